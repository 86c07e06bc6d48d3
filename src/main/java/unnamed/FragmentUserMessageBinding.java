/*
 * Abstract binding holding fifteen views and a bindable UserMessageViewModel. The constructor
 * forwards the data-binding arguments to ViewDataBinding and stores each view in its field.
 * setViewModel is left to a concrete subclass, which decides how the model reaches these views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.ui.usercenter.vm.UserMessageViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_user_message_layout: sex icons and rows, region text, avatar, back icon,
 * the nickname and region rows and the toolbar.
 */
public abstract class FragmentUserMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boyView;

  @NonNull
  public final ImageView girlView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout boyLayout;

  @NonNull
  public final LinearLayout girlLayout;

  @NonNull
  public final ImageView next1;

  @NonNull
  public final ImageView next2;

  @NonNull
  public final ImageView next4;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout editInfoLayout;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgreementTitle;

  @Bindable
  protected UserMessageViewModel viewModel;

  /**
   * Parameter order fixes which view lands in which field; runs of ImageView, LinearLayout and
   * RelativeLayout share types, so a misordered call still compiles but wires the wrong views.
   */
  protected FragmentUserMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView boyView, ImageView girlView, TextView addressView,
      CircleImageView avatarView, ImageView backView, LinearLayout boyLayout,
      LinearLayout girlLayout, ImageView next1, ImageView next2, ImageView next4,
      RelativeLayout nameLayout, RelativeLayout editInfoLayout, RelativeLayout rlHead,
      Toolbar toolbar, TextView tvAgreementTitle) {
    // The base constructor runs first; only then are the final view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.boyView = boyView;
    this.girlView = girlView;
    this.addressView = addressView;
    this.avatarView = avatarView;
    this.backView = backView;
    this.boyLayout = boyLayout;
    this.girlLayout = girlLayout;
    this.next1 = next1;
    this.next2 = next2;
    this.next4 = next4;
    this.nameLayout = nameLayout;
    this.editInfoLayout = editInfoLayout;
    this.rlHead = rlHead;
    this.toolbar = toolbar;
    this.tvAgreementTitle = tvAgreementTitle;
  }

  public abstract void setViewModel(@Nullable UserMessageViewModel viewModel);
}
