/*
 * Binds each PlanItem to a plan row. The row shows the fasting and eating durations in hours, a
 * title joining the two time strings, and a star rating. A marker view appears only on the first
 * row.
 */
package com.jalvivan.module_home.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvivan.libbasecoreui.utils.TimeUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.PlanItem;

public class PlanListAdapter extends BaseQuickAdapter<PlanItem, BaseViewHolder> {

    public PlanListAdapter() {
        super(R.layout.adapter_plan_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlanItem item) {
        TextView image = holder.findView(R.id.image);
        RatingBar rating = holder.findView(R.id.rating);
        long breakTime = item.getBreakTime();
        long eatTime = item.getEatTime();
        // The hour counts come from TimeUtils.getHours on the item's raw break and eat times. The
        // suffixes label them as hours of fasting and hours of eating.
        holder.setText(R.id.breakEatTime, TimeUtils.getHours(breakTime) + "小时断食")
                .setText(R.id.eatTime, TimeUtils.getHours(eatTime) + "小时进食")
                .setText(R.id.title, item.getBreakTimeString() + "-" + item.getEatTimeString());
        rating.setRating(item.getStar());
        // Only the first item shows the marker view
        if (getItemPosition(item) != 0) {
            // Visibility is set in both branches because row views are recycled: a view hidden for
            // a later row must be shown again when it binds position 0.
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
        }
    }
}
