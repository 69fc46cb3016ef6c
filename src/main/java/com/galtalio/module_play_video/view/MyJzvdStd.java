package com.galtalio.module_play_video.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The player of the video screen.
 */
public class MyJzvdStd extends JzvdStd {
    /**
     * Only the two-argument constructor is declared, the one used when the view is inflated from a
     * layout.
     */
    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
