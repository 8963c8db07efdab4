/*
 * Stand-in for MPAndroidChart: draws a y axis: labels beside the content (inside or outside, on
 * the axis' side), horizontal grid lines at the label entries, the axis line and limit lines.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;
    protected Path mRenderGridLinesPath = new Path();

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    /** Pixel positions of the label entries, interleaved x (0), y. */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            positions[i * 2 + 1] = mYAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        applyLabelStyle();
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float x;
        if (left == inside) {
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            x = left ? mViewPortHandler.contentLeft() + mYAxis.getXOffset() : mViewPortHandler.contentRight() + mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            x = left ? mViewPortHandler.contentLeft() - mYAxis.getXOffset() : mViewPortHandler.contentRight() - mYAxis.getXOffset();
        }
        float offset = -mAxisLabelPaint.ascent() / 2.5f + mYAxis.getYOffset();
        drawYLabels(c, x, getTransformedPositions(), offset);
    }

    /** Draws each label at x fixedPosition and its entry's y plus offset (the top one if enabled). */
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // Always starts at entry 0; the library can also skip the bottom entry.
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : mYAxis.mEntryCount - 1;
        for (int i = 0; i < to; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        applyGridStyle();
        float[] positions = getTransformedPositions();
        // No zero line is drawn, which the library adds when its zero line is enabled.
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float y = positions[i * 2 + 1];
            mRenderGridLinesPath.reset();
            mRenderGridLinesPath.moveTo(mViewPortHandler.contentLeft(), y);
            mRenderGridLinesPath.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(mRenderGridLinesPath, mGridPaint);
        }
        mRenderGridLinesPath.reset();
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        // The paint stays fixed black, 1 pixel; the library applies the axis line colour and width
        // first.
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    /** Draws the axis' limit lines across the content. */
    public void renderLimitLines(Canvas c) {
        float[] pts = new float[2];
        for (LimitLine limitLine : mYAxis.getLimitLines()) {
            if (!limitLine.isEnabled()) {
                continue;
            }
            pts[0] = 0f;
            pts[1] = limitLine.getLimit();
            mTrans.pointValuesToPixel(pts);
            mLimitLinePaint.setColor(limitLine.getLineColor());
            mLimitLinePaint.setStrokeWidth(limitLine.getLineWidth());
            // Only the line is drawn, undashed and unclipped; the library also draws the limit
            // line's label and any dash effect.
            c.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], mLimitLinePaint);
        }
    }
}
