/*
 * Builds the bar in code, with no layout file: a horizontal row, centred vertically, holding a
 * back label followed by a title text view whose text comes from the barTitle attribute.
 */
package com.jalvivan.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivan.libbasecoreui.R;

/**
 * The top bar of a screen: a back arrow that closes the activity, and the title (attribute
 * barTitle, or setTitle).
 */
public class MyActionBar extends LinearLayout {
    private final TextView title;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels for this screen, for example 32 px at a density of 2; the
        // vertical padding is half of that.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        TextView back = new TextView(context);
        back.setText("‹ 返回");
        back.setPadding(padding, padding / 2, padding, padding / 2);
        back.setOnClickListener(v -> {
            // Only a context that is an Activity gets finished; for any other context the back
            // label does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(back);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(title);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        title.setText(a.getString(R.styleable.MyActionBar_barTitle));
        // The TypedArray must be recycled once it has been read.
        a.recycle();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
