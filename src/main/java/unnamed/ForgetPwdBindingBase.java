/*
 * Adds no fields or behaviour. The constructor passes every argument straight to
 * ActivityForgetPwdLayoutBinding in the same order, so a binding typed as either class exposes the
 * same views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.bambooreading.view.widget.ClearEditText;

/**
 * The second name of the activity_forget_pwd_layout binding: ForgetPwdBinding extends it, while
 * ForgetPwdActivity holds it as ActivityForgetPwdLayoutBinding.
 */
public abstract class ForgetPwdBindingBase extends ActivityForgetPwdLayoutBinding {

  /**
   * Order must match the parent constructor exactly: the two ClearEditText and the four plain
   * ImageView parameters share types, so swapping two of them still compiles but binds the wrong
   * view.
   */
  protected ForgetPwdBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView confirmButton, ClearEditText codeInput,
      TextView sendCodeButton, ImageView backButton, ImageView firstImageView,
      ImageView secondImageView, ClearEditText phoneInput, ImageView thirdImageView,
      ImageView fourthImageView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount, confirmButton, codeInput, sendCodeButton,
        backButton, firstImageView, secondImageView, phoneInput, thirdImageView, fourthImageView,
        toolbar);
  }
}
