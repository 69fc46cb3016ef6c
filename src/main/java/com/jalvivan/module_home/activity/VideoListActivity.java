/*
 * Shows a paged list of video entries of one type. initData asks the view model for the first
 * page, pull-to-refresh resets the paging counters and fetches again, and load-more moves to the
 * next page. The model returns each page through setVideoData, which replaces or appends the
 * adapter's data and turns load-more off once a short page arrives. PagingInfo is read through
 * static members, so its page and size are shared state. Tapping a row routes to the video player
 * with the type, the item and its index.
 */
package com.jalvivan.module_home.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.adapter.VideoListAdapter;
import com.jalvivan.module_home.databinding.ActivityVideoListBinding;
import com.jalvivan.module_home.model.VideoListModel;
import com.jalvivan.module_home.view.VideoListView;
import com.jalvivan.module_home.widget.PagingInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;
import com.tank.libdatarepository.bean.ResExtBean;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(VideoListModel.class)
public class VideoListActivity extends BaseMVVMActivity<VideoListModel, ActivityVideoListBinding> implements VideoListView {
    @Autowired
    String type;
    private VideoListAdapter mVideoListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(com.tank.libcore.R.color.transparent).fitsSystemWindows(false).init();
        // Paging state is static, so it is reset here before initData's first request reads it.
        PagingInfo.reset();
        mVideoListAdapter = new VideoListAdapter();
        mBinding.recyclerViewLayout.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewLayout.setAdapter(mVideoListAdapter);
    }

    @Override
    public void initData() {
        mViewModel.getVideoList(type, PagingInfo.page, PagingInfo.size, false);
    }

    @Override
    public void initEvent() {
        mVideoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // i is the adapter position. Because VideoListAdapter drops non-mp4 entries, the
                // index counts only the kept items.
                ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                        .withString("type", type)
                        .withSerializable("itemData", mVideoListAdapter.getItem(i))
                        .withInt("position", i)
                        .navigation();
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PagingInfo.reset();
                mViewModel.getVideoList(type, PagingInfo.page, PagingInfo.size, false);
                // Turns load-more back on, since setVideoData switches it off after a short page.
                mBinding.refreshLayout.setEnableLoadMore(true);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the fetch targets the next page.
                PagingInfo.add();
                mViewModel.getVideoList(type, PagingInfo.page, PagingInfo.size, false);
            }
        });
    }

    @Override
    public void setVideoData(List<ResExtBean> list) {
        // Both finish calls run on every result because the same callback serves refresh and
        // load-more.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Page 1 replaces the whole list; any later page is appended.
        if (PagingInfo.page == 1) {
            if (list.size() == 0) {
                mVideoListAdapter.setNewInstance(new ArrayList<>());
                // An empty first page returns early and skips the load-more state updates below.
                return;
            } else {
                mVideoListAdapter.setNewInstance(list);
            }
        } else {
            mVideoListAdapter.addData(list);
        }
        // The check uses the unfiltered list's size. For example, with size 10, a page of 10 items
        // keeps load-more on even if the adapter kept fewer after dropping non-mp4 entries.
        if (list.size() < PagingInfo.size) {
            mVideoListAdapter.getLoadMoreModule().loadMoreEnd();
            mBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            mVideoListAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
