package jp.quanovel.android.kicks.description

import android.view.View

/**
 * View model of the first page of the kicks description for mothers. Clicks on its two images go
 * to the listener; with no listener they do nothing.
 */
class Mother1KicksViewModel {

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun onFirstClick(view: View) {
        listener?.onFirstClick(view)
    }

    fun onSecondClick(view: View) {
        listener?.onSecondClick(view)
    }

    interface Listener {
        fun onFirstClick(view: View)

        fun onSecondClick(view: View)
    }
}
