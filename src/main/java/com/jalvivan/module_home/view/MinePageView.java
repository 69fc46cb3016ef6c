/*
 * Declares nine callbacks, each with no arguments and no return value, which the implementer
 * handles.
 */
package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;

public interface MinePageView extends BaseMVVMView {

    void onCjwt();

    void onFeedback();

    void onLxkf();

    void onVip();

    void onYhxy();

    void onYszc();

    void onAboutAs();

    void onOpenNotify();

    void onLogin();

}
