/*
 * Connects a LoginViewModel to the login screen by the data binding dirty-flag scheme.
 * setViewModel, invalidateAll and onFieldChange set bits in mDirtyFlags under the lock and ask for
 * a rebind. executeBindings later takes and clears the bits and rewrites only the views whose bits
 * are set. Edits in the boxes travel the other way, through the two inverse listeners, into the
 * view model's fields, and focus goes through the focus listener. The view model may be null at
 * any time; then the boxes are emptied and every command is passed as null.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.login.vm.LoginViewModel;
import com.calvedex.bambooreading.view.widget.ClearEditText;

/**
 * Binds LoginViewModel to activity_login: user name and password two-way, the clear icon's
 * visibility, the user name box's focus, and the click commands. Dirty bits: 1 username,
 * 2 password, 4 loginVisibility, 8 view model replaced, 16 full invalidation.
 */
public class ActivityLoginBinding2 extends ActivityLoginBinding {

    /**
     * Maps view ids to slots of the array from mapBindings; views without binding tags are reached
     * only through this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 10 are the tagged views, 11 to 17 the views found by id.
        sViewsWithIds.put(R.id.top, 11);
        sViewsWithIds.put(R.id.left1, 12);
        sViewsWithIds.put(R.id.left2, 13);
        sViewsWithIds.put(R.id.righi1, 14);
        sViewsWithIds.put(R.id.righi2, 15);
        sViewsWithIds.put(R.id.rl_login, 16);
        sViewsWithIds.put(R.id.tv_agreement, 17);
    }

    @NonNull
    private final ClearEditText mUserNameEdit;
    @NonNull
    private final ImageView mClearView;
    @NonNull
    private final TextView mPhoneLoginView;
    @NonNull
    private final TextView mForgetPwdView;
    @NonNull
    private final TextView mRegisterView;
    @NonNull
    private final ImageView mWechatView;
    @NonNull
    private final ImageView mQqView;

    /**
     * Copies the user name box into viewModel.username; nothing is written while the view model
     * is null.
     */
    private InverseBindingListener userNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The field is read once, so the null check and the write see the same view model even
            // if setViewModel runs in between.
            LoginViewModel viewModel = ActivityLoginBinding2.this.viewModel;
            if (viewModel != null && viewModel.username != null) {
                // Setting username marks slot 0 dirty, and the next pass writes the same text
                // back. TextViewBindingAdapter.setText skips text equal to what the box already
                // shows, so the round trip ends there.
                viewModel.username.set(TextViewBindingAdapter.getTextString(mUserNameEdit));
            }
        }
    };

    /**
     * Copies the password box into viewModel.password under the same null rule.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel viewModel = ActivityLoginBinding2.this.viewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(TextViewBindingAdapter.getTextString(clearEditText));
            }
        }
    };

    /**
     * Hands the user name box's focus to viewModel.visibilityCommand.
     */
    private View.OnFocusChangeListener userNameFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            LoginViewModel viewModel = ActivityLoginBinding2.this.viewModel;
            if (viewModel != null && viewModel.visibilityCommand != null) {
                // The command gets true when the box gains focus and false when it loses it; with
                // no view model or no command the event is dropped.
                viewModel.visibilityCommand.execute(hasFocus);
            }
        }
    };

    /**
     * Read and written only under synchronized(this) in this class.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 18 slots: the root at 0, tagged views at
        // their tag index and id views at the slots in sViewsWithIds. The cast indices in the
        // private constructor must match this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: slot 0 username, slot 1 password, slot 2 loginVisibility.
        super(bindingComponent, root, 3
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (RelativeLayout) bindings[16]
                , (ClearEditText) bindings[3]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (Toolbar) bindings[11]
                , (TextView) bindings[17]);
        // The tags served only mapBindings to find the views; they are cleared once the views are
        // held.
        this.textView.setTag(null);
        this.imageView.setTag(null);
        this.clearEditText.setTag(null);
        ((View) bindings[0]).setTag(null);
        this.mUserNameEdit = (ClearEditText) bindings[1];
        this.mUserNameEdit.setTag(null);
        this.mClearView = (ImageView) bindings[2];
        this.mClearView.setTag(null);
        this.mPhoneLoginView = (TextView) bindings[6];
        this.mPhoneLoginView.setTag(null);
        this.mForgetPwdView = (TextView) bindings[7];
        this.mForgetPwdView.setTag(null);
        this.mRegisterView = (TextView) bindings[8];
        this.mRegisterView.setTag(null);
        this.mWechatView = (ImageView) bindings[9];
        this.mWechatView.setTag(null);
        this.mQqView = (ImageView) bindings[10];
        this.mQqView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the -1 from the field initializer with 0x10, so the first pass binds every view
        // and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x10 is in every mask of executeBindings, so other bits would
            // add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any change until the
            // next one.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the view model's variable id.
        if (3 == variableId) {
            // A value that is not a LoginViewModel throws ClassCastException here.
            setViewModel((LoginViewModel) variable);
            return true;
        }
        // Other ids return false, so the caller learns this layout has no such variable.
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in each field mask and in the command mask but not in 0x10, so a new view
            // model rebinds values and clicks and keeps the installed listeners. These listeners
            // read this.viewModel at call time.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding's own bindable viewModel property that it changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n marks bit 1 << n; only property id 0 (the whole field) counts.
        if (fieldId == 0 && localFieldId < 3) {
            synchronized (this) {
                // Example: a new password sets localFieldId 1, giving bit 0x2. Mask 0x1a then
                // matches, while 0x19 and 0x1c do not, so only the password box is rewritten.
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
            // Taking and clearing the bits in one locked step means a change during the pass sets
            // fresh bits for another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        String usernameGet = null;
        String passwordGet = null;
        int loginVisibilityGet = 0;

        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> username = viewModel != null ? viewModel.username : null;
            // Moves the slot 0 observer onto the current field and drops any observer on an
            // earlier view model's field; with null it only unregisters.
            updateRegistration(0, username);
            if (username != null) {
                usernameGet = username.get();
            }
            // With no view model or no field, usernameGet stays null and the box is emptied.
            TextViewBindingAdapter.setText(this.mUserNameEdit, usernameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> password = viewModel != null ? viewModel.password : null;
            updateRegistration(1, password);
            if (password != null) {
                passwordGet = password.get();
            }
            TextViewBindingAdapter.setText(this.clearEditText, passwordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableInt loginVisibility = viewModel != null ? viewModel.loginVisibility : null;
            updateRegistration(2, loginVisibility);
            if (loginVisibility != null) {
                loginVisibilityGet = loginVisibility.get();
            }
            // With no view model or no field, loginVisibilityGet stays 0, which is View.VISIBLE,
            // so the clear icon shows.
            this.mClearView.setVisibility(loginVisibilityGet);
        }
        // Commands change only with the view model; a null one clears the click.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean has = viewModel != null;
            CommandBindingAdapter.onClickCommand(this.textView, has ? viewModel.loginCommand : null, false);
            CommandBindingAdapter.onClickCommand(this.imageView, has ? viewModel.togglePasswordCommand : null, false);
            CommandBindingAdapter.onClickCommand(this.mClearView, has ? viewModel.clearUsernameCommand : null, false);
            CommandBindingAdapter.onClickCommand(this.mPhoneLoginView, has ? viewModel.phoneLoginCommand : null, false);
            CommandBindingAdapter.onClickCommand(this.mForgetPwdView, has ? viewModel.forgetPwdCommand : null, false);
            CommandBindingAdapter.onClickCommand(this.mRegisterView, has ? viewModel.registerCommand : null, false);
            CommandBindingAdapter.onClickCommand(this.mWechatView, has ? viewModel.wechatLoginCommand : null, false);
            CommandBindingAdapter.onClickCommand(this.mQqView, has ? viewModel.qqLoginCommand : null, false);
        }
        // The text watchers and the focus listener go on once, on the full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mUserNameEdit, null, null, null, userNameListener);
            TextViewBindingAdapter.setTextWatcher(this.clearEditText, null, null, null, passwordListener);
            // The focus listener is set directly, not through an adapter; the full pass replaces
            // any focus listener the box had before.
            this.mUserNameEdit.setOnFocusChangeListener(userNameFocusListener);
        }
    }
}
