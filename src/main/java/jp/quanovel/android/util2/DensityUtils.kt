package jp.quanovel.android.util2

import android.content.Context

object DensityUtils {

    /**
     * Unrounded, so callers choose how to round, e.g. 16dp at density 2.625 gives 42.0.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }
}
