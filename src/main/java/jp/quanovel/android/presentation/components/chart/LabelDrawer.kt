/*
 * Declares one call for drawing a sized label at a canvas position.
 */
package jp.quanovel.android.presentation.components.chart

import android.graphics.Canvas

interface LabelDrawer {
    fun drawLabel(canvas: Canvas, labelWidth: Float, y: Float, x: Float, labelHeight: Float)
}
