/*
 * Stand-in for MPAndroidChart: maps chart values (x, y) to pixels in the view port and back, from
 * the axis ranges (prepareMatrixValuePx) and the ViewPortHandler's content rectangle, scale and
 * translation.
 */
package com.github.mikephil.charting.utils;

public class Transformer {
    protected ViewPortHandler mViewPortHandler;

    private float mXChartMin;
    private float mDeltaX = 1f;
    private float mYChartMin;
    private float mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXChartMin = xChartMin;
        mDeltaX = deltaX != 0f ? deltaX : 1f;
        mYChartMin = yChartMin;
        mDeltaY = deltaY != 0f ? deltaY : 1f;
    }

    /** Turns interleaved x, y values into pixel positions, in place. */
    public void pointValuesToPixel(float[] pts) {
        ViewPortHandler h = mViewPortHandler;
        float width = h.contentWidth() * h.getScaleX();
        float height = h.contentHeight() * h.getScaleY();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = h.contentLeft() + h.getTransX() + (pts[i] - mXChartMin) / mDeltaX * width;
            pts[i + 1] = h.contentBottom() + h.getTransY() - (pts[i + 1] - mYChartMin) / mDeltaY * height;
        }
    }

    /** Turns interleaved x, y pixel positions into values, in place. */
    public void pixelsToValue(float[] pixels) {
        ViewPortHandler h = mViewPortHandler;
        float width = h.contentWidth() * h.getScaleX();
        float height = h.contentHeight() * h.getScaleY();
        if (width <= 0f || height <= 0f) {
            return;
        }
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = mXChartMin + (pixels[i] - h.contentLeft() - h.getTransX()) / width * mDeltaX;
            pixels[i + 1] = mYChartMin + (h.contentBottom() + h.getTransY() - pixels[i + 1]) / height * mDeltaY;
        }
    }
}
