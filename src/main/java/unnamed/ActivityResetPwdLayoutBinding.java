/*
 * Keeps the reset-password form and its view model in step in both directions. Setting the view
 * model, a full invalidation or a change to either observed password field sets bits in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * object lock and reruns only the branches whose masks they hit. Text typed into the boxes goes
 * back through text watchers, attached on the full pass, to the two inverse listeners; they set
 * the view model's fields, which in turn raise onFieldChange. The constructor finishes its view
 * lookup before invalidateAll asks for the first pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.login.vm.ResetPwdViewModel;
import com.calvedex.bambooreading.view.widget.ClearEditText;

/**
 * Binds ResetPwdViewModel to the reset-password layout: both password boxes two-way, the back
 * icon and the submit button. Dirty bits: 1 newPassword, 2 confirmPassword, 4 view model
 * replaced, 8 full invalidation.
 */
public class ActivityResetPwdLayoutBinding extends ActivityResetPwdBinding {

    /**
     * Maps a layout view id to its index in the array mapBindings returns; it is static, so every
     * instance shares it, and it is filled once.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are the tagged views, 5 to 9 the views found by id.
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.left1, 6);
        sViewsWithIds.put(R.id.left2, 7);
        sViewsWithIds.put(R.id.righi1, 8);
        sViewsWithIds.put(R.id.righi2, 9);
    }

    /**
     * The four tagged views; they are private, so only this class writes to them.
     */
    @NonNull
    private final ImageView mBackView;
    @NonNull
    private final ClearEditText mNewPasswordEdit;
    @NonNull
    private final ClearEditText mConfirmPasswordEdit;
    @NonNull
    private final TextView mSubmitView;

    /**
     * Copies the new-password box into viewModel.newPassword; nothing is written while the view
     * model is null.
     */
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            ResetPwdViewModel viewModel = ActivityResetPwdLayoutBinding.this.viewModel;
            // A missing view model or field drops the edit rather than throwing, and the text then
            // lives only in the box.
            if (viewModel != null && viewModel.newPassword != null) {
                // Setting the field reports slot 0 through onFieldChange, so a rebind follows and
                // writes the same text back into the box.
                viewModel.newPassword.set(TextViewBindingAdapter.getTextString(mNewPasswordEdit));
            }
        }
    };

    /**
     * Copies the confirm box into viewModel.confirmPassword under the same null rule.
     */
    private InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            ResetPwdViewModel viewModel = ActivityResetPwdLayoutBinding.this.viewModel;
            if (viewModel != null && viewModel.confirmPassword != null) {
                viewModel.confirmPassword.set(TextViewBindingAdapter.getTextString(mConfirmPasswordEdit));
            }
        }
    };

    /**
     * Starts with every bit set, so work is pending even before the constructor's invalidateAll
     * narrows the flags to bit 8.
     */
    private long mDirtyFlags = -1L;

    public ActivityResetPwdLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, the four tagged views at 1 to 4 and the five id-found views at
        // 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityResetPwdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 newPassword, slot 1 confirmPassword.
        super(bindingComponent, root, 2, (Toolbar) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Each tag is cleared once its view is found, since the tag served only the lookup.
        this.mBackView = (ImageView) bindings[1];
        this.mBackView.setTag(null);
        this.mNewPasswordEdit = (ClearEditText) bindings[2];
        this.mNewPasswordEdit.setTag(null);
        this.mConfirmPasswordEdit = (ClearEditText) bindings[3];
        this.mConfirmPasswordEdit.setTag(null);
        this.mSubmitView = (TextView) bindings[4];
        this.mSubmitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 8 lies in every mask executeBindings tests (0xd, 0xe,
            // 0xc, 0x8), so it alone reruns everything.
            mDirtyFlags = 0x8L;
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
        // 3 is the view model's variable id.
        if (3 == variableId) {
            // A variable of another type throws ClassCastException here rather than returning
            // false.
            setViewModel((ResetPwdViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ResetPwdViewModel viewModel) {
        // The reference is written outside the lock; only the flag update is guarded.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in 0xd, 0xe and 0xc, so a new view model rebinds both texts and both
            // commands but does not reattach the watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n marks bit 1 << n; only property id 0 (the whole field) counts.
        if (fieldId == 0 && localFieldId < 2) {
            synchronized (this) {
                // Example: confirmPassword fires with localFieldId 1 and sets bit 2, so the next
                // pass runs only the 0xe branches and rereads and rewrites the confirm box.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock; a change that lands mid-pass sets fresh bits and is
            // picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPwdViewModel viewModel = this.viewModel;
        String newPasswordGet = null;
        String confirmPasswordGet = null;
        BindingCommand backCommand = null;
        BindingCommand submitClick = null;

        // 0xd is bits 1, 4 and 8: newPassword itself changed, a new view model, or a full pass.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> newPassword = viewModel != null ? viewModel.newPassword : null;
            // Moves slot 0's change listener to the current field and drops the one on the old
            // view model's field; with null it only drops it.
            updateRegistration(0, newPassword);
            if (newPassword != null) {
                newPasswordGet = newPassword.get();
            }
        }
        // 0xe is bits 2, 4 and 8, the same rule for confirmPassword on slot 1.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> confirmPassword = viewModel != null ? viewModel.confirmPassword : null;
            updateRegistration(1, confirmPassword);
            if (confirmPassword != null) {
                confirmPasswordGet = confirmPassword.get();
            }
        }
        // Commands change only with the view model.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                backCommand = viewModel.backCommand;
                submitClick = viewModel.submitClick;
            }
            // Also runs when the view model is null, passing null commands, so both views are
            // rebound either way.
            CommandBindingAdapter.onClickCommand(this.mBackView, backCommand, false);
            CommandBindingAdapter.onClickCommand(this.mSubmitView, submitClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text is written after registration, and is null when there is no view model or
            // field.
            TextViewBindingAdapter.setText(this.mNewPasswordEdit, newPasswordGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mConfirmPasswordEdit, confirmPasswordGet);
        }
        // The text watchers go on once, on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            // With the three other callbacks null, only the inverse listener reacts to typing; bit
            // 8 comes only from invalidateAll, so the watchers go on at the first pass and at any
            // later full invalidation.
            TextViewBindingAdapter.setTextWatcher(this.mNewPasswordEdit, null, null, null, newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.mConfirmPasswordEdit, null, null, null, confirmPasswordListener);
        }
    }
}
