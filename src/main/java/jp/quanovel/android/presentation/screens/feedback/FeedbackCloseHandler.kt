/*
 * Forwards a bound view's click to the registered CloseListener; after refresh clears the
 * listener, clicks do nothing.
 */
package jp.quanovel.android.presentation.screens.feedback

import android.view.View
import jp.quanovel.android.core.base.Refreshable

class FeedbackCloseHandler : Refreshable {
    var listener: CloseListener? = null

    fun onClick(view: View) {
        listener?.onClose() ?: Unit
    }

    override fun refresh() {
        listener = null
    }

    interface CloseListener {
        fun onClose()
    }
}
