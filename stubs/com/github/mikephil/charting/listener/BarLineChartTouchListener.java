/*
 * Stand-in for MPAndroidChart: drags the view port of a BarLineChartBase with the finger (on the
 * axes whose dragging is enabled) and, when drag deceleration is enabled, lets it glide on after a
 * fling, slowing by the chart's friction coefficient. No zooming.
 */
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.BarLineChartBase;

public class BarLineChartTouchListener extends ChartTouchListener {
    private final BarLineChartBase<?> mChart;
    private VelocityTracker mVelocityTracker;
    private float mLastX;
    private float mLastY;
    private float mDecelerationVelocityX;
    private float mDecelerationVelocityY;
    private long mDecelerationLastTime;

    public BarLineChartTouchListener(BarLineChartBase<?> chart) {
        mChart = chart;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopDeceleration();
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags from the first move, with no touch-slop threshold, no zoom or pinch
                // handling and no check for being zoomed out, all of which the library applies.
                performDrag(event.getX() - mLastX, event.getY() - mLastY);
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000);
                // Any lift starts a glide here, even a tap; the library requires a drag and a
                // velocity above the minimum fling velocity.
                if (mChart.isDragDecelerationEnabled()) {
                    mDecelerationVelocityX = mVelocityTracker.getXVelocity();
                    mDecelerationVelocityY = mVelocityTracker.getYVelocity();
                    mDecelerationLastTime = AnimationUtils.currentAnimationTimeMillis();
                    mChart.postInvalidateOnAnimation();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void performDrag(float dx, float dy) {
        mChart.getViewPortHandler().translate(mChart.isDragXEnabled() ? dx : 0f, mChart.isDragYEnabled() ? dy : 0f);
        mChart.invalidate();
    }

    /** Stops a glide after a fling. */
    public void stopDeceleration() {
        mDecelerationVelocityX = 0f;
        mDecelerationVelocityY = 0f;
    }

    @Override
    public void computeScroll() {
        if (mDecelerationVelocityX == 0f && mDecelerationVelocityY == 0f) {
            return;
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        float friction = mChart.getDragDecelerationFrictionCoef();
        mDecelerationVelocityX *= friction;
        mDecelerationVelocityY *= friction;
        float seconds = (now - mDecelerationLastTime) / 1000f;
        mDecelerationLastTime = now;
        performDrag(mDecelerationVelocityX * seconds, mDecelerationVelocityY * seconds);
        if (Math.abs(mDecelerationVelocityX) >= 0.01f || Math.abs(mDecelerationVelocityY) >= 0.01f) {
            mChart.postInvalidateOnAnimation();
        } else {
            stopDeceleration();
        }
    }
}
