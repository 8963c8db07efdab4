/*
 * Returns a view's bounds in screen coordinates, e.g. a 100×50 view at screen position (20, 30)
 * gives Rect(20, 30, 120, 80).
 */
package jp.quanovel.android.util2

import android.graphics.Rect
import android.view.View

object ViewBounds {

    @JvmStatic
    fun getScreenBounds(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val x = location[0]
        val y = location[1]
        val width = view.width
        val height = view.height

        return Rect(
                x,
                y,
                x + width,
                y + height
        )
    }
}
