/*
 * Stand-in for MPAndroidChart: the chart's legend (only whether it is shown; the stand-in chart
 * draws no legend).
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
