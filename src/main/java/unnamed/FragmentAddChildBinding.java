/*
 * Abstract data-binding class for the add-child form layout, exposing its views as typed final
 * fields and holding the AddChildViewModel they bind to. Every static inflate and bind factory
 * ends in DataBindingUtil or ViewDataBinding.bind with the fragment_add_child_layout resource.
 * Because this class is abstract, the object returned is a concrete subclass that implements
 * setViewModel. Callers reach the views through these fields instead of findViewById.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.collectinfo.vm.AddChildViewModel;
import com.calvedex.bambooreading.view.widget.ClearEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAddChildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final ImageView avatarPlaceholder;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LinearLayout areaLayout;

    @NonNull
    public final LinearLayout boyLayout;

    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final LinearLayout girlLayout;
    @NonNull
    public final LinearLayout weightLayout;
    @NonNull
    public final LinearLayout schoolLayout;
    @NonNull
    public final LinearLayout birthdayLayout;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final ClearEditText englishNameEdit;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final TextView weightText;

    /**
     * Read back through getViewModel; being protected, it can be written only by this class, its
     * subclasses or this package, and nothing in this class writes it.
     */
    @Bindable
    protected AddChildViewModel mViewModel;

    /**
     * The view arguments are stored in the order the concrete subclass passes them, so swapping
     * two arguments of the same type would wire a field to the wrong view with no error;
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentAddChildBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      ImageView leftIcon, ImageView rightIcon,
                                      TextView ageText,
                                      ImageView avatarPlaceholder, CircleImageView avatarImage, LinearLayout areaLayout,
                                      LinearLayout boyLayout, LinearLayout nameLayout, LinearLayout girlLayout, LinearLayout weightLayout, LinearLayout schoolLayout, LinearLayout birthdayLayout,
                                      TextView submitText,
                                      ClearEditText englishNameEdit,
                                      TextView birthdayText, TextView heightText, TextView weightText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.ageText = ageText;
        this.avatarPlaceholder = avatarPlaceholder;
        this.avatarImage = avatarImage;
        this.areaLayout = areaLayout;
        this.boyLayout = boyLayout;
        this.nameLayout = nameLayout;
        this.girlLayout = girlLayout;
        this.weightLayout = weightLayout;
        this.schoolLayout = schoolLayout;
        this.birthdayLayout = birthdayLayout;
        this.submitText = submitText;
        this.englishNameEdit = englishNameEdit;
        this.birthdayText = birthdayText;
        this.heightText = heightText;
        this.weightText = weightText;
    }

    @NonNull
    public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AddChildViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete subclass; getViewModel above only reads the field.
     */
    public abstract void setViewModel(@Nullable AddChildViewModel viewModel);

    @NonNull
    public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // and the caller must attach the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The Object argument is cast to DataBindingComponent, so passing any other non-null type
        // throws ClassCastException.
        return DataBindingUtil.<FragmentAddChildBinding>inflate(inflater, R.layout.fragment_add_child_layout, null, false, (DataBindingComponent) bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same cast rule as above; with attachToRoot true the new root view is added to root
        // during inflation.
        return DataBindingUtil.<FragmentAddChildBinding>inflate(inflater, R.layout.fragment_add_child_layout, root, attachToRoot, (DataBindingComponent) bindingComponent);
    }

    @Deprecated
    public static FragmentAddChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_add_child_layout instead of inflating a new
        // one.
        return (FragmentAddChildBinding)bind((DataBindingComponent) bindingComponent, view, R.layout.fragment_add_child_layout);
    }

    public static FragmentAddChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
