/*
 * Lets a caller subscribe a request by implementing a single method. The dialog opens in
 * onSubscribe and closes in onError or onComplete, while each value goes to _onNext.
 */
package com.jalvivan.lib_net.observer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request: shows a progress dialog while it runs when asked, hands the result to
 * _onNext, and tells the user when the request failed.
 */
public abstract class ProgressObserver<T> implements Observer<T> {
    private final Context context;
    private final boolean showProgress;
    private ProgressDialog progressDialog;

    public ProgressObserver(Context context, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The dialog is shown only for a live Activity; any other context, or a finishing
        // activity, gets no dialog, and progressDialog stays null.
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            // The dialog is indeterminate and not cancelable, so pressing back does not close it.
            progressDialog = ProgressDialog.show(context, null, "加载中…", true, false);
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        // An IOException gets the network message; any other error shows its own message.
        ToastUtils.showShort(e instanceof IOException ? "网络连接失败，请稍后重试" : "请求失败：" + e.getMessage());
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public abstract void _onNext(T t);
}
