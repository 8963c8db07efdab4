/*
 * Fills a box behind today's label: it is width wide and centered on x, and reaches from height
 * plus 5 above y down to half the height below y.
 */
package jp.quanovel.android.presentation.components.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

class TodayHighlightRenderer(paintTodayLabel: Paint) : LabelDrawer {
    private val paint = paintTodayLabel
    override fun drawLabel(canvas: Canvas, width: Float, y: Float, x: Float, height: Float) {
        val rect = RectF(
            x - width / 2,
            y - (5F + height),
            x + width / 2,
            y + height / 2
        )
        canvas.drawRect(rect, paint)
    }
}
