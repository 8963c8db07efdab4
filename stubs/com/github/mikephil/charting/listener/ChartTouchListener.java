/*
 * Stand-in for MPAndroidChart: base of the touch handling a chart hands its touch events to.
 */
package com.github.mikephil.charting.listener;

import android.view.View;

public abstract class ChartTouchListener implements View.OnTouchListener {

    /** Called from the chart's computeScroll, to continue a movement after the finger lifted. */
    public abstract void computeScroll();
}
