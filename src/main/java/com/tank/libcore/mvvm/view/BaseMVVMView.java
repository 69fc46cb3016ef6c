package com.tank.libcore.mvvm.view;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * What a view model may ask of its screen: the lifecycle its requests are tied to, and the
 * activity that shows their progress and errors.
 */
public interface BaseMVVMView {
    /**
     * Requests made for this screen are dropped when this owner is destroyed.
     */
    LifecycleOwner getLifecycleOwner();

    FragmentActivity getFragmentActivity();
}
