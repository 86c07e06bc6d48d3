/*
 * Abstract data-binding class for the login layout that holds final references to ten of its views
 * and a bindable LoginViewModel. Every static inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_login. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). setViewModel is left
 * to the concrete subclass. getViewModel only returns the protected field, so the subclass's
 * setter has to assign that field for the getter to see the value.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.login.vm.LoginViewModel;
import com.calvedex.bambooreading.view.widget.ClearEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ClearEditText clearEditText;
    @NonNull
    public final ImageView fourthImageView;
    @NonNull
    public final ImageView fifthImageView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView secondTextView;
    @Bindable
    protected LoginViewModel viewModel;

    /**
     * The view arguments are stored exactly as given. _localFieldCount goes to ViewDataBinding and
     * sets how many observable slots the subclass can register.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView textView, ImageView imageView, ImageView secondImageView, ImageView thirdImageView, RelativeLayout relativeLayout, ClearEditText clearEditText, ImageView fourthImageView, ImageView fifthImageView, Toolbar toolbar, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.relativeLayout = relativeLayout;
        this.clearEditText = clearEditText;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.toolbar = toolbar;
        this.secondTextView = secondTextView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged to the four-argument overload, using the
        // default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the two-argument overload inflates the layout detached, with root
        // null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component is cast to DataBindingComponent. An object of another type fails with
        // ClassCastException, and null is passed on as null.
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, (DataBindingComponent) component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, (DataBindingComponent) component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one, passes the
        // activity_login layout id along, and casts the result to this type.
        return (ActivityLoginBinding) bind((DataBindingComponent) component, view, R.layout.activity_login);
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and rebound; getViewModel
     * only reads the field.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }
}
