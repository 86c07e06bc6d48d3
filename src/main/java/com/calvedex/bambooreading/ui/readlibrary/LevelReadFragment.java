/*
 * Shows a book list together with a level list. The arguments fill the view model's levelId and
 * bookId, the view model loads the data, and two observers react to its events. A tapped book
 * opens ReadDetailsFragment in a container activity with the book's id. A tapped level reloads the
 * book list through requestBookData with that level's id, so the screen stays in place. When the
 * fragment is opened with tag "theme_park", the level list is hidden and only the books remain.
 */
package com.calvedex.bambooreading.ui.readlibrary;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.entity.ReadBookItemEntity;
import com.calvedex.bambooreading.entity.ReadLevelEntity;
import com.calvedex.bambooreading.ui.readdetails.ReadDetailsFragment;
import com.calvedex.bambooreading.ui.readlibrary.vm.LevelReadFragmentViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.LevelReadFragmentBinding;
import unnamed.ReadLibraryAdapter;

public class LevelReadFragment extends BaseFragment<LevelReadFragmentBinding, LevelReadFragmentViewModel> {

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_level_read_layout;
    }

    @Override
    public LevelReadFragmentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LevelReadFragmentViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        viewModel.levelId = bundle.getString("id");
        // bookId is filled from the "title_img" key, the key under which LevelGridFragment puts
        // the level's title image.
        viewModel.bookId = bundle.getString("title_img");
        String tag = bundle.getString("tag");
        // Only the exact tag "theme_park" hides the level list; any other tag, or none, leaves it
        // visible.
        if (!TextUtils.isEmpty(tag) && "theme_park".equals(tag)) {
            binding.levelRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bookEvent.observe(this, new Observer<ReadBookItemEntity>() {
            @Override
            public void onChanged(@Nullable ReadBookItemEntity bookEntity) {
                // Only the book id goes into the arguments for the details screen.
                Bundle bundle = new Bundle();
                bundle.putString("id", bookEntity.getId());
                startContainerActivity(ReadDetailsFragment.class.getCanonicalName(), bundle);
            }
        });

        viewModel.levelEvent.observe(this, new Observer<ReadLevelEntity>() {
            @Override
            public void onChanged(@Nullable ReadLevelEntity levelEntity) {

                // A level tap reloads the books in this fragment instead of opening a new screen.
                viewModel.requestBookData(levelEntity.getId());
            }
        });
    }

    @Override
    public void initData() {

        // Same bottom margin as the other library screens, so the list clears a visible navigation
        // bar.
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

        viewModel.requestNetwork();
        // The book list and the level list get separate adapters: ReadLibraryAdapter for the books
        // and a plain BindingRecyclerViewAdapter for the levels.
        binding.setAdapter(new ReadLibraryAdapter());
        binding.setLevelAdapter(new BindingRecyclerViewAdapter<ReadLevelEntity>());
    }
}
