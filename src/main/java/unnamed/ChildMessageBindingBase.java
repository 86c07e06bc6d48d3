/*
 * Declares the binding for a child's profile screen. Thirty views are handed in once by the
 * subclass constructor and kept in final public fields, so screen code reaches each row directly.
 * The view model sits in a bindable field whose setter a subclass must supply.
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

import com.calvedex.bambooreading.ui.children.vm.ChildMessageViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_child_message_layout, a child's profile. The *ClickView and *EditView rows
 * open the pickers and editors; next1 to next8 are the rows' arrows.
 */
public abstract class ChildMessageBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView boyView;

  @NonNull
  public final ImageView girlView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView gradeView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView interestView;

  @NonNull
  public final LinearLayout boyLayout;

  @NonNull
  public final LinearLayout girlLayout;

  /**
   * Which arrow belongs to which row is not fixed by this class; only the constructor position
   * decides it.
   */
  @NonNull
  public final ImageView next1;

  @NonNull
  public final ImageView next2;

  @NonNull
  public final ImageView next3;

  @NonNull
  public final ImageView next4;

  @NonNull
  public final ImageView next5;

  @NonNull
  public final ImageView next6;

  @NonNull
  public final ImageView next7;

  @NonNull
  public final ImageView next8;

  /**
   * The rows are RelativeLayouts, so a listener on one responds across the whole row, not only its
   * text.
   */
  @NonNull
  public final RelativeLayout trueNameClickView;

  /**
   * ageLayout and avatarLayout do not follow the *ClickView and *EditView naming, but they are
   * rows of the same type.
   */
  @NonNull
  public final RelativeLayout ageLayout;

  @NonNull
  public final RelativeLayout englishNameEditView;

  @NonNull
  public final RelativeLayout schoolClickView;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final RelativeLayout interestEditView;

  @NonNull
  public final RelativeLayout schoolEditView;

  @NonNull
  public final RelativeLayout wordEditView;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wordView;

  /**
   * m-prefixed unlike the view fields; it is protected for the subclass that implements
   * setViewModel.
   */
  @Bindable
  protected ChildMessageViewModel mViewModel;

  /**
   * Thirty views in one positional list with many repeated types: eleven ImageViews, eight
   * RelativeLayouts and seven TextViews. Swapping two arguments of the same type still compiles
   * and silently binds the wrong view to a field, so the caller's order must match this list
   * exactly.
   */
  protected ChildMessageBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView boyView, ImageView girlView, TextView addressView, TextView
      ageView, TextView deleteButton, TextView gradeView, CircleImageView avatarView, ImageView
      backView, TextView interestView, LinearLayout boyLayout, LinearLayout girlLayout, ImageView
      next1, ImageView next2, ImageView next3, ImageView next4, ImageView next5, ImageView next6,
      ImageView next7, ImageView next8, RelativeLayout trueNameClickView, RelativeLayout ageLayout,
      RelativeLayout englishNameEditView, RelativeLayout schoolClickView, RelativeLayout
      avatarLayout, RelativeLayout interestEditView, RelativeLayout schoolEditView, RelativeLayout
      wordEditView, Toolbar titleBar, TextView titleText, TextView wordView) {
    // Only the count of observed fields goes to the superclass; every view is kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.boyView = boyView;
    this.girlView = girlView;
    this.addressView = addressView;
    this.ageView = ageView;
    this.deleteButton = deleteButton;
    this.gradeView = gradeView;
    this.avatarView = avatarView;
    this.backView = backView;
    this.interestView = interestView;
    this.boyLayout = boyLayout;
    this.girlLayout = girlLayout;
    this.next1 = next1;
    this.next2 = next2;
    this.next3 = next3;
    this.next4 = next4;
    this.next5 = next5;
    this.next6 = next6;
    this.next7 = next7;
    this.next8 = next8;
    this.trueNameClickView = trueNameClickView;
    this.ageLayout = ageLayout;
    this.englishNameEditView = englishNameEditView;
    this.schoolClickView = schoolClickView;
    this.avatarLayout = avatarLayout;
    this.interestEditView = interestEditView;
    this.schoolEditView = schoolEditView;
    this.wordEditView = wordEditView;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.wordView = wordView;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable ChildMessageViewModel viewModel);
}
