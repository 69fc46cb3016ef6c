/*
 * Receives each page VideoListModel loads, passed through unchanged, empty pages included.
 */
package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;
import com.tank.libdatarepository.bean.ResExtBean;

import java.util.List;

public interface VideoListView extends BaseMVVMView {

    void setVideoData(List<ResExtBean> resExtBeans);

}
