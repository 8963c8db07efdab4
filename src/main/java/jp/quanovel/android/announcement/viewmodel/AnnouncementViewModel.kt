/*
 * Backs one announcement row. It exposes the bookmark's title, formatted date, link visibility and
 * read state to data binding. On click it routes the link and marks the announcement read. Routing
 * tries the deep-link handler first, then the app's own domain, then an external URL. The read
 * flag is saved after routing, whichever path ran, and a property change is posted once the save
 * succeeds.
 */
package jp.quanovel.android.announcement.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.format.DateFormat
import android.view.View
import androidx.databinding.BaseObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import jp.quanovel.android.R
import jp.quanovel.android.data.repository.CheckItemRepository
import jp.quanovel.android.model.Bookmark
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkAction
import jp.quanovel.android.presentation.helper.DeepLinkHandler
import jp.quanovel.android.core.base.Refreshable

class AnnouncementViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    val announcement: Bookmark,
    private val alreadyReadAnnouncementsRepository: CheckItemRepository,
    private val quanoVelSchemeUrlHandler: DeepLinkHandler
) : BaseObservable(), Refreshable {
    override fun refresh() {}

    companion object

    /**
     * True only when the host ends with the domain string resource, so subdomains also match. A
     * URI with no host gives false.
     */
    private fun isQuanoVelDomain(context: Context, uri: Uri): Boolean {
        return uri.host?.endsWith(context.getString(R.string.baby_domain)) ?: false
    }

    @SuppressLint("CheckResult")
    fun onClick(view: View) {
        // An empty URL makes the click do nothing, and the item is not marked read either.
        if (announcement.url.isNotEmpty()) {
            val uri = Uri.parse(announcement.url)
            val action = DeepLinkAction.parse(uri)
            if (quanoVelSchemeUrlHandler.isRoutable(action)) {
                quanoVelSchemeUrlHandler.handleScheme(action)
            } else if (isQuanoVelDomain(context, uri)) {
                navigator.openAnnouncementDetail(announcement)
            } else {
                navigator.openUrl(announcement.url)
            }
            // The save result is observed on the main thread so notifyPropertyChanged reaches
            // bound views on the UI thread. A failure is only logged, and no change is posted.
            alreadyReadAnnouncementsRepository
                .save(announcement)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Action { notifyPropertyChanged(10) },
                    Consumer<Throwable> { throwable ->
                        timber.log.Timber.tag("AnnouncementViewModel").w(throwable, "Failed to insert AlreadyReadAnnouncementsRepositoryImpl.")
                    }
                )
        }
    }

    val title: String
        get() = announcement.title

    val createdDate: String
        get() = DateFormat.format(
            context.getString(R.string.date_ymd_format),
            announcement.createdAt * 1000
        ).toString()

    /**
     * INVISIBLE, not GONE, keeps the link's space in the row when there is no URL.
     */
    val linkVisibility: Int
        get() = if (hasUrl()) View.VISIBLE else View.INVISIBLE

    /**
     * Queried from the repository on every get, so a completed save shows only once the binding is
     * evaluated again.
     */
    val isRead: Boolean
        get() = alreadyReadAnnouncementsRepository.isChecked(announcement)

    fun hasUrl(): Boolean {
        return announcement.url.isNotEmpty()
    }

}
