package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.MinePageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * Holds no requests; it only binds the mine page view.
 */
public class MinePageModel extends BaseViewModel<MinePageView> {
}
