/*
 * Tags chart content with a ContentType that can be resolved back from its integer code, and
 * supplies a do-nothing refresh.
 */
package jp.quanovel.android.webview

import jp.quanovel.android.core.base.Refreshable

interface ChartContentSection : Refreshable {

    enum class ContentType(val code: Int) {
        CONTENT(0),
        ;

        companion object {
            /**
             * Gives null for any code but 0.
             */
            fun fromCode(code: Int): ContentType? {
                return ContentType.values().firstOrNull {
                    it.code == code
                }
            }
        }
    }

    val contentType: ContentType

    override fun refresh() {}
}
