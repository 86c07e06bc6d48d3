/*
 * Holds no state or commands of its own, so the agreement web screen gets only the base view model
 * behavior and the repository passed in.
 */
package com.calvedex.bambooreading.ui.usercenter.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.RepositoryProxy;

public class AgreementWebFragmentVM extends BaseViewModel<RepositoryProxy> {
    public AgreementWebFragmentVM(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
    }
}
