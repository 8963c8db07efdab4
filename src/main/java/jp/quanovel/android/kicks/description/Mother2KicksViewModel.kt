package jp.quanovel.android.kicks.description

import android.view.View

/**
 * View model of the second page of the kicks description for mothers. Clicks on its image and its
 * button go to the listener; with no listener they do nothing.
 */
class Mother2KicksViewModel {

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun onImageClick(view: View) {
        listener?.onImageClick(view)
    }

    fun onButtonClick(view: View) {
        listener?.onButtonClick(view)
    }

    interface Listener {
        fun onImageClick(view: View)

        fun onButtonClick(view: View)
    }
}
