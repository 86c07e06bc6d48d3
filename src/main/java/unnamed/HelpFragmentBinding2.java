/*
 * Binds a help screen to a HelpFragmntVM; the only bound behavior sends clicks on backButton to
 * the view model's backCommand. Setting the view model or invalidating sets a bit in mDirtyFlags,
 * and executeBindings takes and clears the bits under the object lock before rebinding the click.
 * No observable fields are registered, so field changes never trigger a rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.bambooreading.ui.usercenter.vm.HelpFragmntVM;
import com.lxj.xpopup.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class HelpFragmentBinding2 extends HelpFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views are found by id, not tag, and land at indices 2 to 5 of the bindings
        // array; the first id comes from a different R class than the other three.
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.tv_agreement_title, 3);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.tablayout, 4);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.vp, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;

    public HelpFragmentBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array; only the root at 0 and backButton at 1 are found by
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HelpFragmentBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        this.backButton.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full invalidation rebinds the back click.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 3 is the view model
        if (3 == variableId) {
            setViewModel((HelpFragmntVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelpFragmntVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also falls inside mask 0x3, so a new view model rebinds backButton's click
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock so a change during the pass triggers another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelF = null;
        // Held as BaseViewModel, and only its member backCommand is read.
        BaseViewModel viewModel = this.viewModel;

        // Either bit (mask 0x3) rereads backCommand and rebinds backButton. With no view model the adapter
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelF = viewModel.backCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommandBindingAdapter.onClickCommand(this.backButton, viewModelF, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
