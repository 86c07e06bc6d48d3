/*
 * Backs the contact screen with two click commands that carry no data: each one only fires its own
 * SingleLiveEvent, and the observing view performs the actual phone call or email.
 */
package com.calvedex.bambooreading.ui.usercenter.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RepositoryProxy;
import unnamed.SingleLiveEvent;

public class ContactUsFragmentVM extends BaseViewModel<RepositoryProxy> {

    public ContactUsFragmentVM(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
    }


    /**
     * Fired by phoneCommand; the view observes it to start the call, since this view model holds
     * no number or address.
     */
    public SingleLiveEvent phoneCallTrigger = new SingleLiveEvent();
    public SingleLiveEvent emailTrigger = new SingleLiveEvent();

    public BindingCommand phoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            phoneCallTrigger.call();
        }
    });

    public BindingCommand emailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            emailTrigger.call();
        }
    });
}
