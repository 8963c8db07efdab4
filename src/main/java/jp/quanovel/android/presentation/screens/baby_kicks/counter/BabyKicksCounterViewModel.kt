/*
 * Binding view model for a recorded kick count result. It exposes the date text and the formatted
 * elapsed time from the stored result. Clicks are forwarded to the navigator and to an optional
 * listener. setResult updates the result and notifies both properties by their numeric binding
 * ids. refresh drops the listener, so clicks after that reach nothing.
 */
package jp.quanovel.android.presentation.screens.baby_kicks.counter

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.model.ElapsedWeeks
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.util2.DurationFormatter.formatDuration

class BabyKicksCounterViewModel(private val navigator: ActivityNavigator) : BaseObservable(), Refreshable {

    private var listener: BabyKicksCounterViewModelListener? = null
    private var result: ElapsedWeeks? = null

    override fun refresh() {
        listener = null
    }

    val dateAndElapsedWeeks: String?
        @Bindable
        get() = result?.dateAndElapsedWeeks

    /**
     * Stays null until setResult is called, and after that the elapsed time is formatted each time
     * the getter is read.
     */
    val elapsedTimeText: String?
        @Bindable
        get() = result?.let {
            formatDuration(it.elapsedTime)
        }

    fun onRecordClick(view: View) {
        listener?.onClose()
    }

    fun onMotherClick(view: View) {
        // The history screen opens for the mother role before the listener is told.
        navigator.openBabyKicksHistory(ParentRole.MOTHER)
        listener?.onMotherSelected()
    }

    fun setResult(babyKicksCounterResult: ElapsedWeeks) {
        this.result = babyKicksCounterResult
        // Data binding ids of the result properties
        notifyPropertyChanged(53)
        notifyPropertyChanged(85)
    }

    fun setListener(listener: BabyKicksCounterViewModelListener?) {
        this.listener = listener
    }

    interface BabyKicksCounterViewModelListener {
        fun onMotherSelected()
        fun onClose()
    }
}
