/*
 * Draws a filled, anti-aliased circle centred in the view, using the color attribute (black by
 * default) or a color resource set later through setColorRes, which also redraws.
 */
package jp.quanovel.android.presentation.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import jp.quanovel.android.R
import kotlin.math.min

class CircleView constructor(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint: Paint = Paint()
    private val bounds: Rect = Rect()

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleView, 0, 0)
        val color = ta.getColor(R.styleable.CircleView_color, Color.BLACK)
        paint.color = color
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.isAntiAlias = true
        // The divisor is a float, so a 101-pixel side gives 50.5, and the added half pixel makes
        // 51, reaching half a pixel past each edge of the shorter side.
        val radius = min(bounds.width(), bounds.height()) / 2.toFloat() + 0.5F
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Bounds are kept in local coordinates, so onDraw centres the circle on the view itself
        // rather than on its position in the parent.
        bounds.set(0, 0, right - left, bottom - top)
    }

    fun setColorRes(@ColorRes colorRes: Int) {
        paint.color = ResourcesCompat.getColor(resources, colorRes, null)
        invalidate()
    }
}
