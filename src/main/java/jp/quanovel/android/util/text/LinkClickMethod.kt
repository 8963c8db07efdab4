package jp.quanovel.android.util.text

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Hands a tapped link to the listener instead of running the span's own onClick, so a URLSpan
 * with a short name as its url ("terms") opens nothing by itself.
 */
open class LinkClickMethod(private val listener: OnLinkClickListener) : LinkMovementMethod() {

    interface OnLinkClickListener {
        fun onLinkClick(link: ClickableSpan)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val link = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
            if (link != null) {
                // The press is taken on down, and the link reported once, on up.
                if (action == MotionEvent.ACTION_UP) {
                    listener.onLinkClick(link)
                }
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
