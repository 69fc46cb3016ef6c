/*
 * Binds each ResExtBean to an explore list row, showing its name and one of six icons chosen by
 * the item's position in the adapter's data.
 */
package com.jalvivan.module_home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvivan.module_home.R;
import com.tank.libdatarepository.bean.ResExtBean;

public class ExploreListAdapter extends BaseQuickAdapter<ResExtBean, BaseViewHolder> {

    public ExploreListAdapter() {
        super(R.layout.adapter_explore_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ResExtBean item) {
        // The row's image view is looked up on every bind so the icon can be set for the current
        // item.
        ImageView image = holder.findView(R.id.image);
        // Cycle through the six images by item position
        int position = getItemPosition(item) % 6;
        // Position 8 gives 8 % 6 = 2 and icon_3. A result outside 0 to 5 matches no case, and a
        // recycled view keeps its previous image.
        switch (position) {
            case 0:
                image.setImageResource(R.mipmap.icon_1);
                break;
            case 1:
                image.setImageResource(R.mipmap.icon_2);
                break;
            case 2:
                image.setImageResource(R.mipmap.icon_3);
                break;
            case 3:
                image.setImageResource(R.mipmap.icon_4);
                break;
            case 4:
                image.setImageResource(R.mipmap.icon_5);
                break;
            case 5:
                image.setImageResource(R.mipmap.icon_6);
                break;

        }
        holder.setText(R.id.name, item.name);
    }
}
