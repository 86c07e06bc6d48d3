/*
 * Declares the agreement page's binding: the back icon, toolbar, title text and WebView are fixed
 * at construction, and a subclass sets the bindable view model.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding for fragment_web_agreement: a toolbar with back icon and title over the page's WebView.
 */
public abstract class AgreementWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Typed as BaseViewModel, so a view model of any subclass can be set.
   */
  @Bindable
  protected BaseViewModel viewModel;

  /**
   * Subclasses pass the views in the order backView, toolbar, titleText, webView; the types all
   * differ, so a wrong order fails to compile.
   */
  protected AgreementWebBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backView, Toolbar toolbar, TextView titleText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
