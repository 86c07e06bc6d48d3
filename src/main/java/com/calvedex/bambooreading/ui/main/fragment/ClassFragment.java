/*
 * Shows the class screen for one selected child and lets the user switch children. initData starts
 * a view model load, shows the English name stored in the repository if there is one, and sets a
 * data-binding adapter. When the view model posts babyNamesEvent with a name array, a list popup
 * opens at the cover image. Picking an entry stores that child as current and starts the load
 * again.
 */
package com.calvedex.bambooreading.ui.main.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.Injection;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.ui.main.vm.ClassFragmentViewModel;
import com.lxj.xpopup.XPopup;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.FragmentClassBinding;
import unnamed.SelectListener;

public class ClassFragment extends BaseFragment<FragmentClassBinding, ClassFragmentViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_class;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestNetwork();
        // An empty or missing stored name leaves textCount unchanged.
        if (!TextUtils.isEmpty(Injection.provideDemoRepository().getBabyEnName()))
        {
            binding.textCount.setText(Injection.provideDemoRepository().getBabyEnName());
        }
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.babyNamesEvent.observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(@Nullable String[] babyNames) {
                // The popup is built anew on each event, with the shadow background turned off so
                // the screen behind is not dimmed.
                new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .atView(binding.imageCover)
                        .asAttachList(babyNames, null,
                                new SelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Name and id are written to the repository and the view
                                        // model before data is requested again.
                                        Injection.provideDemoRepository().saveBabyEnName(text);
                                        // position indexes viewModel.babyList, so the code relies
                                        // on the names array having the same order as that list.
                                        // For example, popup entry 2 takes the id of babyList item
                                        // 2.
                                        Injection.provideDemoRepository().saveBabyId(viewModel.babyList.get(position).getId());
                                        // The view model fields are updated as well as the
                                        // repository, so both hold the same child when
                                        // requestNetwork runs.
                                        viewModel.babyId = viewModel.babyList.get(position).getId();
                                        viewModel.babyEnName.set(text);
                                        viewModel.requestNetwork();
                                    }
                                })
                        .show();
            }
        });

    }

    @Override
    public ClassFragmentViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this fragment, so the same instance comes
        // back after a configuration change.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        ClassFragmentViewModel viewModel = ViewModelProviders.of(this, factory).get(ClassFragmentViewModel.class);
        return viewModel;
    }

}
