/*
 * Shows the running fasting plan saved in MMKV under "plan_item": the break–eat label, the
 * formatted start and end times, a countdown in seconds and a rotating animation. initView loads
 * the plan through refreshAllData and then starts a Timer. The Timer's task posts message 0 to a
 * Handler each second, and the Handler redraws the countdown from the shared time field. time,
 * startTime and rotateAnimation are shared by refreshAllData, the Handler and the stop button.
 * initData requests tips from the view model, and setXTS shows them as HTML. Confirming the stop
 * dialog saves an empty PlanItem and posts HomePageEvent(4).
 */
package com.jalvivan.module_home.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimeUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.PlanItem;
import com.jalvivan.module_home.databinding.FragmentOrderBinding;
import com.jalvivan.module_home.dialog.ConfirmDialogFragment;
import com.jalvivan.module_home.model.OrderModel;
import com.jalvivan.module_home.view.OrderView;
import com.jalvivan.module_home.viewmodel.HomePageEvent;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;
import com.tank.libdatarepository.bean.ResExtBean;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(OrderModel.class)
public class OrderFragment extends BaseMVVMFragment<OrderModel, FragmentOrderBinding> implements OrderView {
    /**
     * Seconds left until the plan starts. Without a plan it stays 0, so every tick takes the zero
     * branch of the Handler.
     */
    private int time = 0;
    private PlanItem item;
    private long startTime = 0;
    private RotateAnimation rotateAnimation;
    /**
     * One timestamp, captured once per refresh, feeds both the countdown value and the animation
     * duration, so the two agree.
     */
    private long now;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * The Timer and its task are single-use: once cancelled in onDestroy, this fragment cannot
     * schedule them again.
     */
    private final Timer timer = new Timer();

    private final TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // This runs on the Timer's own thread, so it only hands a message to the Handler,
            // which updates the views.
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * The Handler is created while the fragment is constructed and uses that thread's Looper; this
     * is the thread handleMessage runs on.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                // Counts down one second per tick; at zero, while shown, the animation stops and
                // HomePageEvent(3) is posted. The timer keeps ticking for when it is shown again.
                if (time > 0) {
                    time--;
                    mBinding.chronometer.setText(TimeUtils.cal(time));
                } else if (isVisible()) {
                    if (rotateAnimation != null) rotateAnimation.cancel();
                    EventBus.getDefault().post(new HomePageEvent(3));
                }
            }
            // Returning false lets the Handler's own handleMessage run as well, and on a plain
            // Handler that method does nothing.
            return false;
        }
    });
    @Override
    public void initView() {
        // get returns null when no plan was saved; the views then keep their layout text and time
        // stays 0.
        item = MmkvUtils.get("plan_item", PlanItem.class);
        if (item != null) {
            refreshAllData();
        }

        mBinding.chronometer.setText(TimeUtils.cal(time));
        // The first tick comes one second after the view is built, and later ticks follow every
        // second.
        timer.schedule(timerTask, 1000, 1000);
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
                // Tapping the break–eat label only posts event 0; this fragment does not handle
                // it.
                EventBus.getDefault().post(new HomePageEvent(0));
            }
        });
        mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment("提示", "是否中止计划");
                confirmDialogFragment.setListener(new ConfirmDialogFragment.DialogListener() {
                    @Override
                    public void onConfirm() {
                        // Stopping overwrites "plan_item" with a blank PlanItem rather than
                        // removing the key, then posts event 4 and stops the spinner.
                        MmkvUtils.save("plan_item", new PlanItem());
                        EventBus.getDefault().post(new HomePageEvent(4));
                        if (rotateAnimation != null) rotateAnimation.cancel();
                    }
                });
                confirmDialogFragment.show(getChildFragmentManager());
            }
        });

    }

    @Override
    public void refreshAllData() {
        //刷新
        item = MmkvUtils.get("plan_item", PlanItem.class);

        now = System.currentTimeMillis();
        startTime = item.getStartTime();

        // Seconds left until start, e.g. a difference of 90000 ms gives 90.
        time = (int) ((startTime - now) / 1000);

        mBinding.text2.setText(MessageFormat.format("{0}-{1}", item.getBreakTimeString(), item.getEatTimeString()));
        // If the detail text has the form year-month-day hour:minute, characters 5–15 hold
        // month-day hour:minute. A leading zero is skipped by starting at 6, then every '-'
        // becomes 月 and every space becomes "日, ".
        if (TimeUtils.getDetailTime(startTime).substring(5,16).startsWith("0")) {
            mBinding.startTime.setText(TimeUtils.getDetailTime(startTime).substring(6,16).replace("-", "月").replace(" ", "日, "));
        } else {
            mBinding.startTime.setText(TimeUtils.getDetailTime(startTime).substring(5,16).replace("-", "月").replace(" ", "日, "));
        }

        // Break and eat spans are in milliseconds. For a 16+8 plan, 57,600,000 + 28,800,000 puts
        // the end exactly one day after the start.
        long end = startTime + item.getBreakTime() + item.getEatTime();

        if (TimeUtils.getDetailTime(end).substring(5,16).startsWith("0")) {
            mBinding.endTime.setText(TimeUtils.getDetailTime(end).substring(6,16).replace("-", "月").replace(" ", "日, "));
        } else {
            mBinding.endTime.setText(TimeUtils.getDetailTime(end).substring(5,16).replace("-", "月").replace(" ", "日, "));
        }

        // refreshData writes the start time into the time view using the 5–16 slice, with no
        // leading-zero trim.
        refreshData();

        // The old animation is cancelled before being replaced, so repeated refreshes never leave
        // an earlier spinner attached to the view.
        if (rotateAnimation != null) rotateAnimation.cancel();
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn lasts the remaining time until start; a start time already past makes this
        // zero.
        rotateAnimation.setDuration(Math.max(startTime - now, 0));
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        mBinding.anim.setAnimation(rotateAnimation);
        rotateAnimation.start();
    }

    public void refreshData() {
        mBinding.time.setText(TimeUtils.getDetailTime(startTime).substring(5,16).replace("-", "月").replace(" ", "日, "));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        // rotateAnimation is only created in refreshAllData, so it is null if no plan was loaded.
        if (rotateAnimation != null) rotateAnimation.cancel();
    }

    @Override
    public void setXTS(ResExtBean bean) {
        // A transparent background lets the layout behind show through the HTML content.
        mBinding.content.setBackgroundColor(Color.parseColor("#00000000"));
        // The content is loaded with no base URL and is read as UTF-8 HTML.
        mBinding.content.loadDataWithBaseURL(null, bean.content, "text/html", "UTF-8", null);
    }
}
