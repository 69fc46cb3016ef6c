/*
 * Binds video entries to list rows, showing a cover image, the name and a participant count. Every
 * replacing or appended batch is filtered so that only entries whose content contains "mp4" reach
 * the adapter. Implementing LoadMoreModule lets the hosting activity signal load-more end or
 * completion through getLoadMoreModule.
 */
package com.jalvivan.module_home.adapter;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvivan.lib_pictureselect.utils.GlideLoadUtils;
import com.jalvivan.module_home.R;
import com.tank.libdatarepository.bean.ResExtBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<ResExtBean, BaseViewHolder> implements LoadMoreModule {

    public VideoListAdapter() {
        super(R.layout.video_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ResExtBean item) {
        // Without a cover URL the recycled view's previous image is cleared.
        if (item.coverImgUrl != null) {
            // The cover is loaded from the parsed URI into the row's image view through
            // GlideLoadUtils.
            GlideLoadUtils.load(getContext(), Uri.parse(item.coverImgUrl), holder.getView(R.id.image));
        } else {
            Glide.with(getContext()).clear(holder.<ImageView>getView(R.id.image));
        }
        // item.time is shown as the participant count.
        holder.setText(R.id.title, item.name).setText(R.id.viewTimes, item.time + "人参与");
    }

    // Only items whose content refers to an mp4 video are kept
    @Override
    public void addData(@NonNull Collection<? extends ResExtBean> newData) {
        // Filtering works on a copy, so the removals do not change the caller's collection.
        ArrayList<ResExtBean> arrayList = new ArrayList<>(newData);
        for (Iterator<ResExtBean> iterator = arrayList.iterator(); iterator.hasNext(); ) {
            ResExtBean item = iterator.next();
            // The match is a plain substring test, so content containing "mp4" anywhere, such as a
            // URL ending in .mp4, is kept.
            if (!item.content.contains("mp4")) {
                iterator.remove();
            }
        }
        super.addData(arrayList);
    }

    // Only items whose content refers to an mp4 video are kept
    @Override
    public void setNewInstance(@Nullable List<ResExtBean> list) {
        // The same filter as addData, applied to a copy before the list replaces the adapter's
        // data.
        ArrayList<ResExtBean> arrayList = new ArrayList<>(list);
        for (Iterator<ResExtBean> iterator = arrayList.iterator(); iterator.hasNext(); ) {
            ResExtBean item = iterator.next();
            if (!item.content.contains("mp4")) {
                iterator.remove();
            }
        }
        // If every entry is filtered out, the base adapter receives an empty list.
        super.setNewInstance(arrayList);
    }
}
