/*
 * Keeps twenty views handed in by a concrete subclass, plus one bindable TingduFragmentVM. The
 * constructor forwards the base arguments to ViewDataBinding, then assigns each view to the field
 * of the same name. Nothing here reads the views or the model: storing the model and binding it is
 * left to the subclass through setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.ui.readdetails.vm.TingduFragmentVM;

/**
 * Views of R.layout.fragment_read_tingdu and its bindable TingduFragmentVM. bottomSheet lies
 * directly in a CoordinatorLayout, bottomLayout in a RelativeLayout.
 */
public abstract class FragmentReadTingduBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout speakLayout;

  @NonNull
  public final ImageView endView;

  @NonNull
  public final ImageView autoPlayButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout pagerContainer;

  @NonNull
  public final ImageView nextPageView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView prevPageView;

  @NonNull
  public final ImageView recordingView;

  @NonNull
  public final ImageView speakImage;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final LinearLayout toggleView;

  @Bindable
  protected TingduFragmentVM viewModel;

  /**
   * Eight ImageView and six TextView parameters share types, so the order in the subclass's call
   * must match exactly; a swap still compiles.
   */
  protected FragmentReadTingduBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, LinearLayout speakLayout, ImageView endView, ImageView autoPlayButton,
      ImageView ivBack, LinearLayout pagerContainer, ImageView nextPageView, ImageView playButton,
      ImageView prevPageView, ImageView recordingView, ImageView speakImage, NestedScrollView bottomSheet,
      Toolbar titleBar, TextView scoreText, TextView tvChinese, TextView tvEnglish, TextView resultText,
      TextView tvTip, TextView tvTrans, LinearLayout toggleView) {
    // The base constructor must run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.speakLayout = speakLayout;
    this.endView = endView;
    this.autoPlayButton = autoPlayButton;
    this.ivBack = ivBack;
    this.pagerContainer = pagerContainer;
    this.nextPageView = nextPageView;
    this.playButton = playButton;
    this.prevPageView = prevPageView;
    this.recordingView = recordingView;
    this.speakImage = speakImage;
    this.bottomSheet = bottomSheet;
    this.titleBar = titleBar;
    this.scoreText = scoreText;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.resultText = resultText;
    this.tvTip = tvTip;
    this.tvTrans = tvTrans;
    this.toggleView = toggleView;
  }

  public abstract void setViewModel(@Nullable TingduFragmentVM viewModel);
}
