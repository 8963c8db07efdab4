/*
 * Marks a chart section as title or content through SectionType, with integer codes mapping back
 * to types and refresh doing nothing by default.
 */
package jp.quanovel.android.webview

import jp.quanovel.android.core.base.Refreshable

interface ChartSection : Refreshable {

    enum class SectionType(val code: Int) {
        TITLE(0),
        CONTENT(1),
        ;

        companion object {
            /**
             * Codes other than 0 and 1 give null.
             */
            fun fromCode(code: Int): SectionType? {
                return SectionType.values().firstOrNull {
                    it.code == code
                }
            }
        }
    }

    fun sectionType(): SectionType

    override fun refresh() {}
}
