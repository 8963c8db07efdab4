package jp.quanovel.android.util.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws the view at its laid-out size; it must have a non-zero width and height.
 */
fun View.toBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}
