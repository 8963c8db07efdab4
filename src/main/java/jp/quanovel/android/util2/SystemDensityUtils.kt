package jp.quanovel.android.util2

import android.content.res.Resources

/**
 * Converts with the system density, for code that holds no Context.
 */
object SystemDensityUtils {

    @JvmStatic
    fun dpToPixels(dp: Float): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }

    /**
     * Rounded to the nearest pixel, e.g. 11dp at density 2.625 gives 29.
     */
    @JvmStatic
    fun dpToPixelsInt(dp: Int): Int {
        return Math.round(dpToPixels(dp.toFloat()))
    }
}
