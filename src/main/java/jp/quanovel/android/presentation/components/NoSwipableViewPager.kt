/*
 * A ViewPager whose user swiping can be turned on and off with swipable, which starts off. While
 * it is off, both touch hooks return false, so drags neither start nor continue a page scroll.
 */
package jp.quanovel.android.presentation.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoSwipableViewPager : ViewPager {

    var swipable = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Touch events are only handled while swiping is enabled.
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Returning false leaves the gesture with the child views instead of taking it for paging.
        return if (swipable) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    /**
     * Returning false means the event is not consumed, so it goes back up to the parent.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (swipable) {
            super.onTouchEvent(event)
        } else false
    }
}
