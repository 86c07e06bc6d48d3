/*
 * Keeps typed handles to the feedback form's views, together with its view model. These are the
 * feedback and contact text fields, two screenshot images and their container. Static factories
 * either bind a view already inflated from fragment_feed_back_layout or inflate that layout.
 * Overloads without a component fill in DataBindingUtil's default and delegate to the deprecated
 * ones, which cast it. The abstract setViewModel is left to a subclass, and every view field is
 * final and assigned once in the constructor.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.usercenter.vm.FeedBackFragmentVM;

public abstract class FeedBackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final ImageView screenshotOne;

  @NonNull
  public final ImageView screenshotTwo;

  @NonNull
  public final LinearLayout imageContainer;

  /**
   * Bindable, so layout expressions can track it. It is null at first, and getViewModel reports
   * whatever it currently holds.
   */
  @Bindable
  protected FeedBackFragmentVM viewModel;

  protected FeedBackFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText feedbackEdit, EditText contactEdit, ImageView screenshotOne, ImageView screenshotTwo,
      LinearLayout imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackEdit = feedbackEdit;
    this.contactEdit = contactEdit;
    this.screenshotOne = screenshotOne;
    this.screenshotTwo = screenshotTwo;
    this.imageContainer = imageContainer;
  }

  public abstract void setViewModel(@Nullable FeedBackFragmentVM viewModel);

  @Nullable
  public FeedBackFragmentVM getViewModel() {
    return viewModel;
  }

  public static FeedBackFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated feedback view, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedBackFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // A null component passes the cast. A non-null object of another type throws
    // ClassCastException.
    return (FeedBackFragmentBinding)bind((DataBindingComponent) bindingComponent, view, R.layout.fragment_feed_back_layout);
  }

  @NonNull
  public static FeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FeedBackFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_feed_back_layout, root, attachToRoot, (DataBindingComponent) bindingComponent);
  }

  @NonNull
  public static FeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached.
    return (FeedBackFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_feed_back_layout, null, false, (DataBindingComponent) bindingComponent);
  }
}
