/*
 * Shows the "mine" page: the fragment binds itself into its layout as the click handler, and each
 * on* callback opens a screen, routes to a user page, or flips the notification switch stored
 * under "open_notify". The switch is kept in MMKV as 1 (on) or 0 (off); initView reads it to pick
 * the icon and onOpenNotify toggles it. The login and VIP entries check the login state first and
 * route to the login page when no user is logged in. The fragment also asks to be registered for
 * events, but its subscriber does nothing with what it receives.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.AppUtil;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PermissionUtil;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentMinePageBinding;
import com.jalvivan.module_home.model.MinePageModel;
import com.jalvivan.module_home.utils.AlarmUtil;
import com.jalvivan.module_home.view.MinePageView;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotation names MinePageModel, the same type given as the base class's first type argument.
 */
@CreateViewModel(MinePageModel.class)
public class MinePageFragment extends BaseMVVMFragment<MinePageModel, FragmentMinePageBinding> implements MinePageView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_page;
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returning true asks the base fragment to register for events; the @Subscribe method at
        // the end of the class is the receiver.
        return true;
    }

    @Override
    public void initView() {
        // Setting the fragment as the binding's view variable is what lets the layout's click
        // bindings reach the on* callbacks below.
        mBinding.setView(this);

        // A missing key reads as 0, so a fresh install shows the unchecked icon; a stored value
        // other than 0 or 1 leaves the layout's default image untouched.
        int open = MmkvUtils.get("open_notify", 0);
        if (open == 1) {
            mBinding.alarmBtn.setImageResource(R.mipmap.btn_check);
        } else if (open == 0) {
            mBinding.alarmBtn.setImageResource(R.mipmap.btn_uncheck);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onOpenNotify() {
        // The switch only changes once SET_ALARM is granted; on denial, both the icon and the
        // stored value stay as they were.
        PermissionUtil.requestPermissions(mActivity, new String[]{"com.android.alarm.permission.SET_ALARM"}, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (grantedList.contains("com.android.alarm.permission.SET_ALARM")) {
                    // The value is read again inside the callback, so the toggle is based on what
                    // is stored when the permission result arrives.
                    int open = MmkvUtils.get("open_notify", 0);
                    // Each grant flips the value: 1 becomes 0 with the unchecked icon, and 0
                    // becomes 1 with the checked icon plus an alarm set through AlarmUtil.
                    if (open == 1) {
                        mBinding.alarmBtn.setImageResource(R.mipmap.btn_uncheck);
                        MmkvUtils.save("open_notify", 0);
                    } else if (open == 0) {
                        mBinding.alarmBtn.setImageResource(R.mipmap.btn_check);
                        MmkvUtils.save("open_notify", 1);
                        AlarmUtil.setAlarm(mActivity);
                    }
                }
            }
        });
    }

    @Override
    public void onLogin() {
        // Without a logged-in user, this and onVip both fall back to the same login route.
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        }
    }

    @Override
    public void onVip() {
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        }
    }

    @Override
    public void onFeedback() {
        // Feedback and About are started by explicit Intent, while the three document pages go
        // through PrivacyWebActivity with a protocol type.
        startActivity(new Intent(mActivity, FeedBackActivity.class));
    }

    @Override
    public void onYszc() {
        // The protocol type picks the page: PRIVACY here, USER_PROTOCOL and FAQ_PROTOCOL in the
        // next two callbacks.
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    @Override
    public void onYhxy() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    @Override
    public void onCjwt() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.FAQ_PROTOCOL);
    }

    @Override
    public void onAboutAs() {
        startActivity(new Intent(mActivity, AboutUsActivity.class));
    }

    @Override
    public void onLxkf() {
        //客服
        AppUtil.INSTANCE.openCustomerService();
    }

    /**
     * Events are delivered on the main thread, and the empty body drops them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity entity) {
        //接收事件
    }
}
