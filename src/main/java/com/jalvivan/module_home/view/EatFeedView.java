/*
 * EatFeedModel calls this callback to deliver one randomly chosen ResExtBean.
 */
package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;
import com.tank.libdatarepository.bean.ResExtBean;

public interface EatFeedView extends BaseMVVMView {

    void setXTS(ResExtBean resExtBean);

}
