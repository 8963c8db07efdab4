package jp.quanovel.android.bmi

import android.view.View
import androidx.databinding.BaseObservable

/**
 * View model of the BMI check dialog: a title, a subtitle and a content text, and a close button
 * that goes to the listener (nothing happens without one).
 */
class CheckBmiViewModel : BaseObservable() {

    private var listener: CloseListener? = null

    var title: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    var subTitle: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    var content: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    fun setListener(listener: CloseListener?) {
        this.listener = listener
    }

    fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onCloseRequested()
    }

    interface CloseListener {
        fun onCloseRequested()
    }
}
