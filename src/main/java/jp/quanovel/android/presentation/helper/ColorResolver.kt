/*
 * Turns hex color strings into color ints, adding a leading # when it is missing, and logs and
 * returns null on bad input; a resource color can serve as the fallback. It also builds
 * android.resource URIs from the context's package name.
 */
package jp.quanovel.android.presentation.helper

import android.content.Context
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import timber.log.Timber

/**
 * View層での色操作を担当する Helper クラス
 * 
 * リソースからの色取得、および文字列の色コードを色値に変換する処理を提供します。
 */
class ColorResolver(private val context: Context) {

    /**
     * 16進数のカラーコード文字列を色値に変換する。
     * 無効なカラー文字列が渡された場合はnullを返す。
     */
    fun getColorOrNull(color: String): Int? = parseColor(color)

    /**
     * 16進数のカラーコード文字列を色値に変換する。
     * 無効なカラー文字列が渡された場合は defaultColorResId で指定されたリソースカラーを返す。
     */
    fun getColorOrDefault(color: String, defaultColorResId: Int): Int =
        parseColor(color) ?: ResourcesCompat.getColor(context.resources, defaultColorResId, null)

    private fun parseColor(color: String): Int? {
        return try {
            // An empty string makes color[0] throw, and the catch turns that into null like any
            // other invalid code; for example, FF0000 becomes #FF0000 before parsing.
            if (color[0] == '#') Color.parseColor(color)
            else Color.parseColor("#$color")
        } catch (e: Exception) {
            Timber.tag("ResourceHelper").w(e, "Occurred exception. Color code is invalid (%s).", color)
            null
        }
    }

    /**
     * Returns the resource URI for a given resource ID.
     */
    fun getResourceUri(resId: Int): String {
        return "android.resource://${context.packageName}/$resId"
    }

    companion object
}
