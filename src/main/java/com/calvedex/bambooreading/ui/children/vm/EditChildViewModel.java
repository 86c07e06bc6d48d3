/*
 * Backs a one-field editor for a child's English name, true name or school, chosen by an int type.
 * The caller sets the entity with setEntity and then the type with setTag, which reads that
 * field's current value, title and icon. confirmCommand writes fieldValue back into the entity,
 * posts the entity on RxBus and closes the screen.
 */
package com.calvedex.bambooreading.ui.children.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.BabyEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RepositoryProxy;
import unnamed.RxBus;

public class EditChildViewModel extends BaseViewModel<RepositoryProxy> {

    /**
     * Title and starting value for the chosen field; fieldValue is also what confirmCommand writes
     * back.
     */
    public String fieldTitle,fieldValue;
    public Drawable titleIcon;
    public ObservableField<BabyEntity> babyEntity = new ObservableField<>();

    /**
     * 1 English name, 2 true name, 3 school; any other value edits nothing.
     */
    private int fieldType;

    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without an entity nothing is posted, but the screen still finishes.
            if(null != babyEntity.get()){
                switch (fieldType){
                    case 1:
                        babyEntity.get().setEnglish_name(fieldValue);
                        break;

                    case 2:
                        babyEntity.get().setTrue_name(fieldValue);
                        break;

                    case 3:
                        babyEntity.get().setSchool(fieldValue);
                        break;
                }
                // The entity is posted even for an unknown type, unchanged;
                // ChildMessageViewModel's BabyEntity subscription replaces its copy with it.
                RxBus.getDefault().post(babyEntity.get());
            }

            finish();
        }
    });


    public EditChildViewModel(@NonNull Application application, RepositoryProxy model) {

        super(application,model);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
    }


    @Override
    public void removeRxBus() {
        super.removeRxBus();
    }

    public void setEntity(BabyEntity entity){
        this.babyEntity.set(entity);
    }

    /**
     * Must be called after setEntity: with no entity the type is stored but value, title and icon
     * stay null.
     */
    public void setTag(int tag) {
        this.fieldType = tag;
        if(null != babyEntity.get()) {
            switch (fieldType) {
                case 1:
                    fieldValue = babyEntity.get().getEnglish_name();
                    fieldTitle = "英文名字";
                    titleIcon = ContextCompat.getDrawable(getApplication(), R.mipmap.register_user);
                    break;
                case 2:
                    fieldValue = babyEntity.get().getTrue_name();
                    fieldTitle = "真实名字";
                    titleIcon = ContextCompat.getDrawable(getApplication(), R.mipmap.register_user);
                    break;
                case 3:
                    fieldValue = babyEntity.get().getSchool();
                    fieldTitle = "学校名称";
                    titleIcon = ContextCompat.getDrawable(getApplication(), R.mipmap.school);
                    break;
            }
        }
    }
}
