/*
 * Binds a password-reset view model to its screen in both directions. executeBindings pushes the
 * view model's code, sendCodeText and phone ObservableFields into two inputs and a button, and
 * attaches three click commands. Three InverseBindingListener watchers write edited text back into
 * those fields. Each field has its own registration slot, and a change to it sets one bit in
 * dirtyFlags; executeBindings reads and clears the bits under the lock and tests them against
 * masks to refresh only the views that are affected.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvedex.bambooreading.ui.login.vm.ForgetPwdViewModel;
import com.calvedex.bambooreading.view.widget.ClearEditText;
import com.lxj.xpopup.R;

public class ForgetPwdBinding extends ForgetPwdBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 10 are views found by id; slots 0 to 5 come from binding tags that the
        // private constructor clears.
        viewsWithIds.put(R.id.top, 6);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.left2, 7);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.righi1, 8);

        viewsWithIds.put(com.calvedex.bambooreading.R.id.left1, 9);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.righi2, 10);
    }

    /**
     * Copies the code input's text into the view model's code field, and does nothing when the
     * view model or the field is null.
     */
    private InverseBindingListener checkNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeInputString = TextViewBindingAdapter.getTextString(codeInput);
            ForgetPwdViewModel model = viewModel;
            boolean hasField = false;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableField<String> field = model.code;
                hasField = field != null;
                if (hasField) {
                    field.set(codeInputString);
                }
            }
        }
    };

    /**
     * Pushes the send-code button's own text back into sendCodeText, so text placed on the button
     * directly reaches the view model.
     */
    private InverseBindingListener checkBtnWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String sendCodeButtonString = TextViewBindingAdapter.getTextString(sendCodeButton);
            ForgetPwdViewModel model = viewModel;
            boolean hasField = false;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableField<String> field = model.sendCodeText;
                hasField = field != null;
                if (hasField) {
                    field.set(sendCodeButtonString);
                }
            }
        }
    };

    private InverseBindingListener userNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneInputString = TextViewBindingAdapter.getTextString(phoneInput);
            ForgetPwdViewModel model = viewModel;
            boolean hasField = false;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableField<String> field = model.phone;
                hasField = field != null;
                if (hasField) {
                    field.set(phoneInputString);
                }
            }
        }
    };

    @NonNull
    private final ScrollView scrollRoot;

    /**
     * Bit 1 is code, 2 sendCodeText, 4 phone, 8 a new view model, 16 a full invalidation; -1 sets
     * all bits for the first pass.
     */
    private long dirtyFlags = -1L;

    public ForgetPwdBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this((DataBindingComponent) component, view, ViewDataBinding.mapBindings(component, view, 11, includes, viewsWithIds));

    }

    /**
     * Slot 1 handler, for sendCodeText; fieldId 0 marks bit 2.
     */
    private boolean onChangeViewModelCheckBtn(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 0 handler, for the code field; fieldId 0 marks bit 1.
     */
    private boolean onChangeViewModelCheckNum(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 2 handler, for the phone field; fieldId 0 marks bit 4.
     */
    private boolean onChangeViewModelUserName(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ForgetPwdViewModel model = this.viewModel;
        String codeText = null;
        String sendCodeText = null;
        BindingCommand sendCodeCommand = null;
        BindingCommand confirmCommand = null;
        BindingCommand backCommand = null;
        String phoneText = null;
        // Each mask joins one field's bit with 8 and 16: 25 is code, 26 send-code text, 28 phone,
        // 24 commands alone, 31 any bit. Example: a phone change makes dirty 4, so only the
        // mask-28 branches run and only the phone input is set.
        if ((31L & dirty) != 0) {
            if ((25L & dirty) != 0) {
                ObservableField<String> codeField = null;
                if (model != null) {
                    codeField = model.code;
                }

                // Re-registering slot 0 on each pass moves the listener to the current view
                // model's field; a null field removes it.
                this.updateRegistration(0, codeField);
                if (codeField != null) {
                    codeText = codeField.get();
                }
            }

            if ((26L & dirty) != 0) {
                ObservableField<String> sendCodeField = null;
                if (model != null) {
                    sendCodeField = model.sendCodeText;
                }

                this.updateRegistration(1, sendCodeField);
                if (sendCodeField != null) {
                    sendCodeText = sendCodeField.get();
                }
            }

            // Commands follow only the view model reference, so a field bit alone never rebinds
            // the click handlers.
            if ((24L & dirty) != 0) {
                if (model != null) {
                    sendCodeCommand = model.sendCodeCommand;
                    backCommand = model.backCommand;
                    confirmCommand = model.confirmCommand;
                }
            }

            if ((28L & dirty) != 0) {
                ObservableField<String> phoneField = null;
                if (model != null) {
                    phoneField = model.phone;
                }

                this.updateRegistration(2, phoneField);
                if (phoneField != null) {
                    phoneText = phoneField.get();
                }
            }
        }

        if ((24L & dirty) != 0) {
            CommandBindingAdapter.onClickCommand(this.confirmButton, confirmCommand, false);
            CommandBindingAdapter.onClickCommand(this.sendCodeButton, sendCodeCommand, false);
            CommandBindingAdapter.onClickCommand(this.backButton, backCommand, false);
        }

        if ((25L & dirty) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, codeText);
        }

        // Watchers are attached only on bit 16, which invalidateAll sets and the initial -1
        // includes.
        if ((16L & dirty) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.checkNumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sendCodeButton, null, null, null, this.checkBtnWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.userNameWatcher);
        }

        if ((26L & dirty) != 0) {
            TextViewBindingAdapter.setText(this.sendCodeButton, sendCodeText);
        }

        if ((28L & dirty) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask, so assigning it alone forces a complete refresh.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slots match the updateRegistration calls: 0 is code, 1 is sendCodeText, 2 is
                // phone.
                return this.onChangeViewModelCheckNum((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelCheckBtn((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelUserName((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Variable id 3 is the one accepted, the same id setViewModel passes to
        // notifyPropertyChanged.
        if (3 == variableId) {
            this.setViewModel((ForgetPwdViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable ForgetPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 re-reads all three fields and the commands; the watchers stay attached.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    private ForgetPwdBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 3 is the number of registration slots; the casts follow the slot layout of the
        // tagged views and viewsWithIds.
        super(component, view, 3, (TextView) bindings[5], (ClearEditText) bindings[3], (TextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[9], (ImageView) bindings[7], (ClearEditText) bindings[2], (ImageView) bindings[8], (ImageView) bindings[10], (Toolbar) bindings[6]);

        this.confirmButton.setTag(null);
        this.codeInput.setTag(null);
        this.sendCodeButton.setTag(null);
        this.backButton.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.phoneInput.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
