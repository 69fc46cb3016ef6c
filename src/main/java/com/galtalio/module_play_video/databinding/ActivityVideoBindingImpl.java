/*
 * Binds a video item to four text views on the video screen: title, publish time, view count and
 * description. setData stores the item, marks a dirty bit and requests a rebind. executeBindings
 * later reads and clears the dirty bits under a lock and, if either bit was set, writes all four
 * texts. The constructor maps the views into slots, clears their tags and marks everything dirty,
 * so the first pass always runs.
 */
package com.galtalio.module_play_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_play_video.BR;
import com.galtalio.module_play_video.R;
import com.galtalio.module_play_video.view.MyJzvdStd;

public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 5 to 7, after the root layout in slot 0 and the four bound
        // text views in 1 to 4, which is why mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.myActionBar, 5);
        sViewsWithIds.put(R.id.jz_video, 6);
        sViewsWithIds.put(R.id.recyclerViewLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views in the slot order the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyJzvdStd) bindings[6]
            , (com.jalvivan.libbasecoreui.widget.MyActionBar) bindings[5]
            , (com.tank.librecyclerview.recyclerview.RecyclerRefreshViewLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared here; nothing below reads those tags again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and overwrites any other bits, which loses nothing
                // because executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known; any other id returns false so the caller can tell it
        // was ignored.
        if (BR.data == variableId) {
            setData((com.tank.libdatarepository.bean.ResExtBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.tank.libdatarepository.bean.ResExtBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings uses, so a change made during a
            // pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so only setData and
        // invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a given set of bits is picked
            // up by only one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingUpdateTime = null;
        int androidxDatabindingViewDataBindingViewTimes = 0;
        com.tank.libdatarepository.bean.ResExtBean data = mData;
        java.lang.String dataStDesc9 = null;
        java.lang.String androidxDatabindingViewDataBindingUpdateTimeViewvie11 = null;
        java.lang.String dataViewTimesX8 = null;
        java.lang.String dataName = null;

        // Mask 0x3 covers both the data bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With data null, the locals keep their defaults: name and description stay null,
                // the time label becomes the prefix followed by "null", and the count label shows
                // 0.
                if (data != null) {
                    // read data.updateTime
                    androidxDatabindingViewDataBindingUpdateTime = data.updateTime;
                    // read data.viewTimes
                    androidxDatabindingViewDataBindingViewTimes = data.viewTimes;
                    // read data.name
                    dataName = data.name;
                    // read data.stDesc
                    dataStDesc9 = data.stDesc;
                }


                // read ("发布于") + data.updateTime
                androidxDatabindingViewDataBindingUpdateTimeViewvie11 = ("发布于") + (androidxDatabindingViewDataBindingUpdateTime);
                // read ("浏览") + data.viewTimes
                dataViewTimesX8 = ("浏览") + (androidxDatabindingViewDataBindingViewTimes);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingUpdateTimeViewvie11);
            // Example: viewTimes 25 gives the view prefix followed by 25, since the int is
            // appended as its decimal text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataViewTimesX8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataStDesc9);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
