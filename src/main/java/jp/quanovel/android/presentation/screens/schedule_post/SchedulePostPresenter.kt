/*
 * Holds an optional view and forwards submit clicks to it; refresh drops the view, after which
 * clicks do nothing.
 */
package jp.quanovel.android.presentation.screens.schedule_post

import android.view.View
import jp.quanovel.android.core.base.Refreshable

class SchedulePostPresenter : Refreshable {

    private var view: SchedulePostView? = null

    fun onSubmitClick(view: View) {
        this.view?.onSubmit()
    }

    fun setView(view: SchedulePostView?) {
        this.view = view
    }

    override fun refresh() {
        this.view = null
    }

    interface SchedulePostView {
        fun onSubmit()
    }
}
