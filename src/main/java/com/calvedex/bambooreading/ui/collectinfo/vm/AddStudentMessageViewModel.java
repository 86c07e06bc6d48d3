/*
 * Holds the child entity passed in from the first step for the student-message screen. Save and
 * cancel only raise events that the view observes, while the interest command forwards the current
 * entity in a bundle under "entity" to the interest theme screen. setEntity must run first, or
 * null is forwarded.
 */
package com.calvedex.bambooreading.ui.collectinfo.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.collectinfo.InterestThemeFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RepositoryProxy;
import unnamed.SingleLiveEvent;

public class AddStudentMessageViewModel extends BaseViewModel<RepositoryProxy> {

    public ObservableField<BabyEntity> studentEntity=new ObservableField<>();
    public StudentMessageActions actions=new StudentMessageActions();
    /**
     * Events only; this view model keeps no state about saving or cancelling.
     */
    public class StudentMessageActions{
        public SingleLiveEvent saveEvent=new SingleLiveEvent();
        public SingleLiveEvent cancelEvent=new SingleLiveEvent();
    }
    public AddStudentMessageViewModel(@NonNull Application application,RepositoryProxy model) {
        super(application,model);
    }
    public void setEntity(BabyEntity entity){
        studentEntity.set(entity);
    }
    public BindingCommand saveCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            actions.saveEvent.call();
        }
    });
    public BindingCommand cancelCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            actions.cancelEvent.call();
        }
    });
    /**
     * The entity with everything collected so far is passed on, so the interest screen adds its
     * choices to it.
     */
    public BindingCommand interestCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putParcelable("entity",studentEntity.get());
            startContainerActivity(InterestThemeFragment.class.getCanonicalName(),bundle);
        }
    });
}
