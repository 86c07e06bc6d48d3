/*
 * Keeps one interest-item row in sync with an InterestItemViewModel. executeBindings pushes into
 * the views the entity's name and image, the default icon, a background that depends on position,
 * the selection visibility and the toggle command, and an inverse listener writes edits of tvName
 * back into the entity's name. setViewModel, setVariable and the observable callbacks in
 * onFieldChange only OR bits into dirtyFlags and ask for a rebind. The next executeBindings pass
 * consumes those bits and updates only the views whose inputs changed. dirtyFlags is the state all
 * these methods share, guarded by synchronizing on the binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.entity.InterestItemEntity;
import com.calvedex.bambooreading.ui.collectinfo.vm.InterestItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views live in the base class and are taken from the bindings array: index 0 is the row layout, 1
 * and 2 the two circle images, 3 the name text.
 */
public class CollectInfoItemBinding extends CollectInfoBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Inverse side of the two-way binding on tvName: it reads the current text and stores it as
     * the entity's name. Each link (viewModel, itemEntity, its value) is null-checked, so with no
     * model or no entity the edit is dropped. It reads viewModel when it fires, so it follows
     * later setViewModel calls without being re-attached.
     */
    private InverseBindingListener nameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            //将输入的文本写回实体

            String text = TextViewBindingAdapter.getTextString(tvName);
            InterestItemViewModel mViewModel = viewModel;

            if (mViewModel != null){
                ObservableField<InterestItemEntity> entity = mViewModel.itemEntity;

                if (entity != null){
                    InterestItemEntity entity1 = entity.get();
                    if (entity1 != null){
                        //设置替换名称
                        entity1.setName(text);
                    }

                }
            }

        }
    };
    // 脏标记：0x1 实体，0x2 选中图可见性，0x4 视图模型，0x8 全部；
    // 0x10 / 0x20 记录所选的背景分支
    private long dirtyFlags = -1;

    public CollectInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views in the layout, so mapBindings returns a four-slot array with
        // the row layout at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private CollectInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: local id 0 for itemEntity and 1 for
        // selectedVisibility, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
                , (CircleImageView) bindings[1]
                , (CircleImageView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        // The tags were only needed so mapBindings could find each view; they are cleared once the
        // fields hold the views.
        this.ivImage.setTag(null);
        this.ivSelect.setTag(null);

        this.tvName.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);

        // Replaces the -1 start value with the full-refresh bit, so the first pass fills every
        // view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending, including the -1 start value seen before the
            // constructor's invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every mask tested in executeBindings includes
            // 0x8, so this bit alone selects every block.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is itemEntity and slot 1 is selectedVisibility, as registered in
                // executeBindings; any other slot is ignored and returns false.
                return onChangeViewModelEntity((ObservableField<InterestItemEntity>) object, fieldId);
            case 1:
                return onChangeViewModelSelectImgVisibleObservable((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<InterestItemEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change an ObservableField reports from set(). It sets
            // 0x1, which redraws name and image but leaves icons, background and click commands
            // alone.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelectImgVisibleObservable(ObservableInt ViewModelSelectImgVisibleObservable, int fieldId) {
        switch (fieldId) {
            // Sets 0x2 so the next pass re-reads only the selection image's visibility.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the view-model variable id, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false to tell the caller this layout has no
        // such variable.
        if (3 == variableId) {
            setViewModel((InterestItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InterestItemViewModel ViewModel) {
        // The 0x4 bit matches every mask except the entity-only one, so the next pass re-reads
        // every model value and re-registers both observables.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a change during this pass survive for
        // the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String InterestItemEntityName = null;
        android.graphics.drawable.Drawable ViewModelUnSelectImg = null;
        java.lang.String InterestItemEntityImg = null;
        android.databinding.ObservableInt ViewModelSelectImgVisibleObservable = null;
        int ViewModelSelectImgVisibleObservableGet = 0;
        int VmpositionPositionFooter = 0;
        BindingCommand vmonClickCommandBgViewControl = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmpositionPositionFooter0 = false;
        InterestItemViewModel ViewModel = viewModel;
        android.databinding.ObservableField<com.calvedex.bambooreading.entity.InterestItemEntity> ViewModelEntityObservableField = null;
        com.calvedex.bambooreading.entity.InterestItemEntity ViewModelEntityEntity = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers entity, model or full refresh; re-registering slot 0 here moves the
            // listener to the current itemEntity field, or drops it when that field is null.
            if ((dirtyFlags & 0xdL) != 0) {


                if (ViewModel != null) {
                    // read vm.entity
                    ViewModelEntityObservableField = ViewModel.itemEntity;
                }
                updateRegistration(0, ViewModelEntityObservableField);


                if (ViewModelEntityObservableField != null) {
                    // read vm.entity.get()
                    ViewModelEntityEntity = ViewModelEntityObservableField.get();
                }


                if (ViewModelEntityEntity != null) {
                    // read vm.entity.name
                    InterestItemEntityName = ViewModelEntityEntity.getName();
                    // read vm.entity.img
                    InterestItemEntityImg = ViewModelEntityEntity.getImg();
                }
            }
            // 0xc covers model or full refresh. With a null model the position stays 0, so the
            // 0x20 branch is taken and the background still ends up null.
            if ((dirtyFlags & 0xcL) != 0) {


                if (ViewModel != null) {
                    // read vm.unSelectImg
                    ViewModelUnSelectImg = ViewModel.defaultIcon;
                    // read vm.position
                    VmpositionPositionFooter = ViewModel.getPosition();
                    // read vm.onClickCommand
                    vmonClickCommandBgViewControl = ViewModel.toggleCommand;
                }


                // read vm.position == 0
                androidDatabindingViewDataBindingSafeUnboxVmpositionPositionFooter0 = VmpositionPositionFooter == 0;
                // The branch bits 0x10 and 0x20 are set only in the local copy, never in the
                // field, and tell the later block which drawable to read. Example: position 0 sets
                // 0x20 and reads selectedIcon; position 3 sets 0x10 and reads
                // alternateSelectedIcon.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxVmpositionPositionFooter0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xe covers visibility, model or full refresh; with no model or no field the value
            // stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {


                if (ViewModel != null) {
                    // read vm.selectImgVisible
                    ViewModelSelectImgVisibleObservable = ViewModel.selectedVisibility;
                }
                updateRegistration(1, ViewModelSelectImgVisibleObservable);


                if (ViewModelSelectImgVisibleObservable != null) {
                    // read vm.selectImgVisible.get()
                    ViewModelSelectImgVisibleObservableGet = ViewModelSelectImgVisibleObservable.get();
                }
            }
        }
        Drawable alternateBackground = null;
        if ((dirtyFlags & 0x10L) != 0) {

            // read vm != null ? vm.alternateImg : null
            alternateBackground = (ViewModel != null) ? ViewModel.alternateSelectedIcon : null;
        }
        Drawable selectBackground = null;
        if ((dirtyFlags & 0x20L) != 0) {

            // read vm != null ? vm.selectImg : null
            selectBackground = (ViewModel != null) ? ViewModel.selectedIcon : null;
        }

        Drawable background = null;
        if ((dirtyFlags & 0xcL) != 0) {
            // read vm.position == 0 ? vm.selectImg : vm.alternateImg
            background = (androidDatabindingViewDataBindingSafeUnboxVmpositionPositionFooter0) ? selectBackground : alternateBackground;
        }
        // When 0xc and 0xd are both set, ivImage gets the default icon here before setImageUri is
        // called with the entity image below. The same toggle command is bound to the row as both
        // its long-click and its click.
        if ((dirtyFlags & 0xcL) != 0) {
            //          加载图标
            ImageViewBindingAdapter.setImageDrawable(this.ivImage, ViewModelUnSelectImg);
            ViewBindingAdapter.setBackground(this.ivSelect, background);
            //          执行长点击操作
            CommandBindingAdapter.onLongClickCommand(this.itemLayout, vmonClickCommandBgViewControl);
            //          执行点击操作
            CommandBindingAdapter.onClickCommand(this.itemLayout, vmonClickCommandBgViewControl, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBindingAdapter.setImageUri(this.ivImage, InterestItemEntityImg, 0);
            TextViewBindingAdapter.setText(this.tvName, InterestItemEntityName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivSelect.setVisibility(ViewModelSelectImgVisibleObservableGet);
        }
        //      监听名称输入的改变
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh; the listener looks up viewModel itself, so a model
            // change needs no re-attach.
            TextViewBindingAdapter.setTextWatcher(this.tvName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameChangeListener);
        }
    }
}
