/*
 * Builds the two tabs of the help screen: initData appends each tab title and its fragment to two
 * parallel lists, so index i of titles labels fragments.get(i). It then fires dataLoadedEvent for
 * the view to set up its pager.
 */
package com.calvedex.bambooreading.ui.usercenter.vm;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.calvedex.bambooreading.ui.usercenter.ContactUsFragment;
import com.calvedex.bambooreading.ui.usercenter.FeedBackFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.RepositoryProxy;
import unnamed.SingleLiveEvent;

public class HelpFragmntVM extends BaseViewModel<RepositoryProxy> {

    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public SingleLiveEvent dataLoadedEvent = new SingleLiveEvent();

    public HelpFragmntVM(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
    }

    /**
     * Appends without clearing, so a second call would give four entries in each list.
     */
    public void initData() {
        titles.add("问题反馈");
        FeedBackFragment feedBackFragment = new FeedBackFragment();
        fragments.add(feedBackFragment);
        titles.add("联系我们");
        ContactUsFragment contactUsFragment = new ContactUsFragment();
        fragments.add(contactUsFragment);
        dataLoadedEvent.call();
    }
}
