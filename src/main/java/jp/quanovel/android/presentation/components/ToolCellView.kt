/*
 * A cell that shows one ToolCategory's icon and title and reports taps through callBack. The
 * constructor reads an integer attribute, maps it to a category and inflates the cell layout, and
 * only then assigns tool. That order matters because the tool setter writes to the lateinit views.
 */
package jp.quanovel.android.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import jp.quanovel.android.R
import jp.quanovel.android.model.ToolCategory

class ToolCellView : LinearLayout, View.OnClickListener {

    interface Callback {
        fun onToolSelected(tool: ToolCategory?)
    }

    /**
     * Assigning before initViews throws, because the views are not yet initialized. Assigning null
     * clears the title to an empty string but keeps the previous icon.
     */
    var tool: ToolCategory? = null
        set(tool) {
            field = tool
            tool?.let {
                imageView.setImageResource(it.iconResId)
            }
            textView.text = tool?.let { context.getString(it.titleResId) } ?: ""
        }

    private lateinit var imageView: ImageView
    private lateinit var textView: TextView

    var callBack: Callback? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ToolCellView, 0, 0)
        val id = typeArray.getInt(0, 0)
        typeArray.recycle()

        // The attribute is 1-based: 1 maps to the first category, while 0 (the default when the
        // attribute is unset) or any out-of-range value gives null and an empty cell.
        ToolCategory.values().getOrNull(id - 1).let(::initViews)
    }

    private fun initViews(tool: ToolCategory?) {
        val rootView = inflate(context, R.layout.view_tool_cell, this)
        imageView = rootView.findViewById(R.id.tool_cell_icon)
        textView = rootView.findViewById(R.id.tool_cell_title)
        this.tool = tool

        // The click listener is set on the inner cell view from the layout, not on this view.
        rootView.findViewById<LinearLayout>(R.id.tool_cell).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Passes the current tool, which can be null.
        callBack?.onToolSelected(tool)
    }
}
