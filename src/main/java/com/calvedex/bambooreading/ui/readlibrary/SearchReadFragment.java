/*
 * Runs a book search. The keyboard's search action sends the trimmed text to the view model, which
 * loads the results into the list, and a tapped result opens ReadDetailsFragment in a container
 * activity with the book's id. Any refreshEvent from the view model closes the hosting activity.
 * The layout setup matches the other library screens: the list is padded above a visible
 * navigation bar, and that bar is made transparent.
 */
package com.calvedex.bambooreading.ui.readlibrary;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.entity.ReadBookItemEntity;
import com.calvedex.bambooreading.ui.readdetails.ReadDetailsFragment;
import com.calvedex.bambooreading.ui.readlibrary.vm.SearchReadFragmentViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.RecyclerAdapter;
import unnamed.SearchReadBindingBase;

public class SearchReadFragment extends BaseFragment<SearchReadBindingBase, SearchReadFragmentViewModel> {
    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_read_layout;
    }

    @Override
    public SearchReadFragmentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SearchReadFragmentViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bookEvent.observe(this, new Observer<ReadBookItemEntity>() {
            @Override
            public void onChanged(@Nullable ReadBookItemEntity bookEntity) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bookEntity.getId());
                startContainerActivity(ReadDetailsFragment.class.getCanonicalName(), bundle);

            }
        });

        // Whatever value arrives, the whole host activity is finished, not just this fragment.
        viewModel.refreshEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void initData() {

        // The navigation bar's height becomes the list's bottom margin, so results are not hidden
        // behind the transparent bar.
        if (ImmersionBar.hasNavigationBar(this)) {
            int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
            LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            linearParams.setMargins(0,0,0, navigationBarHeight);
            binding.recyclerView.setLayoutParams(linearParams);
        }

        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .transparentNavigationBar()
                .navigationBarDarkIcon(false)
                .init();

        // RecyclerAdapter is set before the search listener, so it is in place before the first
        // search can run.
        binding.setAdapter(new RecyclerAdapter());

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action sends a request; other IME actions are ignored. The text
                // is trimmed first, so "  cat " is sent as "cat" and blank input is sent as an
                // empty string.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWord = v.getText().toString().trim();
                    viewModel.requestNetwork(keyWord);
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // for it still runs.
                return false;
            }
        });
    }
}
