/*
 * Holds typed references to the avatar, background image, list and container views of the
 * fragment_user layout, plus observable adapter and viewModel properties. The static inflate and
 * bind overloads that take no component supply DataBindingUtil's default component and forward to
 * their deprecated counterparts. Those counterparts cast the component and call
 * DataBindingUtil.inflate or the inherited bind with R.layout.fragment_user. Reading the
 * properties uses the getters here, but writing them needs the abstract setters a subclass
 * provides.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.main.vm.UserFragmentViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

  @Bindable
  protected UserFragmentViewModel viewModel;

  /**
   * The four views are stored once into final fields and never reassigned.
   */
  protected FragmentUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView backgroundImage, RecyclerView recyclerView,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.backgroundImage = backgroundImage;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  /**
   * Abstract: storing the model and refreshing bound expressions is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable UserFragmentViewModel viewModel);

  @Nullable
  public UserFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A bindingComponent that is not a DataBindingComponent fails the cast with
    // ClassCastException; null is allowed through.
    return DataBindingUtil.<FragmentUserBinding>inflate(inflater, R.layout.fragment_user, root, attachToRoot, (DataBindingComponent) bindingComponent);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated without a parent and not attached, so adding the root view somewhere
    // is the caller's job.
    return DataBindingUtil.<FragmentUserBinding>inflate(inflater, R.layout.fragment_user, null, false, (DataBindingComponent) bindingComponent);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The argument order (DataBindingComponent, View, int) resolves to the inherited
    // ViewDataBinding.bind, not to a local overload.
    return (FragmentUserBinding)bind((DataBindingComponent) bindingComponent, view, R.layout.fragment_user);
  }
}
