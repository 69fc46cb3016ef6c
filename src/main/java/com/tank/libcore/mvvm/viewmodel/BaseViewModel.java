package com.tank.libcore.mvvm.viewmodel;

import com.tank.libcore.mvvm.view.BaseMVVMView;

/**
 * View model of one screen; the screen that creates it sets mView to itself.
 */
public class BaseViewModel<V extends BaseMVVMView> {
    protected V mView;

    public void attachView(V view) {
        // Called once, at creation; mView is null before that.
        mView = view;
    }
}
