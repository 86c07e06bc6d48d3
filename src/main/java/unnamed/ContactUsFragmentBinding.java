/*
 * Binds a contact-us layout's views to a ContactUsFragmentVM. The constructor has mapBindings
 * collect the inflated views into an 11-slot array, hands the typed views to the base class, and
 * marks everything dirty. setViewModel, called directly or through setVariable with id 3, stores
 * the model and sets bit 0x1, while invalidateAll sets 0x2. When either bit is set,
 * executeBindings reads the phone and email commands and attaches them as click handlers to
 * contactPhone and contactEmail. No observable fields are tracked, so onFieldChange never asks for
 * a rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.usercenter.vm.ContactUsFragmentVM;

public class ContactUsFragmentBinding extends ContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no binding expressions get slots 3 to 10, and these numbers must
        // match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.contact_customer_iv, 3);
        sViewsWithIds.put(R.id.contact_customer_tv, 4);
        sViewsWithIds.put(R.id.contact_public_number_iv, 5);
        sViewsWithIds.put(R.id.contact_public_number_tv, 6);
        sViewsWithIds.put(R.id.contact_public_number, 7);
        sViewsWithIds.put(R.id.contact_email_iv, 8);
        sViewsWithIds.put(R.id.contact_email_tv, 9);
        sViewsWithIds.put(R.id.contact_text, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ContactUsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at 0, two bound views at 1 and 2, and eight id-only views
        // at 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }

    private ContactUsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding registers no observable fields, which
        // agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tags that mapBindings used to locate these bound views.
        this.contactPhone.setTag(null);
        this.contactEmail.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings attach the click handlers even before any
        // model is set, in which case null commands are passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x2 alone is enough: executeBindings tests 0x3, and
            // either bit triggers the whole rebinding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable; any other id leaves the binding unchanged and
        // returns false.
        if (3 == variableId) {
            setViewModel((ContactUsFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactUsFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // after this point schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvedex.bambooreading.ui.usercenter.vm.ContactUsFragmentVM viewModel = mViewModel;
        BindingCommand viewModelPhoneCommand = null;
        BindingCommand viewModelEmailCommand = null;

        // With a null model, both commands stay null and are still passed to the adapter below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneCommand
                    viewModelPhoneCommand = viewModel.phoneCommand;
                    // read viewModel.emailCommand
                    viewModelEmailCommand = viewModel.emailCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommandBindingAdapter.onClickCommand(this.contactPhone, viewModelPhoneCommand, false);
            CommandBindingAdapter.onClickCommand(this.contactEmail, viewModelEmailCommand, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
