package com.tank.libcore.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Activity that binds its layout: ARouter first fills the @Autowired fields from the intent, then
 * the layout is bound and initView, initData and initEvent run in that order.
 */
public abstract class BaseCommonActivity<B extends ViewDataBinding> extends FragmentActivity {
    protected B mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before binding, so the @Autowired fields are set when initView, initData and
        // initEvent run.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData used in the layout update with this activity's lifecycle.
        mBinding.setLifecycleOwner(this);
        initView();
        initData();
        initEvent();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }
}
