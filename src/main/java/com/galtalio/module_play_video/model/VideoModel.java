package com.galtalio.module_play_video.model;

import com.galtalio.module_play_video.view.VideoView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Asks the server for a page of items, with the body the list builds.
 */
public class VideoModel extends BaseViewModel<VideoView> {

    /**
     * mView must be set before this is called, because its lifecycle owner is handed to the
     * repository.
     */
    public Observable<List<ResExtBean>> getResEx(Map<String, Object> body) {
        return RepositoryManager.getInstance().getHomeRepository()
                .getResEx(mView.getLifecycleOwner(), body);
    }
}
