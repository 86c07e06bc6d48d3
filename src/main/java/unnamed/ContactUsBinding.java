/*
 * Declares the contact-us binding: ten views fixed at construction and a bindable view model that
 * a subclass sets. Three contact entries each have an Iv image, a Tv text and a value text
 * (contactPhone, contactEmail, contactPublicNumber), and contactText stands alone.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.bambooreading.ui.usercenter.vm.ContactUsFragmentVM;

/**
 * Binding for fragment_contact_us_layout: the phone and e-mail texts that react to taps, and the
 * static icons and texts around them.
 */
public abstract class ContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactCustomerIv;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contactCustomerTv;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final ImageView contactEmailIv;

  @NonNull
  public final TextView contactEmailTv;

  @NonNull
  public final TextView contactPublicNumber;

  @NonNull
  public final ImageView contactPublicNumberIv;

  @NonNull
  public final TextView contactPublicNumberTv;

  @NonNull
  public final TextView contactText;

  /**
   * m-prefixed, like the profile binding's field, and protected for the implementing subclass.
   */
  @Bindable
  protected ContactUsFragmentVM mViewModel;

  /**
   * The order groups each entry's views but not always in the same sequence: contactPhone comes
   * right after contactCustomerIv, ahead of contactCustomerTv. The seven TextViews can also be
   * swapped without a compile error.
   */
  protected ContactUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView contactCustomerIv, TextView contactPhone,
      TextView contactCustomerTv, TextView contactEmail, ImageView contactEmailIv,
      TextView contactEmailTv, TextView contactPublicNumber, ImageView contactPublicNumberIv,
      TextView contactPublicNumberTv, TextView contactText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactCustomerIv = contactCustomerIv;
    this.contactPhone = contactPhone;
    this.contactCustomerTv = contactCustomerTv;
    this.contactEmail = contactEmail;
    this.contactEmailIv = contactEmailIv;
    this.contactEmailTv = contactEmailTv;
    this.contactPublicNumber = contactPublicNumber;
    this.contactPublicNumberIv = contactPublicNumberIv;
    this.contactPublicNumberTv = contactPublicNumberTv;
    this.contactText = contactText;
  }

  public abstract void setViewModel(@Nullable ContactUsFragmentVM viewModel);
}
