/*
 * Shared base for tool rows, fixing the row type to TOOL and exposing the tool's image and title,
 * both null when no tool is given.
 */
package jp.quanovel.android.article.menu

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import jp.quanovel.android.model.Tool

abstract class ToolItem(
    private val context: Context,
    private val tool: Tool?
) : BaseObservable(), ListItem {

    /**
     * Every subclass reports as TOOL regardless of which tool it wraps.
     */
    override val type get() = ListItem.ItemType.TOOL

    val image
        get() = tool?.image?.let {
            ResourcesCompat.getDrawable(context.resources, it, null)
        }

    val title
        get() = tool?.title
}
