/*
 * Passes the repository's ResExtBean page for the given paging values unchanged to
 * VideoListView.setVideoData.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.VideoListView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.List;

/**
 * Loads one page of the video list for a type code.
 */
public class VideoListModel extends BaseViewModel<VideoListView> {

    /**
     * The repository takes page, size and type in that order, unlike this signature. showProgress
     * becomes the ProgressObserver's second argument.
     */
    public void getVideoList(String type, int page, int size, boolean showProgress) {
        RepositoryManager.getInstance().getHomeRepository()
                .getDataList(mView.getLifecycleOwner(),
                        page, size, type)
                .subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), showProgress) {
                    @Override
                    public void _onNext(List<ResExtBean> data) {
                        // Each page goes to the view as returned, empty pages included.
                        mView.setVideoData(data);
                    }
                });
    }
}
