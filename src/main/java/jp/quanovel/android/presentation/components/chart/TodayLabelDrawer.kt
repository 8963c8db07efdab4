/*
 * Draws the label as a rounded rectangle with 10 px corners, labelWidth wide and centred on x,
 * reaching labelHeight + 16 above y and 20 below. For example, labelHeight 30 at y 100 spans 54 to
 * 120.
 */
package jp.quanovel.android.presentation.components.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

class TodayLabelDrawer(
    private val paint: Paint
) : LabelDrawer {
    override fun drawLabel(
        canvas: Canvas,
        labelWidth: Float,
        y: Float,
        x: Float,
        labelHeight: Float
    ) {
        canvas.drawRoundRect(
            RectF(
                x - labelWidth / 2,
                y - (labelHeight + 16),
                x + labelWidth / 2,
                y + 20
            ),
            10f,
            10f,
            paint
        )
    }
}
