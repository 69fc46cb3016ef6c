/*
 * Shows the eating phase of the plan saved in MMKV under "plan_item": seconds left until the
 * eating window closes, when it ends, and a dial that continues from the share of the window
 * already used. Time into the cycle is the elapsed time since the plan's start modulo one day, and
 * the eating window runs from breakTime to breakTime plus eatTime. A Timer posts a message each
 * second to a Handler that counts down. At zero, or when the user confirms an early end, a
 * HomePageEvent(3) sends the home page back to the fasting screen.
 */
package com.jalvivan.module_home.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;

import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimeUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.PlanItem;
import com.jalvivan.module_home.databinding.FragmentEatFeedBinding;
import com.jalvivan.module_home.dialog.ConfirmDialogFragment;
import com.jalvivan.module_home.model.EatFeedModel;
import com.jalvivan.module_home.utils.AlarmUtil;
import com.jalvivan.module_home.view.EatFeedView;
import com.jalvivan.module_home.viewmodel.HomePageEvent;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;
import com.tank.libdatarepository.bean.ResExtBean;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(EatFeedModel.class)
public class EatFeedFragment extends BaseMVVMFragment<EatFeedModel, FragmentEatFeedBinding> implements EatFeedView {

    private PlanItem item;
    /**
     * Seconds until the eating window closes.
     */
    private int time = 0;
    /**
     * Fasting length in milliseconds; eating begins this far into the cycle.
     */
    private long breakTime = 0;
    private long now;
    private RotateAnimation rotateAnimation;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_eat_feed;
    }

    @Override
    public void initView() {
        item = MmkvUtils.get("plan_item", PlanItem.class);
        if (item != null) {
            refreshAllData();
        }
        mBinding.chronometer.setText(TimeUtils.cal(time));
        timer.schedule(timerTask, 1000, 1000);
    }

    @Override
    public void refreshAllData() {
        item = MmkvUtils.get("plan_item", PlanItem.class);
        now = System.currentTimeMillis();
        breakTime = item.getBreakTime();
        //计算时间差
        long ago = (now - item.getStartTime()) % (24 * 60 * 60 * 1000);
        //剩余时间
        int total = (int) breakTime + (int) item.getEatTime();
        // For example, a 16 h fast, an 8 h window and 18 h into the cycle give (24 h − 18 h) /
        // 1000 = 21600 seconds. Both lengths are cast to int milliseconds before they are added.
        time = (total - (int) ago) / 1000;

        mBinding.text2.setText(MessageFormat.format("{0}-{1}", item.getBreakTimeString(), item.getEatTimeString()));

        // Needs item, which was set at the top of this method.
        refreshData();

        //计算已经旋转角度
        float rotateFrom = ((ago - breakTime) / (float) item.getEatTime()) * 360;

        // The dial starts at the used share of the window, (18 h − 16 h) / 8 h × 360 = 90 degrees,
        // and runs to 360 over the 6 h left; any earlier animation is cancelled first.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        rotateAnimation = new RotateAnimation(rotateFrom, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration((int) breakTime + (int) item.getEatTime() - (int) ago);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        mBinding.anim.setAnimation(rotateAnimation);
        rotateAnimation.start();
    }

    public void refreshData() {
        now = System.currentTimeMillis();
        //计算进食结束时间
        long ago = (now - item.getStartTime()) % (24 * 60 * 60 * 1000);
        // now − ago is the cycle's start, so adding both lengths gives the end of the eating
        // window. The text is characters 5 to 16 of TimeUtils.getDetailTime with "-" turned into 月
        // and the space into "日, ".
        mBinding.time.setText(TimeUtils.getDetailTime(now - ago + item.getEatTime() + item.getBreakTime()).substring(5, 16).replace("-", "月").replace(" ", "日, "));
    }


    @Override
    public void initData() {
        mViewModel.getTips();
    }

    @Override
    public void initEvent() {
        mBinding.text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 is not among the types HomePageFragment's event method switches on.
                EventBus.getDefault().post(new HomePageEvent(0));
            }
        });

        mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment("提示", "是否提前结束进食");
                confirmDialogFragment.setListener(new ConfirmDialogFragment.DialogListener() {
                    @Override
                    public void onConfirm() {
                        long currentTimeMillis = System.currentTimeMillis();
                        PlanItem item = MmkvUtils.get("plan_item", PlanItem.class);
                        // Puts the start a full fast plus a full window before now; with 16 h plus
                        // 8 h that is 24 h, which the modulo folds to 0, the start of a fast. The
                        // plan is saved before the alarm is reset and the switch is posted.
                        item.setStartTime(currentTimeMillis - item.getBreakTime() - item.getEatTime());
                        MmkvUtils.save("plan_item", item);
                        AlarmUtil.setAlarm(mActivity);
                        // HomePageFragment maps type 3 to the fasting screen.
                        EventBus.getDefault().post(new HomePageEvent(3));
                        if (rotateAnimation != null) rotateAnimation.cancel();
                    }
                });
                confirmDialogFragment.show(getChildFragmentManager());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks; a cancelled Timer cannot be scheduled again.
        timer.cancel();
        if (rotateAnimation != null) rotateAnimation.cancel();
    }

    private final Timer timer = new Timer();
    private final TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer thread, so it only posts message 0 to the Handler.
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * No Looper is passed, so messages are handled on the thread that constructs the fragment.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @SuppressLint("SetTextI18n")
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                // A tick updates only the countdown; the end time from refreshData is not redrawn
                // here.
                if (time > 0) {
                    time--;
                    mBinding.chronometer.setText(TimeUtils.cal(time));
                } else if (isVisible()) {
                    // At zero the phase is over and the home page moves to the fasting screen; the
                    // timer keeps ticking for when this screen is shown again.
                    if (rotateAnimation != null) rotateAnimation.cancel();
                    EventBus.getDefault().post(new HomePageEvent(3));
                }
            }
            return false;
        }
    });

    @Override
    public void setXTS(ResExtBean resExtBean) {
        // A transparent background lets the layout show through the HTML taken from
        // resExtBean.content.
        mBinding.content.setBackgroundColor(Color.parseColor("#00000000"));
        mBinding.content.loadDataWithBaseURL(null, resExtBean.content, "text/html", "UTF-8",null);
    }
}
