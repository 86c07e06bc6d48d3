/*
 * Concrete binding for a collected-item row that reads a CollectEntity from a
 * CollectItemViewModel. It shows the entity's cover image, introduction, classification and press
 * text, and attaches the model's click command to the row. Setting the model, a change in the
 * model's entity ObservableField, or invalidateAll each OR a bit into dirtyFlags and request a
 * rebind. executeBindings then takes and clears those flags under the object lock and refreshes
 * only the views the set bits cover. Three InverseBindingListeners copy text from the three text
 * views back into the entity, which makes those fields two-way.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.bambooreading.R;

public class CollectEntityBinding extends CollectEntityBindingBase {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These three views are held here. classificationText and pressText come from the base class
     * through the super call.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView introductionText;
    /**
     * Two-way path for the introduction view. It reads the view's current text and walks
     * viewModel, viewModel.entity and entity.get(), writing through setIntroduction only when all
     * three are non-null. Only the entity's field changes; the ObservableField itself is not set.
     */
    private InverseBindingListener introductionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String introductionTextJava = android.databinding.adapters.TextViewBindingAdapter.getTextString(introductionText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvedex.bambooreading.ui.usercenter.vm.CollectItemViewModel viewModel = CollectEntityBinding.this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;
                // viewModel.entity
                android.databinding.ObservableField<com.calvedex.bambooreading.entity.CollectEntity> viewModelEntity = viewModel.entity;
                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {
                    // viewModel.entity.get()
                    com.calvedex.bambooreading.entity.CollectEntity viewModelEntityGet = viewModelEntity.get();
                    // viewModel.entity.get() != null
                    boolean viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);



                    if (viewModelEntityGetJavaLangObjectNull) {





                        viewModelEntityGet.setIntroduction(((String) (introductionTextJava)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as introductionWatcher, applied to classificationText and written
     * through setClassification.
     */
    private InverseBindingListener classificationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String classificationTextJava = android.databinding.adapters.TextViewBindingAdapter.getTextString(classificationText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvedex.bambooreading.ui.usercenter.vm.CollectItemViewModel viewModel = CollectEntityBinding.this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;
                // viewModel.entity
                android.databinding.ObservableField<com.calvedex.bambooreading.entity.CollectEntity> viewModelEntity = viewModel.entity;
                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {
                    // viewModel.entity.get()
                    com.calvedex.bambooreading.entity.CollectEntity viewModelEntityGet = viewModelEntity.get();
                    // viewModel.entity.get() != null
                    boolean viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);



                    if (viewModelEntityGetJavaLangObjectNull) {





                        viewModelEntityGet.setClassification(((String) (classificationTextJava)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk for pressText, written through setPress. The locals are declared up
     * front instead of inside each branch, with identical effect.
     */
    private InverseBindingListener pressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String pressTextJava = android.databinding.adapters.TextViewBindingAdapter.getTextString(pressText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;
            // viewModel.entity
            android.databinding.ObservableField<com.calvedex.bambooreading.entity.CollectEntity> viewModelEntity = null;
            // viewModel
            com.calvedex.bambooreading.ui.usercenter.vm.CollectItemViewModel viewModel = CollectEntityBinding.this.viewModel;
            // viewModel.entity.get()
            com.calvedex.bambooreading.entity.CollectEntity viewModelEntityGet = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);


            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {



                        viewModelEntityGet.setPress(((String) (pressTextJava)));
                    }
                }
            }
        }
    };
    /**
     * Bit meanings as used below: 0x1 means the entity ObservableField reported a change, 0x2
     * means setViewModel was called, and 0x4 means invalidateAll ran. The start value of -1 sets
     * every bit, so hasPendingBindings is true even before the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    public CollectEntityBinding(@Nullable
                                android.databinding.DataBindingComponent bindingComponent,
                                @NonNull
                                View root) {
        // mapBindings collects the layout's 5 views into an array. The private constructor reads
        // it by index: 0 is the root, 1 the cover, 2 the introduction, 4 the classification and 3
        // the press text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CollectEntityBinding(android.databinding.DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // The 1 reserves one local observable slot, index 0, which executeBindings uses for
        // viewModel.entity.
        super(bindingComponent, root, 1
                , ((android.widget.TextView) bindings[4])
                , ((android.widget.TextView) bindings[3])
        );
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Each setTag(null) clears the layout's tag from a mapped view. setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        this.coverImage = ((android.widget.ImageView) bindings[1]);
        this.coverImage.setTag(null);
        this.introductionText = ((android.widget.TextView) bindings[2]);
        this.introductionText.setTag(null);
        this.classificationText.setTag(null);
        this.pressText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. With no model set yet, every text view receives null and
        // the image adapter receives a null uri with the default_book_icon resource id.
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which requests a rebind. Any other id returns
     * false and is ignored.
     */
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.bambooreading.entity.CollectEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the registration of viewModel.entity; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.bambooreading.entity.CollectEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.bambooreading.ui.usercenter.vm.CollectItemViewModel ViewModel) {
        // The field is assigned before the flag and rebind request, so the pass that follows reads
        // the new model. Bit 0x2 covers the click command and every entity-derived view. The id 3
        // is the same variable id that setVariable maps to this setter.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 3 returns false, which tells the caller the variable does not belong
        // to this layout.
        if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.usercenter.vm.CollectItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while views are
        // being set therefore marks fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetPress = null;
        java.lang.String viewModelEntityGetClassification = null;
        java.lang.String viewModelEntityGetIntroduction = null;
        java.lang.String viewModelEntityGetImg = null;
        com.calvedex.bambooreading.ui.usercenter.vm.CollectItemViewModel viewModel = this.viewModel;
        com.calvedex.bambooreading.entity.CollectEntity viewModelEntityGet = null;
        boolean viewModelEntityGetJavaLangObjectNull = false;
        android.databinding.ObservableField<com.calvedex.bambooreading.entity.CollectEntity> viewModelEntity = null;
        BindingCommand viewModelViewItemClickCommand = null;

        // Example: after setViewModel alone (0x2), both 0x2 & 0x6 and 0x2 & 0x7 are non-zero, so
        // the command and all four entity values are read. After only an entity change (0x1), 0x1
        // & 0x6 is 0, so the click command is left as it was and only the texts and image are
        // refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {

                    viewModelViewItemClickCommand = viewModel.itemClickCommand;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {

                    viewModelEntity = viewModel.entity;
                }
                // Re-registers slot 0 on each pass through this branch. This moves the listener to
                // a new entity ObservableField after a model change, or drops it when the model or
                // its entity field is null.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {

                    viewModelEntityGet = viewModelEntity.get();
                }


                viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                // When there is no entity, all four values stay null, so the views are cleared
                // instead of keeping stale content.
                if (viewModelEntityGetJavaLangObjectNull) {

                    viewModelEntityGetPress = viewModelEntityGet.getPress();
                    viewModelEntityGetClassification = viewModelEntityGet.getClassification();
                    viewModelEntityGetIntroduction = viewModelEntityGet.getIntroduction();
                    viewModelEntityGetImg = viewModelEntityGet.getImg();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on 0x2 or 0x4, so the row's command is replaced whenever a model is set, and
            // becomes null when that model is null.
            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelViewItemClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image string goes to the adapter as it is, even when null, together with the
            // default_book_icon resource id.
            ImageBindingAdapter.setImageUri(this.coverImage, viewModelEntityGetImg, R.mipmap.default_book_icon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.introductionText, viewModelEntityGetIntroduction);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classificationText, viewModelEntityGetClassification);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pressText, viewModelEntityGetPress);
        }
        // Only invalidateAll sets 0x4. The three text watchers are therefore attached on the first
        // bind and again only after a later invalidateAll, never on model or entity changes.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.introductionText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, introductionWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.classificationText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, classificationWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pressText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, pressWatcher);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending 0x1 or 0x2 bits are dropped. Nothing is lost,
            // because 0x4 alone passes every mask checked in executeBindings (0x7, 0x6 and 0x4).
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit remains, including the -1 start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
