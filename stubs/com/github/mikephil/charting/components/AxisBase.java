/*
 * Stand-in for MPAndroidChart: what the x and y axes share: range (from the data or set), the label
 * entries computed by the axis renderer (mEntries, mEntryCount, mDecimals), grid line style and
 * limit lines.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class AxisBase extends ComponentBase {
    public float[] mEntries = new float[0];
    public int mEntryCount;
    public int mDecimals;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;

    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    protected boolean mGranularityEnabled;
    protected float mGranularity = 1f;

    private int mLabelCount = 6;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private DashPathEffect mGridDashPathEffect;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    /** Sets the range from the data, except the ends set with setAxisMinimum/Maximum. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (min == max) {
            max += 1f;
            min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public float getGranularity() {
        return mGranularity;
    }

    /** About how many labels to show (2 to 25). */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /** The text of label entry {@code index}, with mDecimals decimals; "" outside the entries. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntryCount) {
            return "";
        }
        return String.format(Locale.ROOT, "%." + mDecimals + "f", mEntries[index]);
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** Grid line width in dp. */
    public void setGridLineWidth(float width) {
        mGridLineWidth = Utils.convertDpToPixel(width);
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    /** Draws the grid lines dashed: lineLength on, spaceLength off, starting at phase (pixels). */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public void addLimitLine(LimitLine limitLine) {
        mLimitLines.add(limitLine);
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }
}
