/*
 * Stand-in for MPAndroidChart: the chart's description text (only whether it is shown; the
 * stand-in chart draws no description).
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
