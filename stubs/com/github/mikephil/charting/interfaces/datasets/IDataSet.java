/*
 * Stand-in for MPAndroidChart: a data set as the chart and its callers read it.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    /** The entries whose x equals xValue (empty when there are none). */
    List<T> getEntriesForXValue(float xValue);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    boolean isDrawValuesEnabled();
}
