/*
 * Wraps one HospitalAnnouncement as a data-binding cell model whose getters compute text, start
 * date, link visibility and read state each time they are read. A click opens the announcement's
 * targets and logs each one. It then saves the announcement to the read-state repository. On
 * success the bound property is notified so the cell reads its state again; a failure is only
 * logged.
 */
package jp.quanovel.android.presentation.screens.hospital_announcements

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.databinding.BaseObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.TaskRepository
import jp.quanovel.android.model.HospitalAnnouncement
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import timber.log.Timber

class HospitalAnnouncementViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val hospitalAnnouncement: HospitalAnnouncement,
    private val alreadyReadHospitalAnnouncementsRepository: TaskRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {
    override fun refresh() {}

    @SuppressLint("CheckResult")
    fun onAnnouncementClick(view: View) {
        // URL and article id are checked independently, so an announcement carrying both opens
        // both targets and logs two events.
        if (hospitalAnnouncement.url.isNotEmpty()) {
            navigator.openUrl(hospitalAnnouncement.url)

            firebaseAnalyticsRepository.logAnnouncementAction(
                action = FirebaseAnalyticsRepository.AnnouncementAction.HOSPITAL,
                contentId = hospitalAnnouncement.id,
                url = hospitalAnnouncement.url
            )
        }

        if (hospitalAnnouncement.articleId.isNotEmpty()) {
            // Article links are built from a string-resource template with the article id filled
            // in.
            val useUrl = context.getString(
                R.string.admin_article_url,
                hospitalAnnouncement.articleId
            )
            navigator.openContents(
                useUrl
            )

            firebaseAnalyticsRepository.logAnnouncementAction(
                action = FirebaseAnalyticsRepository.AnnouncementAction.HOSPITAL,
                contentId = hospitalAnnouncement.id,
                url = context.getString(R.string.admin_article_url, hospitalAnnouncement.articleId)
            )
        }

        // Saving runs on every click, even when there was no link to open. The result is observed
        // on the main thread because notifyPropertyChanged drives view updates.
        alreadyReadHospitalAnnouncementsRepository.save(hospitalAnnouncement)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action {
                // Refresh the bound property with binding id 10
                notifyPropertyChanged(10)
            }, InsertErrorLogger)
    }

    val linkVisibility: Int
        get() = if (hasLink) View.VISIBLE else View.INVISIBLE

    val hasLink: Boolean
        get() = hospitalAnnouncement.url.isNotEmpty() || hospitalAnnouncement.articleId.isNotEmpty()

    val formattedDate: String
        get() = DateFormat.format(
            context.getString(R.string.date_ymd_format),
            hospitalAnnouncement.startedAt * 1000
        ).toString()

    val text: String
        get() = hospitalAnnouncement.text

    /**
     * Queried from the repository on each access, so a re-bind after the save is notified picks up
     * whatever the save stored.
     */
    val isAlreadyRead: Boolean
        get() = alreadyReadHospitalAnnouncementsRepository.contains(hospitalAnnouncement)

    val announcement: HospitalAnnouncement
        get() = hospitalAnnouncement

    /**
     * Handles save errors by logging them, so a failed save never reaches the default Rx error
     * handler.
     */
    private object InsertErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.tag("HospitalAnnouncementViewModel")
                .e(
                    throwable,
                    "Failed to insert AlreadyReadHospitalAnnouncementsRepositoryImpl."
                )
        }
    }
}
