/*
 * Ties PlanPageView to BaseViewModel and adds no members of its own.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.PlanPageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

public class PlanPageModel extends BaseViewModel<PlanPageView> {
}
