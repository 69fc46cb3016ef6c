/*
 * Reads radius, colours, line width and progress from XML in the constructor, builds two stroke
 * paints from them, and sizes itself in onMeasure. onDraw strokes one circle of radius mRadius
 * with the background paint at the centre of the current size. setProgress stores the value and
 * redraws, while setmMax only stores.
 */
package com.jalvivan.module_home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.jalvivan.module_home.R;

/**
 * A circular progress view whose preferred size is twice the radius plus the line width in each
 * direction.
 */
public class RoundProgressBar extends View {
    /**
     * Held in pixels; without the attribute it is 30dp converted for the screen density.
     */
    private int mRadius;  //半径
    private int mColor;  //颜色
    /**
     * The constructor truncates the value to whole pixels, so the float never holds a fraction.
     */
    private float mLineWidth;  //线宽
    private int mBgColor;  //颜色
    /**
     * Taken from android:progress, or 30 if that attribute is absent.
     */
    private int mProgress;
    private Paint mBackPaint;
    private Paint mFrontPaint;
    /**
     * Filled once, on the first onDraw, from the size at that moment; later size changes leave it
     * as it was.
     */
    private RectF mRect;

    /**
     * The default 3600 stays until setmMax replaces it.
     */
    private int mMax = 3600;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        // Example: 30dp at density 3 gives 90px.
        mRadius = (int) a.getDimension(R.styleable.RoundProgressBar_radius, dp2px(30));
        mColor = a.getColor(R.styleable.RoundProgressBar_color, Color.RED);
        mBgColor = a.getColor(R.styleable.RoundProgressBar_bg_color, Color.RED);
        // Example: 3dp at density 2.625 is 7.875px, which the cast cuts to 7.
        mLineWidth = (int) a.getDimension(R.styleable.RoundProgressBar_line_width, dp2px(3));
        mProgress = a.getInt(R.styleable.RoundProgressBar_android_progress, 30);
        a.recycle();
        // Must run after the attributes are read, because the paints copy mBgColor, mColor and
        // mLineWidth at creation.
        init();
    }

    /**
     * applyDimension multiplies dp by the display density: 3 at density 3 gives 9.0.
     */
    private float dp2px(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void init() {
        // 背景画笔
        mBackPaint = new Paint();
        mBackPaint.setColor(mBgColor);
        mBackPaint.setAntiAlias(true);
        // A stroke is centred on the circle's path, so half the line width lies outside the
        // radius.
        mBackPaint.setStyle(Paint.Style.STROKE);  //空心
        mBackPaint.setStrokeWidth(mLineWidth);

        // 前景画笔
        mFrontPaint = new Paint();
        mFrontPaint.setColor(mColor);
        mFrontPaint.setAntiAlias(true);
        mFrontPaint.setStyle(Paint.Style.STROKE);
        mFrontPaint.setStrokeWidth(mLineWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes set by the super call are replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 宽度
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);  //确定模式
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);  //确定大小
        int width;
        // EXACTLY uses the parent's size as given. AT_MOST caps the desired size, and UNSPECIFIED
        // takes it whole.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else {
            // With a 30dp radius and 3dp line at 3x density and 10px padding on each side, this
            // gives 180+9+20=209px.
            int exceptWidth = measureWidth() + getPaddingLeft() + getPaddingRight();
            if (widthSpecMode == MeasureSpec.AT_MOST) {
                width = Math.min(exceptWidth, widthSpecSize);
            } else {
                width = exceptWidth;
            }
        }

        // 高度
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else {
            int exceptHeight = measureHeight() + getPaddingTop() + getPaddingBottom();
            if (heightSpecMode == MeasureSpec.AT_MOST) {
                // Example: a desired 209px in an AT_MOST space of 150px gives 150.
                height = Math.min(exceptHeight, heightSpecSize);
            } else {
                height = exceptHeight;
            }
        }

        // 保存
        setMeasuredDimension(width, height);
    }

    // 测量高度
    private int measureHeight() {
        // Adds the whole line width, half for each side of the centred stroke: a 90px radius with
        // a 9px line gives 189.
        return 2 * mRadius + (int) mLineWidth;
    }

    // 测量宽度
    private int measureWidth() {
        return 2 * mRadius + (int) mLineWidth;
    }

    @Override
    public void setBackgroundColor(int color) {
        // The color argument is ignored, so the background always becomes fully transparent.
        super.setBackgroundColor(Color.parseColor("#00000000"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // initRect runs on every draw but fills mRect only the first time.
        initRect();

        int width = getWidth();
        int height = getHeight();
        // Integer halves: a 209px width puts the centre at x 104.
        canvas.drawCircle(width / 2, height / 2, mRadius, mBackPaint);
    }

    /**
     * Stores the value without calling invalidate, unlike setProgress.
     */
    public void setmMax(int mMax) {
        this.mMax = mMax;
    }

    private void initRect() {
        int width = getWidth();
        int height = getHeight();
        if (mRect == null) {
            mRect = new RectF();
            // Centres the square: width 209 with radius 90 gives left (209-180)/2 = 14.
            int left = (width - mRadius * 2) / 2;
            int top = (height - mRadius * 2) / 2;
            mRect.set(left, top, left + mRadius * 2, top + mRadius * 2);
        }
    }

    public void setProgress(int progress) {
        mProgress = progress;
        // invalidate schedules a redraw with the new value.
        invalidate();
    }

    /**
     * Returns the last stored value, which is not checked against mMax.
     */
    public int getProgress() {
        return mProgress;
    }
}
