/*
 * Drives a notifications screen's data-bound views and reports whether hospital announcements are
 * available. loadHospitalAnnouncements shows the announcements indicator and fetches on an IO
 * thread. It then handles the result on the main thread: it sets the hospital-announcements
 * visibility and tells the optional listener. doFinally hides the indicator again. The
 * subscription joins the shared CompositeDisposable, which refresh clears after dropping the
 * listener.
 */
package jp.quanovel.android.presentation.screens.notifications

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.BR
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.response.HospitalAnnouncementsResponse
import jp.quanovel.android.remote.milestone.MilestoneRepository

class NotificationsViewModel(private val hospitalAnnouncementsRepository: MilestoneRepository,
                             private val compositeDisposable: CompositeDisposable
) : BaseObservable(), Refreshable {
    interface AvailabilityListener {
        fun onAvailabilityChanged(available: Boolean)
    }

    var listener: AvailabilityListener? = null
    /**
     * Stays GONE until a load reports available as true.
     */
    @get:Bindable var hospitalAnnouncementsVisibility: Int = View.GONE
        private set
    @get:Bindable var announcementsVisibility: Int = View.GONE
        private set

    override fun refresh() {
        listener = null
        // Clearing disposes any fetch still in flight, so its callbacks never run, though
        // doFinally still hides the indicator on dispose.
        compositeDisposable.clear()
    }

    private fun updateAnnouncementsVisibility(visibility: Int) {
        this.announcementsVisibility = visibility
        // The setters are private, so these helpers are the only writers, and the BR id makes
        // bound views re-read the getter.
        notifyPropertyChanged(BR.announcementsVisibility)
    }

    private fun updateHospitalAnnouncementsVisibility(visibility: Int) {
        this.hospitalAnnouncementsVisibility = visibility
        notifyPropertyChanged(BR.hospitalAnnouncementsVisibility)
    }

    fun loadHospitalAnnouncements() {
        updateAnnouncementsVisibility(View.VISIBLE)
        hospitalAnnouncementsRepository.fetchMilestone(null, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { updateAnnouncementsVisibility(View.GONE) }
                .subscribe(
                        { response: HospitalAnnouncementsResponse? ->
                            val available = response?.available ?: false
                            // A null response counts as unavailable and hides the section.
                            updateHospitalAnnouncementsVisibility(
                                    if (available) View.VISIBLE else View.GONE)
                            listener?.onAvailabilityChanged(available)
                        },
                        {
                            // Any error is treated the same as unavailable.
                            updateHospitalAnnouncementsVisibility(View.GONE)
                            listener?.onAvailabilityChanged(false)
                        }
                )
                .addTo(compositeDisposable)
    }
}
