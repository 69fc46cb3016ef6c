/*
 * Lists items in a vertical RecyclerView and opens routed pages from it. initView creates the
 * adapter, and initData asks the view model for the list of type AppConstants.XZS. setXZSData
 * fills the adapter when that list is delivered. A tapped row opens the detail page, and the
 * button opens a video list of type AppConstants.JKZS.
 */
package com.jalvivan.module_home.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.adapter.ExploreListAdapter;
import com.jalvivan.module_home.databinding.FragmentExplorePageBinding;
import com.jalvivan.module_home.model.ExplorePageModel;
import com.jalvivan.module_home.utils.AppConstants;
import com.jalvivan.module_home.view.ExplorePageView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;
import com.tank.libdatarepository.bean.ResExtBean;

import java.util.List;

@CreateViewModel(ExplorePageModel.class)
public class ExplorePageFragment extends BaseMVVMFragment<ExplorePageModel, FragmentExplorePageBinding> implements ExplorePageView {

    /**
     * Created in initView; initEvent and setXZSData dereference it, so they rely on initView
     * having run first.
     */
    private ExploreListAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore_page;
    }

    @Override
    public void initView() {
        mAdapter = new ExploreListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mViewModel.getXZSList(AppConstants.XZS);
    }

    @Override
    public void initEvent() {
        // i is the adapter position, and getItem(i) goes through withSerializable, so the item
        // type must be Serializable for this to compile.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Passes both the index and the item itself.
                ARouter.getInstance().build("/home/route/EXPLORE_DETAIL_PAGE")
                        .withInt("position", i)
                        .withSerializable("bean", mAdapter.getItem(i))
                        .navigation();
            }
        });
        mBinding.buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/home/route/VIDEO_LIST_PAGE")
                        .withString("type", AppConstants.JKZS)
                        .navigation();
            }
        });
    }

    @Override
    public void setXZSData(List<ResExtBean> list) {
        // setList replaces the whole data set rather than appending, so a repeated load does not
        // duplicate rows.
        mAdapter.setList(list);
    }
}
