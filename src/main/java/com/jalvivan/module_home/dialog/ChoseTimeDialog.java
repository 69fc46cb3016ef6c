/*
 * Shows a time picker with four wheels: date, hour, minute and a two-entry half-day choice.
 * initData fills the date wheel with every day of the current year, marking the current date by a
 * fixed label, and loads the other wheels from string arrays. On confirm, the selected entries are
 * turned back into month, day, 24-hour hour and minute and passed to the listener before the
 * dialog is dismissed.
 */
package com.jalvivan.module_home.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jalvivan.libbasecoreui.utils.TimeUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.listener.DialogListener;
import com.tank.libdialogfragment.BaseDialogFragment;
import com.tank.libdialogfragment.databinding.DialogChoseTimeBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChoseTimeDialog extends BaseDialogFragment<DialogChoseTimeBinding> {

    /**
     * Must be set before confirm is tapped, since it is called without a null check when the
     * half-day index is 0 or 1.
     */
    private DialogListener listener;


    /**
     * Returns this so it can be chained when the dialog is built.
     */
    public ChoseTimeDialog setListener(DialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void initView(Context context, View view) {

    }

    @Override
    protected void initEvent(Context context) {
        mBinding.dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String day = (String) mBinding.recycler1.getCurrentItem();
                int month;
                int dayInt;
                // The current date's entry holds no numbers, so month and day come from TimeUtils
                // instead of being parsed.
                if (TextUtils.equals(day, "今天")) {
                    month = TimeUtils.getMonth();
                    dayInt = TimeUtils.getDay();
                } else {
                    // Parses the label built in initData, e.g. "3月15日周五": monthMark 1 and dayMark
                    // 4 give month "3" and day "15"; the weekday after 日 is ignored.
                    int monthMark = day.indexOf("月");
                    int dayMark = day.indexOf("日");
                    month = Integer.parseInt(day.substring(0, monthMark));
                    dayInt = Integer.parseInt(day.substring(monthMark + 1, dayMark));
                }

                // The hour is the wheel index plus one: index 0 gives 1 and index 11 gives 12, and
                // the default index 7 gives 8.
                int hour = mBinding.recycler2.getData().indexOf(mBinding.recycler2.getCurrentItem()) + 1;
                // The minute is the wheel index itself, so entry n means n minutes; the default
                // index 0 gives 0.
                int minute = mBinding.recycler3.getData().indexOf(mBinding.recycler3.getCurrentItem());
                int noon = mBinding.recycler4.getData().indexOf(mBinding.recycler4.getCurrentItem());
                // Index 0 is the morning and index 1 the afternoon, so 12 gives 0 and 12 and the
                // rest of the hours 1 to 23. Any other index sends nothing but still dismisses.
                if (noon == 0) {
                    listener.onChoseTime(month, dayInt, hour % 12, minute);
                } else if (noon == 1) {
                    listener.onChoseTime(month, dayInt, hour % 12 + 12, minute);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void initData(Context context) {
        // Loops months 1 to 12 of the current year and, within each, days 1 up to the last day
        // that TimeUtils.getMonthLastDay reports.
        int year = TimeUtils.getYear();
        int month = TimeUtils.getMonth();
        int day = TimeUtils.getDay();
        List<String> dateList = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            int monthLastDay = TimeUtils.getMonthLastDay(year, i);
            for (int j = 1; j < monthLastDay + 1; j++) {
                // Only the current month and day get the fixed label, so it appears exactly once
                // and indexOf can find it later.
                if (j == day && month == i) {
                    dateList.add("今天");
                } else {
                    // The date string is built without zero padding, e.g. year + "-3-5".
                    int dayOfWeek = TimeUtils.getDayOfWeek(year + "-" + i + "-" + j);
                    // 1 maps to Sunday through 7 to Saturday; any other value adds no entry for
                    // that date.
                    switch (dayOfWeek) {
                        case 1:
                            dateList.add(i + "月" + j + "日周日");
                            break;
                        case 2:
                            dateList.add(i + "月" + j + "日周一");
                            break;
                        case 3:
                            dateList.add(i + "月" + j + "日周二");
                            break;
                        case 4:
                            dateList.add(i + "月" + j + "日周三");
                            break;
                        case 5:
                            dateList.add(i + "月" + j + "日周四");
                            break;
                        case 6:
                            dateList.add(i + "月" + j + "日周五");
                            break;
                        case 7:
                            dateList.add(i + "月" + j + "日周六");
                            break;
                    }
                }
            }
        }
        mBinding.recycler1.setData(dateList);
        // The current date is always inside the loop, so indexOf returns a real position, not -1.
        mBinding.recycler1.setDefaultPosition(dateList.indexOf("今天"));
        List<String> hours = Arrays.asList(mActivity.get().getResources().getStringArray(R.array.hours));
        mBinding.recycler2.setData(hours);
        mBinding.recycler2.setCyclicEnabled(true);
        // Index 7 makes 8 the starting hour under the plus-one rule in confirm.
        mBinding.recycler2.setDefaultPosition(7);
        List<String> minutes = Arrays.asList(mActivity.get().getResources().getStringArray(R.array.minutes));
        mBinding.recycler3.setData(minutes);
        mBinding.recycler3.setCyclicEnabled(true);
        mBinding.recycler3.setDefaultPosition(0);
        List<String> halfDays = Arrays.asList(mActivity.get().getResources().getStringArray(R.array.moonAndAfterNoon));
        // The half-day wheel gets no default and is not cyclic; confirm acts only on index 0 or 1.
        mBinding.recycler4.setData(halfDays);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_chose_time;
    }


}
