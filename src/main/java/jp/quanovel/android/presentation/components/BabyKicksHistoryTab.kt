/*
 * Shows one tab of a two-tab chart/list switcher as an icon above a label, styled as active or
 * inactive. The layout is inflated when the view is built, and each assignment to state swaps the
 * label text, label color and icon together. Active states use the brand color and the inactive
 * states use the selector's inactive color.
 */
package jp.quanovel.android.presentation.components

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import jp.quanovel.android.R

class BabyKicksHistoryTab : LinearLayout {

    /**
     * attachToRoot is true, so the inflated children are added to this layout and the state
     * setter's findViewById calls search them.
     */
    private val rootView = LayoutInflater.from(context).inflate(R.layout.view_baby_kicks_history_tab, this, true)

    /**
     * Views are looked up again on every assignment, so state can be set at any time after
     * construction. Assigning null stores null but leaves the previous text, color and icon on
     * screen.
     */
    var state: TabState? = null
        set(value) {
            field = value
            val icon: ImageView = rootView.findViewById(R.id.baby_kicks_history_tab_icon)
            val label: TextView = rootView.findViewById(R.id.baby_kicks_history_tab_label)
            when (value) {
                TabState.CHART_ACTIVE -> {
                    label.text = context.getText(R.string.baby_kicks_history_tab_chart)
                    label.setTextColor(ResourcesCompat.getColor(context.resources, R.color.brand, null))
                    icon.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.tab_icon_baby_kicks_chart_active, null))
                }
                TabState.CHART_INACTIVE -> {
                    label.text = context.getText(R.string.baby_kicks_history_tab_chart)
                    label.setTextColor(ResourcesCompat.getColor(context.resources, R.color.birth_kick_chart_term_selector_inactive, null))
                    icon.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.tab_icon_baby_kicks_chart_inactive, null))
                }
                TabState.LIST_ACTIVE -> {
                    label.text = context.getText(R.string.baby_kicks_history_tab_list)
                    label.setTextColor(ResourcesCompat.getColor(context.resources, R.color.brand, null))
                    icon.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.tab_icon_baby_kicks_list_active, null))
                }
                TabState.LIST_INACTIVE -> {
                    label.text = context.getText(R.string.baby_kicks_history_tab_list)
                    label.setTextColor(ResourcesCompat.getColor(context.resources, R.color.birth_kick_chart_term_selector_inactive, null))
                    icon.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.tab_icon_baby_kicks_list_inactive, null))
                }
                null -> {}
            }
        }

    /**
     * Only a Context constructor exists, so this view is created in code; inflating it from XML
     * needs a constructor that takes an AttributeSet.
     */
    constructor(context: Context) : super(context)

    /**
     * Each value pairs the tab's content (chart or list) with whether it is the selected tab.
     */
    enum class TabState {
        CHART_ACTIVE,
        CHART_INACTIVE,
        LIST_ACTIVE,
        LIST_INACTIVE,
    }
}
