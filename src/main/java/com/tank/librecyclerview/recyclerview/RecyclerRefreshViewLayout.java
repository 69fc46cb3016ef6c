/*
 * Wraps a RecyclerView in a SmartRefreshLayout and drives paged loading through it. Once the net
 * config is set, firstLoad attaches the adapter and asks for page 1. Pull to refresh asks for page
 * 1 again, and load more asks for page + 1. Each answer replaces or extends the adapter's items,
 * records the page number and whether the page was short, and stops the refresh and load-more
 * spinners.
 */
package com.tank.librecyclerview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.tank.librecyclerview.builder.RecyclerLoadParams;
import com.tank.librecyclerview.listener.RecyclerViewLoadNetConfig;
import com.tank.librecyclerview.listener.RecyclerViewReturnDataListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list that loads its items page by page: pull to refresh loads page 1 again, loading more asks
 * for the next page until a page comes back shorter than the page size.
 */
public class RecyclerRefreshViewLayout extends FrameLayout {
    /**
     * A page shorter than this ends paging: 7 items when 10 were asked for sets noMoreData.
     */
    private static final int PAGE_SIZE = 10;
    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private RecyclerViewLoadNetConfig<?> netConfig;
    private RecyclerViewReturnDataListener returnDataListener;
    private SingleTypeBindingAdapter adapter;
    /**
     * The last page number that loaded successfully. A failed load leaves it as it was, so the
     * next load more asks for the same page again.
     */
    private int page;
    private boolean noMoreData;

    public RecyclerRefreshViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout = new SmartRefreshLayout(context);
        refreshLayout.setRefreshContent(recyclerView);
        // The kernel has no header or footer of its own: a spinner shows each.
        refreshLayout.setRefreshHeader(new RefreshHeaderWrapper(new ProgressBar(context)));
        refreshLayout.setRefreshFooter(new RefreshFooterWrapper(new ProgressBar(context)));
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore());
        addView(refreshLayout);
    }

    public void setRefreshRecyclerNetConfig(RecyclerViewLoadNetConfig<?> netConfig) {
        this.netConfig = netConfig;
    }

    public void setRecyclerViewReturnDataListener(RecyclerViewReturnDataListener listener) {
        this.returnDataListener = listener;
    }

    public void setRootViewBackgroundRes(int resId) {
        setBackgroundResource(resId);
    }

    public void setRecyclerViewBackgroundRes(int resId) {
        recyclerView.setBackgroundResource(resId);
    }

    public <T> List<T> getListData() {
        return adapter == null ? null : adapter.getListData();
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    /**
     * setRefreshRecyclerNetConfig must be called first, because load calls netConfig without a
     * null check.
     */
    public void firstLoad(RecyclerLoadParams params) {
        adapter = params.adapter;
        recyclerView.setAdapter(adapter);
        load(1);
    }

    /**
     * Loads the page after the last one loaded; does nothing once a short page has come.
     */
    public void onLoadMore() {
        if (noMoreData) {
            // The footer spinner is still stopped even though nothing is loaded.
            refreshLayout.finishLoadMore();
        } else {
            load(page + 1);
        }
    }

    @SuppressWarnings("unchecked")
    private void load(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", PAGE_SIZE);
        // The observable is subscribed as given, so both callbacks run on whatever thread it emits
        // on. Its value must be a List, because it is cast without a check.
        netConfig.getNetObservable(params, page).subscribe(data -> {
            List<?> list = (List<?>) data;
            this.page = page;
            noMoreData = list.size() < PAGE_SIZE;
            // page > 1 appends. Page 1, from the first load or a refresh, replaces the list; page
            // 3 adds to pages 1 and 2.
            adapter.setData(list, page > 1);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Load more is switched off after a short page and back on when a full page arrives,
            // for example after a refresh.
            refreshLayout.setEnableLoadMore(!noMoreData);
            if (returnDataListener != null) {
                returnDataListener.onReturnData(data);
            }
        }, error -> {
            // Both spinners stop marked as failed, while page and noMoreData keep their values.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        });
    }
}
