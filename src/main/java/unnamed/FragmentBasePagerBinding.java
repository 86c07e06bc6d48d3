/*
 * Abstract data-binding class for the fragment_base_pager layout that exposes its TabLayout and
 * ViewPager and a bindable BaseViewModel. The static inflate and bind overloads all reach
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_base_pager. The overloads
 * without a component argument supply the default component. setViewModel is left to the concrete
 * subclass, and getViewModel returns the protected field, which stays null until something assigns
 * it.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvedex.bambooreading.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentBasePagerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected BaseViewModel viewModel;

    protected FragmentBasePagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout detached, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBasePagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_base_pager, null, false, (DataBindingComponent) component);
    }

    @Deprecated
    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A component of any type other than DataBindingComponent fails the cast with
        // ClassCastException; null passes through as null.
        return (FragmentBasePagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_base_pager, root, attachToRoot, (DataBindingComponent) component);
    }

    public static FragmentBasePagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBasePagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_base_pager instead of inflating a new one.
        return (FragmentBasePagerBinding) bind((DataBindingComponent) component, view, R.layout.fragment_base_pager);
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
