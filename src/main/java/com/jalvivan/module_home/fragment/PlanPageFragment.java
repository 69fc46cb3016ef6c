/*
 * Lists five fixed fasting plans and starts the one the user taps. A tap opens ChoseTimeDialog,
 * and the chosen month, day, hour and minute are combined with the current year into a start time.
 * That start time is stored on the plan, and the plan is saved under "plan_item", the key
 * OrderFragment reads. The plan's phase relative to now is then posted as HomePageEvent 1, 2 or 3,
 * followed by an alarm request and event 5.
 */
package com.jalvivan.module_home.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimeUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.adapter.PlanListAdapter;
import com.jalvivan.module_home.bean.PlanItem;
import com.jalvivan.module_home.databinding.FragmentPlanPageBinding;
import com.jalvivan.module_home.dialog.ChoseTimeDialog;
import com.jalvivan.module_home.listener.DialogListener;
import com.jalvivan.module_home.model.PlanPageModel;
import com.jalvivan.module_home.utils.AlarmUtil;
import com.jalvivan.module_home.view.PlanPageView;
import com.jalvivan.module_home.viewmodel.HomePageEvent;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(PlanPageModel.class)
public class PlanPageFragment extends BaseMVVMFragment<PlanPageModel, FragmentPlanPageBinding> implements PlanPageView {

    private PlanListAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plan_page;
    }

    @Override
    public void initView() {

        mAdapter = new PlanListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        List<PlanItem> list = new ArrayList<>();
        // In every row the second and third arguments are millisecond spans that sum to 24 hours,
        // e.g. 16*60*60*1000 = 57,600,000 and 8*60*60*1000 = 28,800,000. The largest, 72,000,000,
        // fits in an int. The two strings repeat the hour counts.
        list.add(new PlanItem(0, 12 * 60 * 60 * 1000, 12 * 60 * 60 * 1000, 1, "12" , "12"));
        list.add(new PlanItem(0, 13 * 60 * 60 * 1000, 11 * 60 * 60 * 1000, 1, "13" , "11"));
        list.add(new PlanItem(0, 15 * 60 * 60 * 1000, 9 * 60 * 60 * 1000, 2, "15" , "9"));
        list.add(new PlanItem(0, 16 * 60 * 60 * 1000, 8 * 60 * 60 * 1000, 2, "16" , "8"));
        list.add(new PlanItem(0, 20 * 60 * 60 * 1000, 4 * 60 * 60 * 1000, 3, "20" , "4"));
        mAdapter.setList(list);
    }

    @Override
    public void initEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChoseTimeDialog choseTimeDialog = new ChoseTimeDialog();
                choseTimeDialog.setListener(new DialogListener() {
                    @Override
                    public void onChoseTime(int month, int day, int hour, int minute) {

                        long now = System.currentTimeMillis();
                        // The year always comes from TimeUtils.getYear, and the other parts are
                        // joined without zero padding before the text is parsed.
                        long startTime = TimeUtils.getLongTime(TimeUtils.getYear() + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                        // The adapter's own item is changed and saved, so the listed plan keeps
                        // the chosen start time.
                        PlanItem item = mAdapter.getItem(position);
                        item.setStartTime(startTime);
                        MmkvUtils.save("plan_item", item);

                        // time elapsed within the current day since the plan started
                        long ago = (now - startTime) % (24 * 60 * 60 * 1000);
                        // A start still in the future posts event 1.
                        if (now < startTime) {
                            EventBus.getDefault().post(new HomePageEvent(1));
                        } else {
                            if (ago >= item.getBreakTime()) {
                                EventBus.getDefault().post(new HomePageEvent(2));
                            } else if (ago < item.getBreakTime() && ago >= 0) {
                                EventBus.getDefault().post(new HomePageEvent(3));
                            }
                        }

                        // Alarms are set only while the "open_notify" switch is on (AlarmUtil checks
                        // it), before event 5 is posted.
                        AlarmUtil.setAlarm(mActivity);
                        EventBus.getDefault().post(new HomePageEvent(5));
                    }
                });
                // The listener keeps the tapped position, so the time chosen in the dialog is
                // applied to that row's plan.
                choseTimeDialog.show(getChildFragmentManager());
            }
        });
    }
}
