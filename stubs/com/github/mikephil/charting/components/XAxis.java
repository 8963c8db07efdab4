/*
 * Stand-in for MPAndroidChart: the x axis. Its labels sit above the content (the library's default
 * position), yOffset above it.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
