/*
 * Runs the reading tab: a banner, a book list with pull-to-refresh and paged load-more, and a
 * level list. initData fits the title bar, starts the view model's load, sets the two adapters and
 * wires the refresh layout, whose callbacks move bookPage and ask the view model for that page.
 * initViewObservable turns view model events into screens: a book opens its details, a level opens
 * a grid or a read list, and refreshEvent opens search. Each target except search gets its data
 * through a Bundle.
 */
package com.calvedex.bambooreading.ui.main.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.entity.ReadBookItemEntity;
import com.calvedex.bambooreading.entity.ReadLevelEntity;
import com.calvedex.bambooreading.ui.main.vm.ReadFragmentViewModel;
import com.calvedex.bambooreading.ui.readdetails.ReadDetailsFragment;
import com.calvedex.bambooreading.ui.readlibrary.LevelGridFragment;
import com.calvedex.bambooreading.ui.readlibrary.LevelReadFragment;
import com.calvedex.bambooreading.ui.readlibrary.SearchReadFragment;
import com.calvedex.bambooreading.utils.GlideImageLoader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.MainItemAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.DialogLifecycleCallbacks;
import unnamed.FragmentReadBinding;

public class ReadFragment extends BaseFragment<FragmentReadBinding, ReadFragmentViewModel> {
    /**
     * Page counter. It starts at 1, the page the first load asks for. A refresh resets it to 1.
     */
    private int bookPage = 1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_read;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    @Override
    public void initData() {
        super.initData();
        // ImmersionBar fits titleBar below the status bar so the title is not drawn under it.
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .init();
        viewModel.requestNetwork();
        binding.setAdapter(new MainItemAdapter());
        binding.setLevelAdapter(new BindingRecyclerViewAdapter<>());

        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        // setAccentColorId takes a color resource id, here white.
        classicsHeader.setAccentColorId(R.color.white);
        binding.refreshLayout.setRefreshHeader(classicsHeader);
        BallPulseFooter footer = new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.MatchLayout);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts paging. The counter goes back to 1 and the items are cleared
                // first, so items from earlier pages do not remain.
                bookPage=1;
                viewModel.bookItems.clear();
                viewModel.requestBookData(bookPage);
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new DialogLifecycleCallbacks() {
            // Only onLoadMore is used here; pulling down is handled by the listener set above.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The counter moves before the request. After the first load of page 1, the first
                // load-more asks for page 2 and the next for page 3.
                bookPage++;

                viewModel.requestBookData(bookPage);
                binding.refreshLayout.finishLoadMore();
                // Once the list holds 26 or more items, setNoMoreData(true) stops further
                // load-more calls.
                if (viewModel.bookItems.size() >= 26)
                {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bannerLoadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                // Each time the event fires, the loader and image list are set again and the
                // banner is restarted with viewModel.bannerImages.
                binding.banner.setImageLoader(new GlideImageLoader());
                binding.banner.setImages(viewModel.bannerImages);
                binding.banner.start();
            }
        });

        viewModel.bookEvent.observe(this, new Observer<ReadBookItemEntity>() {
            @Override
            public void onChanged(@Nullable ReadBookItemEntity readBookItemEntity) {
                Bundle bundle=new Bundle();
                // The details screen receives only the book id, under key "id".
                bundle.putString("id",readBookItemEntity.getId());
                startContainerActivity(ReadDetailsFragment.class.getCanonicalName(),bundle);
            }
        });

        viewModel.levelEvent.observe(this, new Observer<ReadLevelEntity>() {
            @Override
            public void onChanged(@Nullable ReadLevelEntity readLevelEntity) {
                // Only a level whose name equals this fixed string opens LevelGridFragment, and
                // every other level opens LevelReadFragment. Both get the same keys, "id" and
                // "title_img".
                if ("主题乐园".equals(readLevelEntity.getName()))
                {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",readLevelEntity.getId());
                    bundle.putString("title_img",readLevelEntity.getTitle_img());
                    startContainerActivity(LevelGridFragment.class.getCanonicalName(),bundle);
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",readLevelEntity.getId());
                    bundle.putString("title_img",readLevelEntity.getTitle_img());
                    startContainerActivity(LevelReadFragment.class.getCanonicalName(),bundle);
                }
            }
        });
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Search opens with no Bundle.
                startContainerActivity(SearchReadFragment.class.getCanonicalName());
            }
        });
    }


    @Override
    public ReadFragmentViewModel initViewModel() {
        // The view model is scoped to this fragment and created through the factory from
        // AppViewModelFactory.getInstance.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        ReadFragmentViewModel viewModel = ViewModelProviders.of(this, factory).get(ReadFragmentViewModel.class);
        return viewModel;
    }


}
