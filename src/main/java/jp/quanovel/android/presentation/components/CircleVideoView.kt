/*
 * Plays video clipped to a circle: onSizeChanged rebuilds the path, and dispatchDraw clips every
 * frame to it.
 */
package jp.quanovel.android.presentation.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.VideoView
import kotlin.math.min

class CircleVideoView : VideoView {

    private val clipPath: Path = Path()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Integer halving of the shorter side, so a 300x201 view gets radius 100 centred at (150,
        // 100.5).
        val radius = min(w, h) / 2
        clipPath.reset()
        clipPath.addCircle(w / 2f, h / 2f, radius.toFloat(), Path.Direction.CW)
    }
}
