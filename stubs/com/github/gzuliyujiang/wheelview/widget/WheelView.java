package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's wheel view (served from JitPack only): a vertical wheel of text items
 * that the user turns by dragging up or down, one item per row height; the middle row is the
 * current item. A cyclic wheel wraps around at both ends.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int rowHeight;
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private boolean cyclic;
    private float downY;
    private int downPosition;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = 0;
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        currentPosition = move(position, 0);
        invalidate();
    }

    public void setCyclicEnabled(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    /** The position `steps` rows after `from`: wrapped on a cyclic wheel, else kept inside the data. */
    private int move(int from, int steps) {
        if (data.isEmpty()) {
            return 0;
        }
        int to = from + steps;
        return cyclic ? Math.floorMod(to, data.size()) : Math.max(0, Math.min(data.size() - 1, to));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = currentPosition;
                return true;
            // Unlike the library's wheel, which scrolls smoothly and keeps flinging after release,
            // this stub jumps by whole rows while dragging and stops where the finger lifts.
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Dragging up turns the wheel to the following items.
                currentPosition = move(downPosition, Math.round((downY - event.getY()) / rowHeight));
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        for (int row = -VISIBLE_ROWS / 2; row <= VISIBLE_ROWS / 2; row++) {
            int index = currentPosition + row;
            if (data.isEmpty() || (!cyclic && (index < 0 || index >= data.size()))) {
                continue;
            }
            paint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            // Items are drawn through String.valueOf; the library's item formatter has no
            // counterpart in this stub.
            canvas.drawText(String.valueOf(data.get(move(currentPosition, row))), getWidth() / 2f, centerY + row * rowHeight, paint);
        }
    }
}
