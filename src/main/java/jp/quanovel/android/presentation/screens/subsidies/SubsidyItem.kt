/*
 * Wraps one Subsidy as a content row for data binding. It exposes the subsidy's title, condition
 * and content, picks a status icon, and opens a detail page through the navigator. The CONTENT
 * section type makes the list adapter inflate the content cell for it.
 */
package jp.quanovel.android.presentation.screens.subsidies

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.webview.ChartSection
import jp.quanovel.android.model.Subsidy
import jp.quanovel.android.presentation.helper.ActivityNavigator

class SubsidyItem constructor(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val subsidy: Subsidy
) : BaseObservable(),  ChartSection {

    override fun sectionType(): ChartSection.SectionType = ChartSection.SectionType.CONTENT

    fun openSubsidyUrl(view: View) {
        // The URL comes from a string resource format with the subsidy id put into its
        // placeholder.
        val url = context.getString(R.string.subsidy_url_format, subsidy.id)
        navigator.openSubsidyDetail(url, null)
    }

    fun getCondition(): String {
        return subsidy.condition
    }

    fun getContent(): String {
        return subsidy.content
    }

    /**
     * Computed on every read, so each access loads a new Drawable. A null status, or any status
     * other than YES, NO and NEUTRAL, yields null and no icon.
     */
    val statusIcon: Drawable?
        get() {
            val status = subsidy.status
            var icon: Drawable? = null
            if (status != null) {
                when (status) {
                    Subsidy.SubsidyStatus.YES -> icon = ResourcesCompat.getDrawable(context.resources, R.drawable.subsidy_yes, null)
                    Subsidy.SubsidyStatus.NO -> icon = ResourcesCompat.getDrawable(context.resources, R.drawable.subsidy_no, null)
                    Subsidy.SubsidyStatus.NEUTRAL -> icon =
                            ResourcesCompat.getDrawable(context.resources, R.drawable.subsidy_natural, null)
                    else -> {}
                }
            }
            return icon
        }

    fun getTitle(): String {
        return subsidy.title
    }
}
