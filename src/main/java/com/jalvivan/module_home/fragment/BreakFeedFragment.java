/*
 * Shows the fasting phase of the plan saved in MMKV under "plan_item": a per-second countdown of
 * the fasting time left, the cycle's start and end times, a percentage done and a dial that starts
 * at the angle already covered. Every timing uses the time since the plan's start modulo one day,
 * so the same plan repeats daily. initView loads the plan, draws it through refreshAllData and
 * starts a Timer whose background task posts to a Handler that counts down. At zero, or when the
 * user confirms an early end, a HomePageEvent(2) asks the home page to switch to the eating
 * screen.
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
import com.jalvivan.module_home.databinding.FragmentBreakFeedBinding;
import com.jalvivan.module_home.dialog.ConfirmDialogFragment;
import com.jalvivan.module_home.model.BreakFeedModel;
import com.jalvivan.module_home.utils.AlarmUtil;
import com.jalvivan.module_home.view.BreakFeedView;
import com.jalvivan.module_home.viewmodel.HomePageEvent;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;
import com.tank.libdatarepository.bean.ResExtBean;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(BreakFeedModel.class)
public class BreakFeedFragment extends BaseMVVMFragment<BreakFeedModel, FragmentBreakFeedBinding> implements BreakFeedView {

    /**
     * Plan last read from MMKV; refreshData dereferences it, so refreshAllData must have set it
     * first.
     */
    private PlanItem item;
    /**
     * Seconds of fasting left; the Handler takes one off per tick and stops at zero.
     */
    private int time = 0;
    /**
     * Length of the fasting phase in milliseconds, copied from the plan.
     */
    private long breakTime = 0;
    private long now;
    private RotateAnimation rotateAnimation;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_break_feed;
    }

    @Override
    public void initView() {
        item = MmkvUtils.get("plan_item", PlanItem.class);
        // Without a saved plan the fields stay at zero, so the countdown shows TimeUtils.cal(0)
        // and nothing else is drawn.
        if (item != null) {
            refreshAllData();
        }
        mBinding.setView(this);
        mBinding.chronometer.setText(TimeUtils.cal(time));
        // The first tick comes one second after this call and then every second; onDestroy cancels
        // the Timer, and a cancelled Timer cannot be scheduled again.
        timer.schedule(timerTask, 1000, 1000);
    }

    @Override
    public void refreshAllData() {
        item = MmkvUtils.get("plan_item", PlanItem.class);
        now = System.currentTimeMillis();
        breakTime = item.getBreakTime();
        //计算时间差
        long ago = (now - item.getStartTime()) % (24 * 60 * 60 * 1000);
        // ago is the time into the current daily cycle: a start 30 h ago gives 30 mod 24 = 6 h,
        // and with a 16 h fast time = (16 h − 6 h) / 1000 = 36000 seconds. The int cast applies
        // before the division.
        time = (int) (breakTime - ago) / 1000;
        mBinding.text2.setText(MessageFormat.format("{0}-{1}", item.getBreakTimeString(), item.getEatTimeString()));
        // Subtracting ago gives when the current cycle began, which can be a later day than the
        // stored start time.
        long startTime = now - ago;
        //断食开始时间
        if (TimeUtils.getDetailTime(startTime).substring(5, 16).startsWith("0")) {
            // Characters 5 to 16 of TimeUtils.getDetailTime's text are shown with "-" turned into
            // 月 and the space into "日, "; when that slice begins with "0" it starts one character
            // later, dropping the leading zero.
            mBinding.startTime.setText(TimeUtils.getDetailTime(startTime).substring(6, 16).replace("-", "月").replace(" ", "日, "));
        } else {
            mBinding.startTime.setText(TimeUtils.getDetailTime(startTime).substring(5, 16).replace("-", "月").replace(" ", "日, "));
        }
        //断食结束时间
        long end = startTime + breakTime;
        // The end is the cycle start plus the fasting length, formatted the same way.
        if (TimeUtils.getDetailTime(end).substring(5, 16).startsWith("0")) {
            mBinding.endTime.setText(TimeUtils.getDetailTime(end).substring(6, 16).replace("-", "月").replace(" ", "日, "));
        } else {
            mBinding.endTime.setText(TimeUtils.getDetailTime(end).substring(5, 16).replace("-", "月").replace(" ", "日, "));
        }
        // refreshData reads item and breakTime, so it has to run after both are set above.
        refreshData();
        //计算已经旋转角度
        float rotateFrom = ago / (float) breakTime * 360;
        // The dial starts at the share of the fast already done, e.g. 6 h of 16 h gives 135
        // degrees, and turns to 360 over the 10 h left; any earlier animation is cancelled so only
        // one runs.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        rotateAnimation = new RotateAnimation(rotateFrom, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(breakTime - ago);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        mBinding.anim.setAnimation(rotateAnimation);
        rotateAnimation.start();
    }

    public void refreshData() {
        now = System.currentTimeMillis();
        long ago = (now - item.getStartTime()) % (24 * 60 * 60 * 1000);
        // For example, 6 h into a 16 h fast gives 37.5, shown truncated as 37.
        float percent = ago / (float) breakTime * 100;
        mBinding.text.setText(MessageFormat.format("已完成{0}%", (int) percent));
    }

    @Override
    public void initData() {
        mViewModel.getTips();
    }

    /**
     * mBinding.setView(this) in initView hands this fragment to the layout binding, from which
     * this method can be reached.
     */
    public void onEnd() {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment("提示", "是否提前结束断食");
        confirmDialogFragment.setListener(new ConfirmDialogFragment.DialogListener() {
            @Override
            public void onConfirm() {
                long currentTimeMillis = System.currentTimeMillis();
                PlanItem item = MmkvUtils.get("plan_item", PlanItem.class);
                // Moving the start back by exactly the fasting length makes ago equal breakTime
                // from now on, which HomePageFragment treats as the eating phase. The plan is
                // saved before the alarm is set and the switch is posted.
                item.setStartTime(currentTimeMillis - item.getBreakTime());
                MmkvUtils.save("plan_item", item);
                AlarmUtil.setAlarm(mActivity);
                // HomePageFragment maps event type 2 to the eating screen.
                EventBus.getDefault().post(new HomePageEvent(2));
                if (rotateAnimation != null) rotateAnimation.cancel();
            }
        });
        confirmDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks once the fragment is destroyed.
        timer.cancel();
        if (rotateAnimation != null) rotateAnimation.cancel();
    }

    @Override
    public void initEvent() {
        mBinding.text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 is not one of the types HomePageFragment's event method switches on.
                EventBus.getDefault().post(new HomePageEvent(0));
            }
        });
        mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void setXTS(ResExtBean resExtBean) {
        // A transparent background lets the layout behind the HTML show through; the content is
        // loaded with a null base URL.
        mBinding.content.setBackgroundColor(Color.parseColor("#00000000"));
        mBinding.content.loadDataWithBaseURL(null, resExtBean.content, "text/html", "UTF-8",null);
    }


    private final Timer timer = new Timer();
    /**
     * Runs on the Timer's background thread, so it only posts message 0 and leaves the view work
     * to the Handler.
     */
    private final TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * Built without a Looper argument, so messages are handled on the thread that constructs the
     * fragment, where the views can be touched.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @SuppressLint("SetTextI18n")
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                // One tick per second; at zero, while shown, the home page is told to move to the
                // eating phase. The timer keeps ticking for when it is shown again.
                if (time > 0) {
                    time--;
                    mBinding.chronometer.setText(TimeUtils.cal(time));
                    refreshData();
                } else if (isVisible()) {
                    if (rotateAnimation != null) rotateAnimation.cancel();
                    EventBus.getDefault().post(new HomePageEvent(2));
                }
            }
            // Returning false lets Handler.handleMessage also run for the message.
            return false;
        }
    });

}
