/*
 * Shows a confirmation dialog with a title, a message and two buttons. Cancel only dismisses,
 * while confirm calls the DialogListener's onConfirm and then dismisses. The texts come from
 * constructor arguments and are applied in initView.
 */
package com.jalvivan.module_home.dialog;

import android.content.Context;
import android.view.View;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.DialogFragmentConfirmBinding;
import com.tank.libdialogfragment.BaseDialogFragment;

public class ConfirmDialogFragment extends BaseDialogFragment<DialogFragmentConfirmBinding> {


    /**
     * Must be set through setListener before confirm is pressed; onConfirm is called without a
     * null check.
     */
    private DialogListener listener;


    /**
     * Empty defaults mean the no-argument constructor shows blank title and message views.
     */
    private String title = "";
    private String content = "";

    /**
     * Used when the system restores the dialog.
     */
    public ConfirmDialogFragment() {
    }

    public ConfirmDialogFragment(String title, String content) {
        this.title = title;
        this.content = content;
    }


    @Override
    protected void initView(Context context, View view) {
        mBinding.title.setText(title);
        mBinding.text.setText(content);
        mBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs first and dismiss follows, so the callback runs while the
                // dialog is still showing.
                listener.onConfirm();
                dismiss();
            }
        });
    }

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_confirm;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {

        void onConfirm();

    }
}
