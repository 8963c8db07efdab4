/*
 * Appends site=AA to a URL's query through Uri.Builder and keeps existing parameters, so a?b=1
 * becomes a?b=1&site=AA; an empty input gives an empty Uri.
 */
package jp.quanovel.android.presentation.helper

import android.net.Uri

/**
 * URIにクエリパラメータ（"site=AA"）を付与するHelperクラス
 */
object UriDecorator {

    /**
     * クエリパラメータを付与したUri文字列を生成
     *
     * @param url 対象文字列
     * @return 付与後文字列
     */
    @JvmStatic
    fun decorateUriToString(url: String) = decorateUri2(url).toString()

    /**
     * 空文字列の場合はパラメータを付与せずに空のUriを返す
     */
    @JvmStatic
    fun decorateUri2(url: String): Uri =
        if (url.isEmpty()) {
            Uri.parse("")
        } else {
            Uri.parse(url).buildUpon().appendQueryParameter("site", "AA").build()
        }
}
