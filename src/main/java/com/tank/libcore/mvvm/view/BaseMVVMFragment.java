package com.tank.libcore.mvvm.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment with a bound layout and a view model from @CreateViewModel. When the view is created,
 * initView, initData and initEvent run in that order. A fragment whose isRegisterEvent() is true is
 * on the EventBus from its creation to its destruction.
 */
public abstract class BaseMVVMFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment implements BaseMVVMView {
    protected FragmentActivity mActivity;
    protected VM mViewModel;
    protected B mBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for getFragmentActivity, which returns null before the first attach.
        mActivity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment instance in onCreate, so it outlives view recreation.
        mViewModel = ViewModels.create(this);
        if (isRegisterEvent()) {
            // A subclass that returns true needs at least one @Subscribe method, or EventBus
            // throws on register. Events may also arrive while no view exists.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isRegisterEvent must return the same value as in onCreate, or this unregister won't
        // match the register.
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    /**
     * Override to return true to receive EventBus events.
     */
    protected boolean isRegisterEvent() {
        return false;
    }

    /**
     * Recomputes what the screen shows; screens that show times override it.
     */
    public void refreshAllData() {
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }
}
