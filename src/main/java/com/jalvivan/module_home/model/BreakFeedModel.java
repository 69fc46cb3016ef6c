/*
 * Fetches the AppConstants.XTS list from the home repository and passes one randomly picked entry
 * to BreakFeedView.setXTS. The view must already be attached to mView, because getTips reads the
 * lifecycle owner and the activity from it.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.utils.AppConstants;
import com.jalvivan.module_home.view.BreakFeedView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.List;
import java.util.Random;

public class BreakFeedModel extends BaseViewModel<BreakFeedView> {

    public void getTips() {
        RepositoryManager.getInstance().getHomeRepository()
                .getDataList(mView.getLifecycleOwner(),
                        AppConstants.XTS)
                .subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<ResExtBean> data) {
                        // An empty list would make nextInt throw, so in that case the view is
                        // never called.
                        if (data.size() != 0) {
                            // nextInt(size) returns 0 to size-1, so with 4 entries n is 0, 1, 2 or
                            // 3, which is always a valid index.
                            int n = new Random().nextInt(data.size());
                            mView.setXTS(data.get(n));
                        }
                    }
                });
    }
}
