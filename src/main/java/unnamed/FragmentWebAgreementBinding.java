/*
 * Wires the agreement screen's back icon to a click command taken from the bound BaseViewModel,
 * and hands the toolbar, title and web view to the AgreementWebBinding superclass fields. The
 * constructor maps the five views, clears their binding tags and forces a full rebind.
 * setViewModel sets bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the lock, and re-attaches the click command when either bit is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.bambooreading.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binds the agreement page's back icon to the view model's backCommand. Dirty bits: 0x1 view
 * model, 0x2 full rebind.
 */
public class FragmentWebAgreementBinding extends AgreementWebBinding {

    /**
     * Gives the views found by resource id, not by binding tag, their slots in the bindings array:
     * top 2, title 3, web view 4. Slots 0 and 1 are the tagged root and back icon.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.tv_agreement_title, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    /**
     * -1 has every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentWebAgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentWebAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.support.v7.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.webkit.WebView) bindings[4]
        );
        this.backView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the only variable id this layout accepts; any other id returns false.
        if (3 == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setViewModel during binding sets its
            // bit on the cleared word and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers a new view model or a full rebind; with no view model the back icon
            // gets a null command.
            CommandBindingAdapter.onClickCommand(this.backView, viewModel == null ? null : viewModel.backCommand, false);
        }
    }
}
