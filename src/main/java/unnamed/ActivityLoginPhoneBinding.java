/*
 * Binds a LoginPhoneViewModel to the phone login screen with the same dirty-flag cycle as the
 * other bindings. setViewModel, invalidateAll and onFieldChange set bits under the lock and
 * request a rebind. executeBindings takes the bits and rewrites the phone box, the code box, the
 * send-code text and the three clicks as needed. Text typed into the two boxes flows back through
 * two inverse listeners. Unlike the abstract bindings, this class holds both the views and the
 * view model itself.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.login.vm.LoginPhoneViewModel;
import com.calvedex.bambooreading.view.widget.ClearEditText;

/**
 * Binds LoginPhoneViewModel to activity_login_phone: the phone and code boxes two-way, the
 * send-code text, and the back, send-code and login clicks. The mapper and the activity both use
 * this one class. Dirty bits: 1 phone, 2 password (the code), 4 sendCodeText, 8 view model
 * replaced, 16 full invalidation.
 */
public class ActivityLoginPhoneBinding extends ViewDataBinding {

    /**
     * Holds the five untagged views by id; mapBindings places them in slots 6 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 are the tagged views, 6 to 10 the views found by id.
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.left1, 7);
        sViewsWithIds.put(R.id.left2, 8);
        sViewsWithIds.put(R.id.righi1, 9);
        sViewsWithIds.put(R.id.righi2, 10);
    }

    /**
     * The toolbar and the four image views are only found and exposed; no pass in this class
     * writes to them.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final ImageView fourthImageView;

    @NonNull
    private final ImageView mBackView;
    @NonNull
    private final ClearEditText mPhoneEdit;
    @NonNull
    private final ClearEditText mCodeEdit;
    @NonNull
    private final TextView mSendCodeView;
    @NonNull
    private final TextView mLoginView;

    /**
     * Written only by setViewModel; the listeners and executeBindings each read it afresh.
     */
    @Nullable
    protected LoginPhoneViewModel viewModel;

    /**
     * Copies the phone box into viewModel.phone; nothing is written while the view model is null.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // One read of the field keeps the null check and the write on the same view model.
            LoginPhoneViewModel viewModel = ActivityLoginPhoneBinding.this.viewModel;
            if (viewModel != null && viewModel.phone != null) {
                // Setting phone marks slot 0 dirty, and the pass writes the same text back, which
                // setText skips because it equals the box's text.
                viewModel.phone.set(TextViewBindingAdapter.getTextString(mPhoneEdit));
            }
        }
    };

    /**
     * Copies the code box into viewModel.password under the same null rule.
     */
    private InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginPhoneViewModel viewModel = ActivityLoginPhoneBinding.this.viewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(TextViewBindingAdapter.getTextString(mCodeEdit));
            }
        }
    };

    /**
     * Read and written only under synchronized(this) in this class.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the five tagged views at 1 to 5 and the id views at 6 to
        // 10, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityLoginPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: slot 0 phone, slot 1 password, slot 2 sendCodeText.
        super(bindingComponent, root, 3);
        this.toolbar = (Toolbar) bindings[6];
        this.firstImageView = (ImageView) bindings[7];
        this.secondImageView = (ImageView) bindings[8];
        this.thirdImageView = (ImageView) bindings[9];
        this.fourthImageView = (ImageView) bindings[10];
        ((View) bindings[0]).setTag(null);
        this.mBackView = (ImageView) bindings[1];
        this.mBackView.setTag(null);
        this.mPhoneEdit = (ClearEditText) bindings[2];
        this.mPhoneEdit.setTag(null);
        this.mCodeEdit = (ClearEditText) bindings[3];
        this.mCodeEdit.setTag(null);
        this.mSendCodeView = (TextView) bindings[4];
        this.mSendCodeView.setTag(null);
        this.mLoginView = (TextView) bindings[5];
        this.mLoginView.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Overwrites the initial -1 with 0x10, so the first pass binds everything and installs
        // both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask below, so one bit forces a full pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the view model's variable id.
        if (3 == variableId) {
            // A value of another type throws ClassCastException.
            setViewModel((LoginPhoneViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LoginPhoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 rebinds the three fields and the commands but not the watchers, which keep
            // reading this.viewModel when called.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n marks bit 1 << n; only property id 0 (the whole field) counts.
        if (fieldId == 0 && localFieldId < 3) {
            synchronized (this) {
                // Example: a new sendCodeText reports localFieldId 2, giving bit 0x4. Only mask
                // 0x1c matches, so just the send-code text is rewritten.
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
            // Copying and clearing together means a change during the pass leaves new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginPhoneViewModel viewModel = this.viewModel;
        String phoneGet = null;
        String passwordGet = null;
        String sendCodeTextGet = null;

        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> phone = viewModel != null ? viewModel.phone : null;
            // Moves the slot 0 observer to the current phone field and drops any observer on a
            // replaced one.
            updateRegistration(0, phone);
            if (phone != null) {
                phoneGet = phone.get();
            }
            // A null view model or field empties the phone box.
            TextViewBindingAdapter.setText(this.mPhoneEdit, phoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> password = viewModel != null ? viewModel.password : null;
            updateRegistration(1, password);
            if (password != null) {
                passwordGet = password.get();
            }
            // The code box shows viewModel.password, the same field codeListener writes.
            TextViewBindingAdapter.setText(this.mCodeEdit, passwordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> sendCodeText = viewModel != null ? viewModel.sendCodeText : null;
            updateRegistration(2, sendCodeText);
            if (sendCodeText != null) {
                sendCodeTextGet = sendCodeText.get();
            }
            // With no view model or field, the send-code view's text is cleared.
            TextViewBindingAdapter.setText(this.mSendCodeView, sendCodeTextGet);
        }
        // Commands change only with the view model; a null one clears the click.
        if ((dirtyFlags & 0x18L) != 0) {
            CommandBindingAdapter.onClickCommand(this.mBackView, viewModel != null ? viewModel.backCommand : null, false);
            CommandBindingAdapter.onClickCommand(this.mSendCodeView, viewModel != null ? viewModel.sendCodeCommand : null, false);
            CommandBindingAdapter.onClickCommand(this.mLoginView, viewModel != null ? viewModel.loginCommand : null, false);
        }
        // The text watchers go on once, on the full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mPhoneEdit, null, null, null, phoneListener);
            // Each watcher calls its listener after every text change in its box.
            TextViewBindingAdapter.setTextWatcher(this.mCodeEdit, null, null, null, codeListener);
        }
    }
}
