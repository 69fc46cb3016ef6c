package com.tank.libcore.mvvm.view;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.tank.libcore.base.BaseCommonActivity;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * Activity with a view model: mViewModel is created from @CreateViewModel before the layout is
 * bound, so initView, initData and initEvent can use it.
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseCommonActivity<B> implements BaseMVVMView {
    protected VM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate. That call binds the layout and runs initView, initData
        // and initEvent, which read mViewModel. A missing @CreateViewModel throws here.
        mViewModel = ViewModels.create(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }
}
