/*
 * A ScrollView that ignores all touch input, so the user cannot scroll it. Neither hook handles or
 * intercepts events, so they are never taken away from the child views.
 */
package jp.quanovel.android.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class UnScrollView : ScrollView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
