/*
 * Holds the heading text shown as the first row of the subsidy list; its TITLE section type
 * selects the title cell layout.
 */
package jp.quanovel.android.presentation.screens.subsidies

import androidx.databinding.BaseObservable
import jp.quanovel.android.webview.ChartSection

class SubsidyTitleItem constructor(
    val title: String
) : BaseObservable(), ChartSection {
    override fun sectionType(): ChartSection.SectionType = ChartSection.SectionType.TITLE
}
