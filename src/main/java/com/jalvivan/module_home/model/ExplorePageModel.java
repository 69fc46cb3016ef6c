/*
 * Requests the list for a type code the caller chooses and passes it whole to
 * ExplorePageView.setXZSData, with no filtering or size check.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.ExplorePageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.List;

public class ExplorePageModel extends BaseViewModel<ExplorePageView> {

    public void getXZSList(String type) {
        RepositoryManager.getInstance().getHomeRepository()
                .getDataList(mView.getLifecycleOwner(),
                        type)
                .subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<ResExtBean> data) {
                        // An empty result still reaches the view unchanged, so the view must
                        // handle a list with no entries.
                        mView.setXZSData(data);
                    }
                });
    }


}
