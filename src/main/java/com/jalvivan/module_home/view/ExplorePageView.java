/*
 * Receives the whole list ExplorePageModel loads for a type code, empty lists included.
 */
package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;
import com.tank.libdatarepository.bean.ResExtBean;

import java.util.List;

public interface ExplorePageView extends BaseMVVMView {

    void setXZSData(List<ResExtBean> resExtBeans);

}
