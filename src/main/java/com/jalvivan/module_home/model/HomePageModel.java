/*
 * Ties HomePageView to BaseViewModel and adds no members of its own.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.HomePageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

public class HomePageModel extends BaseViewModel<HomePageView> {
}
