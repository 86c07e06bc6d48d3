/*
 * Binds the main screen's layout, which has no variables and no observed fields. The constructor
 * finds the views by id, passes the tab bar to the superclass and schedules one pass, and that
 * pass only clears the flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.bambooreading.R;

/**
 * Binds activity_main_layout. It has no variables: the frame and the tab bar are found by id.
 */
public class ActivityMainLayoutBinding extends MainActivityBinding {
    /**
     * Puts the frame in slot 1 and the tab bar in slot 2; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.bottom_tab_bar, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivityMainLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots to match the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange is never reached with a real slot.
        super(bindingComponent, root, 0
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists; it keeps hasPendingBindings true until the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is no change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
}
