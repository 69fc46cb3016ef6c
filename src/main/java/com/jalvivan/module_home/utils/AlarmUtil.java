/*
 * Schedules alarms in the clock app with an AlarmClock intent. The Context-only overload checks
 * the notify switch and the stored PlanItem in MmkvUtils. It then sets one alarm at the plan's
 * start and one at start plus break time. The long overload splits a time into hour and minute for
 * the int overload, which builds and sends the intent.
 */
package com.jalvivan.module_home.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimeUtils;
import com.jalvivan.module_home.bean.PlanItem;

import java.util.ArrayList;

public class AlarmUtil {
    public static void setAlarm(Context context, long time, String msg) {
        // parseInt needs digit strings: if TimeUtils returns "07", the hour becomes 7.
        setAlarm(context, Integer.parseInt(TimeUtils.getHour(time)), Integer.parseInt(TimeUtils.getMinute(time)), msg);
    }

    public static void setAlarm(Context context) {
        // Only a stored value of exactly 1 continues. The default 0 or any other value returns
        // without an alarm or a toast.
        int openNotify = MmkvUtils.get(AppConstants.OPEN_NOTIFY, 0);
        if (openNotify != 1) {
            return;
        }
        PlanItem item = MmkvUtils.get(AppConstants.PLAN_ITEM, PlanItem.class);
        // A missing plan or a start time of 0 stops here before either alarm is set.
        if (item == null || item.getStartTime() == 0) {
            return;
        }
        setAlarm(context, item.getStartTime(), "断食提醒");
        // breakTime must be in the same unit as startTime, because their sum is read by TimeUtils
        // as one time value.
        setAlarm(context, item.getStartTime() + item.getBreakTime(), "进食提醒");
        ToastUtils.showLong("闹钟设置成功");
    }

    public static void setAlarm(Context context, int hour, int minute, String msg) {
        // These are Calendar day numbers, 1 being Sunday and 2 to 7 Monday to Saturday. All seven
        // days are listed, so the alarm repeats every day.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(2);
        list.add(3);
        list.add(4);
        list.add(5);
        list.add(6);
        list.add(7);
        list.add(1);
        Intent intent = new Intent("android.intent.action.SET_ALARM");
        intent.putExtra(AlarmClock.EXTRA_HOUR, hour); //时
        intent.putExtra(AlarmClock.EXTRA_MINUTES, minute); //分
        intent.putExtra(AlarmClock.EXTRA_MESSAGE, msg); //推送消息
        intent.putExtra(AlarmClock.EXTRA_VIBRATE, true); //是否震动
        intent.putExtra(AlarmClock.EXTRA_DAYS, list); //星期
        intent.putExtra(AlarmClock.EXTRA_DAYS, list); //重复日期
        intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);//是否跳过界面
        context.startActivity(intent);
    }
}
