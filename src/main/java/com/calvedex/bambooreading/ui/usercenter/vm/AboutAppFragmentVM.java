/*
 * Backs the about screen: it exposes the app's version name for binding and turns button clicks
 * into actions. Depending on the button, it fires an event for the view, shows a fixed toast, or
 * opens the agreement or privacy page. Both page commands pack a title and a page address into a
 * Bundle and hand them to AgreementWebFragment through the base class's container activity.
 */
package com.calvedex.bambooreading.ui.usercenter.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.calvedex.bambooreading.data.source.http.RetrofitClient;
import com.calvedex.bambooreading.ui.usercenter.AgreementWebFragment;
import com.calvedex.bambooreading.utils.AppUtils;
import com.calvedex.bambooreading.utils.ToastHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppContextHolder;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RepositoryProxy;
import unnamed.SingleLiveEvent;

public class AboutAppFragmentVM extends BaseViewModel<RepositoryProxy> {
    /**
     * Fired by dismissCommand and carries no data, so the observing view decides how to close.
     */
    public SingleLiveEvent dismissTrigger = new SingleLiveEvent();
    public ObservableField<String> versionName = new ObservableField<>();

    public AboutAppFragmentVM(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
        // Read once at construction, so the bound text does not change while this view model
        // lives.
        versionName.set(AppUtils.getVersionName(AppContextHolder.getContext()));
    }

    public BindingCommand dismissCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dismissTrigger.call();
        }
    });

    public BindingCommand checkUpdateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only shows a fixed message saying the app is already up to date; no update check is
            // made here.
            ToastHelper.toastMessage("当前已是最新版本");
        }
    });

    public BindingCommand userAgreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            // The page address is the Retrofit base URL plus a fixed path; page id 1 is used for
            // this agreement and id 2 for the privacy policy below.
            bundle.putString("url", RetrofitClient.baseUrl + "admin/Common/show/id/1.html");
            startContainerActivity(AgreementWebFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand privacyPolicyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            bundle.putString("url", RetrofitClient.baseUrl + "admin/Common/show/id/2.html");
            startContainerActivity(AgreementWebFragment.class.getCanonicalName(), bundle);
        }
    });

}
