/*
 * Marker view for PlanPageModel; it adds nothing to BaseMVVMView.
 */
package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;

public interface PlanPageView extends BaseMVVMView {
}
