/*
 * Backs the main screen through data binding. It exposes the notification icon, decides on each
 * resume between the app-sharing promotion and a campaign card, and refreshes the user's pregnancy
 * data before tab content is shown. It also keeps the action-flag sync times that the announcement
 * checks read. Results reach the activity only through the nullable callbacks, which the activity
 * sets in onCreate. Every subscription is added to compositeDisposable, and refresh empties both,
 * so results still pending at that point are never delivered.
 */
package jp.quanovel.android.presentation.screens.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.response.AnnouncementsResponse
import jp.quanovel.android.data.response.HospitalAnnouncementsResponse
import jp.quanovel.android.data.response.UserResponse
import jp.quanovel.android.model.NewsItem
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.remote.milestone.MilestoneRepository
import jp.quanovel.android.repository.page.PageRepository
import jp.quanovel.android.usecase.AppSharingPromotionChecker
import jp.quanovel.android.usecase.CampaignCardUseCase
import jp.quanovel.android.usecase.UserPregnancyLoader
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.webview.BabyKicksBirthPainsBackupHelper
import retrofit2.Response
import java.util.Date

class MainViewModel(
        private val context: Context,
        private val navigator: ActivityNavigator,
        private val userUseCase: UserPregnancyLoader,
        private val campaignCardUseCase: CampaignCardUseCase,
        private val appSharingPromotionUseCase: AppSharingPromotionChecker,
        private val announcementsRepository: PageRepository,
        private val hospitalAnnouncementsRepository: MilestoneRepository,
        private val actionFlagRepository: ActionFlagRepository,
        private val userInfoRepository: UserInfoRepository,
        private val backupHelper: BabyKicksBirthPainsBackupHelper,
        private val compositeDisposable: CompositeDisposable
) : BaseObservable(), Refreshable {
    companion object {}

    /**
     * Starts without a badge; only updateNotificationIcon changes it, and that method notifies the
     * binding so the layout redraws.
     */
    var notificationIcon: Drawable? = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_notification, null)
        private set

    /**
     * Set by MainActivity; every use is a safe call, so a result that arrives while it is null is
     * discarded.
     */
    var callbacks: Callbacks? = null

    fun onResume() {
        // Runs on every resume, so the choice between dialogs is made again each time the screen
        // comes back.
        checkAppSharingPromotion()
        // Kicks and pains kept only on this phone (a failed post) go to the server once they differ from the last backup.
        backupHelper.postBackup()
    }

    private fun updateNotificationIcon(withBadge: Boolean) {
        // Called only from main-thread subscribers and a click handler, so the binding
        // notification below happens on the UI thread.
        notificationIcon = if (withBadge) {
            ResourcesCompat.getDrawable(context.resources, R.drawable.icon_notification_with_badge, null)
        } else {
            ResourcesCompat.getDrawable(context.resources, R.drawable.icon_notification, null)
        }
        // BR id of notificationIcon
        notifyPropertyChanged(142)
    }

    /**
     * [AppSharingPromotionDialog] を表示すべきかの判定を行い、
     * 表示タイミングではcallback経由でUI層に表示を委譲する。
     *
     * アプリシェアリングダイアログの表示条件が満たされていない場合は、
     * キャンペーンカードを表示するかどうかを [CampaignCardUseCase] により判断する。
     */
    private fun checkAppSharingPromotion() {
        // Single.just evaluates shouldShowPromotion right here on the calling thread, not on a
        // scheduler; only the campaign-card branch moves to the io scheduler.
        val disposable: Disposable = Single.just(appSharingPromotionUseCase.shouldShowPromotion())
            .flatMapMaybe(object : Function<Boolean, MaybeSource<out PromotionResult>> {
                override fun apply(shouldShowPromotionDialog: Boolean): MaybeSource<out PromotionResult> {
                    return if (shouldShowPromotionDialog) {
                        Maybe.just(PromotionResult(true, null))
                    } else {
                        // This is a Maybe: when no card is due it completes empty, so the
                        // subscriber below is never called and nothing is shown.
                        campaignCardUseCase.fetchCampaignCard()
                            .map(object : Function<NewsItem, PromotionResult> {
                                override fun apply(campaignCard: NewsItem): PromotionResult {
                                    return PromotionResult(false, campaignCard)
                                }
                            })
                            .subscribeOn(Schedulers.io())
                    }
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<PromotionResult> {
                override fun accept(result: PromotionResult) {
                    if (result.shouldShowPromotion) {
                        // Recording the display and passing today's date to the campaign-card use
                        // case both happen before the dialog is requested, and they still happen
                        // when callbacks is null.
                        appSharingPromotionUseCase.recordPromotionShown()
                        campaignCardUseCase.scheduleCollisionDelay(LocalDate())
                        callbacks?.showAppSharingDialog()
                    } else {
                        val campaignCard = result.campaignCard
                        if (campaignCard != null) {
                            // The next display date is advanced before the dialog is requested,
                            // and it is advanced even when callbacks is null.
                            campaignCardUseCase.updateNextDisplayDate()
                            callbacks?.showCampaignCardDialog(campaignCard)
                        }
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    // Errors from either branch are only logged, and no dialog is shown.
                    timber.log.Timber.tag("MainActivityViewModel").w(e, "Occurred exception.")
                }
            })
        disposable.addTo(compositeDisposable)
    }

    /**
     * If the user's role is MOTHER, [callback] is invoked without updating the user.
     */
    fun updateUserThen(callback: (() -> Unit)?) {
        // The callback then runs synchronously, on the caller's thread, before this method
        // returns.
        if (userInfoRepository.profile.role == ParentRole.MOTHER) {
            callback?.invoke()
            return
        }
        // For other roles the callback waits for findUserPregnancy to emit; the response is not
        // read, and only its arrival matters. On error the failure is logged and the callback
        // never runs, so a tab swap waiting on it does not happen.
        val disposable: Disposable = userUseCase
            .findUserPregnancy()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Response<UserResponse>> {
                override fun accept(response: Response<UserResponse>) {
                    callback?.invoke()
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    timber.log.Timber.tag("MainActivityViewModel").w(e, "Occurred exception.")
                }
            })
        disposable.addTo(compositeDisposable)
    }

    private fun initActionFlags() {
        // blockingGet waits on the calling thread, which is the main thread when called from
        // MainActivity.onCreate.
        val flags = actionFlagRepository.observeFlags().blockingGet()
        val date = Date()
        // Zero or negative counts as unset. Times are stored in seconds, so a Date().time of
        // 5,000,123 ms is stored as 5,000. An unset nextSyncTime is filled through
        // setLastUpdateTime.
        if (flags.lastSyncTime <= 0) {
            actionFlagRepository.setLastSyncTime(date.time / 1000)
        }
        if (flags.nextSyncTime <= 0) {
            actionFlagRepository.setLastUpdateTime(date.time / 1000)
        }
    }

    fun onInitialized() {
        initActionFlags()
    }

    override fun refresh() {
        // clear disposes the current subscriptions but leaves the CompositeDisposable usable, so
        // later subscriptions can still be added and run.
        callbacks = null
        compositeDisposable.clear()
    }

    fun loadAnnouncements() {
        // Flags are read twice with blockingGet on the calling thread: lastSyncTime goes to the
        // general announcements request and nextSyncTime to the hospital one.
        val flagsForAnnouncements = actionFlagRepository.observeFlags().blockingGet()
        val announcementLastSync = flagsForAnnouncements.lastSyncTime
        val flagsForHospitalAnnouncements = actionFlagRepository.observeFlags().blockingGet()
        val hospitalAnnouncementLastSync = flagsForHospitalAnnouncements.nextSyncTime
        val announcementsSingle: Single<AnnouncementsResponse> = announcementsRepository
            .fetchEntry(announcementLastSync, 1)
            .subscribeOn(Schedulers.io())
        val hospitalAnnouncementsSingle: Single<HospitalAnnouncementsResponse> = hospitalAnnouncementsRepository
            .fetchMilestone(hospitalAnnouncementLastSync, 1)
            .subscribeOn(Schedulers.io())
        // zip runs both requests on io at the same time and emits only when both succeed; if
        // either one fails, the error consumer clears the badge.
        val disposable: Disposable = Single.zip(
            announcementsSingle,
            hospitalAnnouncementsSingle,
            object : BiFunction<AnnouncementsResponse, HospitalAnnouncementsResponse, AnnouncementsResult> {
                override fun apply(t: AnnouncementsResponse, u: HospitalAnnouncementsResponse): AnnouncementsResult {
                    return AnnouncementsResult(t, u)
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<AnnouncementsResult> {
                override fun accept(result: AnnouncementsResult) {
                    // A null or empty list counts as none. Hospital items count only when
                    // available is true: for example, available false with three items and no
                    // general announcements leaves the icon without a badge.
                    val hasAnnouncements = result.announcementsResponse.announcements?.isNotEmpty() == true
                    val hasHospitalAnnouncements = result.hospitalAnnouncementsResponse.available &&
                        result.hospitalAnnouncementsResponse.hospitalAnnouncements?.isNotEmpty() == true
                    updateNotificationIcon(hasAnnouncements || hasHospitalAnnouncements)
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    updateNotificationIcon(false)
                }
            })
        disposable.addTo(compositeDisposable)
    }

    /**
     * The View parameter is unused; it matches the data-binding click handler signature, as in the
     * two handlers below.
     */
    fun onMoreInfoClicked(view: View) {
        navigator.openCalendar()
    }

    fun onDismissNotification(view: View) {
        // Clears the badge and stamps both sync times with the current time in seconds before
        // opening the notifications screen; later loadAnnouncements calls pass these new values.
        updateNotificationIcon(false)
        actionFlagRepository.setLastSyncTime(Date().time / 1000)
        actionFlagRepository.setLastUpdateTime(Date().time / 1000)

        navigator.openNotifications()
    }

    fun onCloseClicked(view: View) {
        navigator.openSettings()
    }

    /**
     * Implemented by MainActivity; both methods are called on the main thread from
     * checkAppSharingPromotion.
     */
    interface Callbacks {
        fun showAppSharingDialog()

        fun showCampaignCardDialog(campaignCard: NewsItem)
    }

    /**
     * campaignCard is null when the promotion is shown, since that branch never fetches a card.
     */
    private class PromotionResult(val shouldShowPromotion: Boolean, val campaignCard: NewsItem?)

    /**
     * Pairs the two responses so that zip emits a single value.
     */
    private class AnnouncementsResult(val announcementsResponse: AnnouncementsResponse, val hospitalAnnouncementsResponse: HospitalAnnouncementsResponse)
}
