/*
 * Base dialog with a bound layout. onAttach keeps the host activity through a weak reference.
 * onCreate closes a dialog that is being restored. onCreateView inflates getLayoutRes and runs the
 * init hooks with the context before it returns the root. show(manager) tags the dialog with its
 * class's simple name.
 */
package com.tank.libdialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

/**
 * Dialog with a bound layout; when its view is made, initView, initEvent and initData run in that
 * order.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {
    protected B mBinding;
    /**
     * Weak, so the dialog does not keep its activity alive. A subclass must check get() for null
     * before using it.
     */
    protected WeakReference<FragmentActivity> mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = new WeakReference<>(requireActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog restored with a recreated activity has lost its listener, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment places the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        View view = mBinding.getRoot();
        // requireContext() is safe here because the fragment is attached by the time onCreateView
        // runs. The hooks run before the view is added to any window.
        initView(requireContext(), view);
        initEvent(requireContext());
        initData(requireContext());
        return view;
    }

    public void show(FragmentManager manager) {
        // All dialogs of one class share this tag, so the manager cannot tell two open instances
        // apart by tag.
        show(manager, getClass().getSimpleName());
    }

    protected abstract void initView(Context context, View view);

    protected abstract void initEvent(Context context);

    protected abstract void initData(Context context);

    public abstract int getLayoutRes();
}
