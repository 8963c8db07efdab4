/*
 * Holds the bindable photo path text and forwards the three button clicks to a single Listener.
 * refresh clears that Listener, after which clicks do nothing.
 */
package jp.quanovel.android.nav.messageonly

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.quanovel.android.core.base.Refreshable

class PhotoSelectViewModel : BaseObservable(), Refreshable {

    interface Listener {
        fun onCameraClicked()
        fun onGalleryClicked()
        fun onDeleteClicked()
    }

    @get:Bindable
    var photoPath: String? = null
        set(value) {
            // Every assignment notifies the binding, even when the value is unchanged.
            field = value
            // data binding id of this property
            notifyPropertyChanged(131)
        }

    /**
     * Clicks are dropped while this is null.
     */
    var listener: Listener? = null

    override fun refresh() {
        listener = null
    }

    fun onCameraClick(view: View) {
        listener?.onCameraClicked()
    }

    fun onGalleryClick(view: View) {
        listener?.onGalleryClicked()
    }

    fun onDeleteClick(view: View) {
        listener?.onDeleteClicked()
    }
}
