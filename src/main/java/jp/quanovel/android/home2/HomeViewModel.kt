/*
 * Drives the home screen's baby section. It loads baby videos, rotating baby messages, baby states
 * and a doctor message over RxJava, works out pregnancy day, month, week and day figures from the
 * stored pregnancy dates, and exposes all of it to data binding through Bindable properties and
 * notifyPropertyChanged. refresh() starts every load through setupBaby and resubscribes to
 * pregnancySubject, so each emission reloads the section. Each network call runs on the io
 * scheduler and delivers to the main thread, so setters and binding notifications always run
 * there. Every subscription goes into the shared compositeDisposable, and the host attaches a
 * HomeView that receives imperative callbacks such as errors and navigation.
 */
package jp.quanovel.android.home2

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import java.net.HttpURLConnection
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.usecase.PregnancyRegisterUseCase
import jp.quanovel.android.usecase.PregnancyRegisterUseCase2
import jp.quanovel.android.usecase.UserPregnancyLoader
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.ShareCodeTimer
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.pref.PregnancyInfo
import jp.quanovel.android.pref.VisitTracker.Screen
import jp.quanovel.android.firebase.RemoteConfigProvider
import jp.quanovel.android.model.BabyMessage
import jp.quanovel.android.model.LinkInfo
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.model.PregnancyWeek
import jp.quanovel.android.model.PresentationError
import jp.quanovel.android.model.PushMessage
import jp.quanovel.android.presentation.components.BabyMessageView
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.ColorResolver
import jp.quanovel.android.presentation.helper.DeepLinkHandler
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.repository.medicalcheck.MedicalCheckRemoteRepository
import jp.quanovel.android.repository.exam.ExamRemoteRepository
import jp.quanovel.android.repository.chapter.ChapterRemoteRepository
import jp.quanovel.android.repository.dated.DatedRemoteRepository
import jp.quanovel.android.settings.DoctorMessageRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.home.HomeBackgroundCard
import jp.quanovel.android.util.Version
import jp.quanovel.android.util.cycle.RoundRobin
import jp.quanovel.android.util2.DateUtils
import kotlin.math.abs
import io.reactivex.rxkotlin.addTo

/**
 * Passes the review-request timer, background repository, disposable container and resource helper
 * to HomeBackgroundCard, which supplies shouldShowReviewRequestCard, displayCount, the background
 * colour and path values, and loadBackgroundImage used below.
 */
class HomeViewModel @Inject constructor(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val userUseCase: UserPregnancyLoader,
    private val babyVideosRepository: ChapterRemoteRepository,
    private val babyMessagesRepository: MedicalCheckRemoteRepository,
    private val babyStateRepository: ExamRemoteRepository,
    private val birthedDateUseCase: PregnancyRegisterUseCase,
    private val doctorMessageRepository: DoctorMessageRepository,
    private val dueDateUseCase: PregnancyRegisterUseCase2,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val userInfoRepository: UserInfoRepository,
    private val actionFlagRepository: ActionFlagRepository,
    reviewRequestCardRepository: ShareCodeTimer,
    backgroundImagesRepository: DatedRemoteRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val quanoVelSchemeUrlHandler: DeepLinkHandler,
    compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper,
    private val remoteConfig: RemoteConfigProvider,
    resourceHelper: ColorResolver
) : HomeBackgroundCard(
    context, reviewRequestCardRepository, backgroundImagesRepository, compositeDisposable, resourceHelper
), Refreshable {

    /**
     * This is the same CompositeDisposable instance handed to the superclass, so disposing it in
     * destroy ends every subscription this class has added.
     */
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable = compositeDisposable

    /**
     * Doctor-message week number used in the button title and in openFortyWeeksMail. It stays 0
     * until loadDoctorMessage succeeds.
     */
    private var fortyWeeks: Int = 0
    private var elapsedMonths: Int = 0
    private var weeks: Int = 0
    private var days: Int = 0
    /**
     * Signed day count from today to the due date. Its sign decides isPregnant, while
     * pregnancyDaysText shows only the magnitude.
     */
    private var pregnancyDays = 0
    private var hasPregnancyDays = false
    private var progressVisibility = View.GONE
    private var messageVisibility: Int = View.GONE
    /**
     * contentVisibility depends on contentType, so every change re-notifies it.
     */
    var contentType: ContentType = ContentType.VIDEO
        set(value) {
            field = value
            notifyPropertyChanged(BR.contentVisibility)
        }
    private var hasVideo = false
    private var hasState = false
    /**
     * When true, contentVisibility is GONE and onVideoClick does nothing.
     */
    private var locked = false
    /**
     * Kept so refresh can remove the previous pregnancySubject subscription before adding a new
     * one. CompositeDisposable.remove also disposes it, so repeated refreshes never stack several
     * setupBaby triggers per emission.
     */
    private var pregnancyDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * Extra message, carrying a store link, that is appended to the message rotation only when the
     * remote config reports a newer version.
     */
    private val appealMessage: BabyMessage = BabyMessage(
        listOf(context.getString(R.string.baby_message_update_appeal)),
        "https://play.google.com/store/apps/details?id=jp.quanovel.android"
    )
    /**
     * Becomes true the first time a doctor message week arrives and is never reset.
     */
    private var isDueWeekLoaded: Boolean = false
    /**
     * Start of the day on which pregnancy info was last computed. onShareClick falls back to a
     * fresh Date() while it is still null.
     */
    private var currentDate: Date? = null
    /**
     * Each successful fetch replaces its resource, and next() supplies the item to show. A null
     * resource means nothing has been fetched yet.
     */
    private var babyMessageResource: RoundRobin<BabyMessage>? = null
    private var babyVideoResource: RoundRobin<LinkInfo>? = null
    private var babyStateResource: RoundRobin<PushMessage>? = null
    /**
     * The setter pushes a non-null state to the view and notifies message, detail and
     * videoVisibility, because videoVisibility depends on whether a state exists.
     */
    private var babyState: PushMessage? = null
        set(value) {
            field = value
            value?.let {
                view?.showBabyState(it)
            }
            notifyPropertyChanged(BR.babyStateMessage)
            notifyPropertyChanged(BR.babyStateDetail)
            notifyPropertyChanged(BR.videoVisibility)
        }
    /**
     * Readable by binding but set only inside this class. Each assignment notifies binding and
     * forwards any non-null URL to the view.
     */
    var videoUrl: String? = null
        @Bindable get
        private set(value) {
            field = value
            notifyPropertyChanged(BR.videoUrl)
            value?.let { view?.showVideoUrl(it) }
        }

    /**
     * ObservableField notifies binding on its own, so no notifyPropertyChanged is needed. Setting
     * it to null clears the message.
     */
    val babyMessageField: ObservableField<BabyMessage> = ObservableField()

    /**
     * Set by the host screen. Every callback is null-safe, so results that arrive before it is
     * attached or after destroy are dropped.
     */
    var view: HomeView? = null

    /**
     * Also drives isPregnant. For example, 10 days left gives 10 and pregnant true, while -3 gives
     * pregnant false and a displayed text of "3".
     */
    private fun setPregnancyDays(pregnancyDays: Int) {
        this.pregnancyDays = pregnancyDays
        notifyPropertyChanged(BR.pregnancyDaysText)
        setPregnant(pregnancyDays >= 0)
    }

    private fun setDays(days: Int) {
        this.days = days
        notifyPropertyChanged(BR.daysText)
    }

    private fun setElapsedMonths(months: Int) {
        this.elapsedMonths = months
        notifyPropertyChanged(BR.elapsedMonthsText)
    }

    private fun setWeeks(weeks: Int) {
        this.weeks = weeks
        notifyPropertyChanged(BR.weeksText)
    }

    /**
     * Marks the week as loaded and notifies the title, mother visibility and weekLoaded bindings
     * together.
     */
    private fun setDueWeek(newFortyWeeks: Int) {
        fortyWeeks = newFortyWeeks
        isDueWeekLoaded = true
        notifyPropertyChanged(BR.fortyWeeksTitle)
        notifyPropertyChanged(BR.motherVisibility)
        notifyPropertyChanged(BR.weekLoaded)
    }

    private fun setPregnant(pregnant: Boolean) {
        hasPregnancyDays = pregnant
        notifyPropertyChanged(BR.pregnant)
    }

    /**
     * Shown before the register calls and hidden by their doFinally. It also re-notifies
     * videoVisibility.
     */
    private fun setProgressVisibility(visibility: Int) {
        progressVisibility = visibility
        notifyPropertyChanged(BR.progressVisibilityValue)
        notifyPropertyChanged(BR.videoVisibility)
    }

    fun setMessageVisibility(visibility: Int) {
        messageVisibility = visibility
        notifyPropertyChanged(BR.messageVisibilityValue)
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
        notifyPropertyChanged(BR.contentVisibility)
    }

    /**
     * Video loading goes first because it marks the video visible before anything else. Pregnancy
     * info and the first message are computed synchronously, while the network results can arrive
     * in any order afterwards.
     */
    private fun setupBaby() {
        loadBabyVideosAndMessages()
        loadBabyStates()
        loadPregnancyInfo()
        loadBabyFirstMessage()
        loadDoctorMessage()
        loadBackgroundImage()
    }

    /**
     * Clears babyState first so a stale state disappears and videoVisibility updates even if the
     * fetch fails. A null body ends the handler before the success check.
     */
    private fun loadBabyStates() {
        babyState = null
        val disposable = babyStateRepository.fetchExams()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val body = response.body() ?: return@subscribe
                if (!response.isSuccessful) {
                    return@subscribe
                }
                try {
                    // If RoundRobin rejects the list with IllegalArgumentException, the error is
                    // only logged and babyState stays null.
                    babyStateResource = RoundRobin(body.babyStates)
                    applyBabyState()
                } catch (e: IllegalArgumentException) {
                    timber.log.Timber.tag(TAG_HOME_VIEW_MODEL).d(e, "Occurred exception.")
                }
            }, { t -> timber.log.Timber.tag(TAG_HOME_VIEW_MODEL).w(t, "Failed to fetch baby states.") })
        disposable.addTo(compositeDisposable)
    }

    /**
     * Advances to the next state. If no states have been fetched yet, the resource is null and
     * this sets babyState to null.
     */
    fun applyBabyState() {
        babyState = babyStateResource?.next()
    }

    /**
     * Both dates must be present for either to be parsed. If only one is stored, no date is parsed
     * and none of the day, week or month values are updated.
     */
    private fun loadPregnancyInfo() {
        val pregnancyData = pregnancyInfoRepository.pregnancy.toPregnancyData()
        val dueDateString = pregnancyData?.dueDate
        val lastMenstrualDateString = pregnancyData?.lastMenstrualPeriodStartDate
        var dueDate: Date? = null
        var lastMenstrualDate: Date? = null
        if (dueDateString != null && lastMenstrualDateString != null) {
            try {
                val dateFormat = context.getString(R.string.pregnancy_date_format)
                dueDate = DateUtils.parseDate(dueDateString, dateFormat)
                lastMenstrualDate = DateUtils.parseDate(lastMenstrualDateString, dateFormat)
            } catch (e: ParseException) {
                timber.log.Timber.tag(TAG_HOME_VIEW_MODEL).d(e, "Occurred exception.")
                // A parse failure aborts before currentDate is updated, so the previous values
                // stay as they were.
                return
            }
        }
        // Truncating to the start of the day makes the day counts compare whole days instead of
        // partial ones.
        val currentDate = DateUtils.startOfDay(Date())
        var pregnancyWeek: PregnancyWeek? = null
        lastMenstrualDate?.let {
            pregnancyWeek = PregnancyWeek.from(
                    org.joda.time.LocalDate(it.time),
                    org.joda.time.LocalDate(currentDate.time)
            )
        }
        this.currentDate = currentDate

        // The figures are set only when both the due date and the week derived from the
        // last-period date exist.
        if (dueDate != null && pregnancyWeek != null) {
            val pregnancyDays = DateUtils.daysBetweenMillis(currentDate.time, dueDate.time)
            setPregnancyDays(pregnancyDays.toInt())
            setElapsedMonths(pregnancyWeek!!.elapsedMonth)
            setWeeks(pregnancyWeek!!.week)
            setDays(pregnancyWeek!!.day)
        }
    }

    /**
     * Reads the action flags synchronously with blockingGet. When they are not dirty, a fixed
     * first message is shown; otherwise the message is cleared and hidden until showCachedMessage
     * runs.
     */
    private fun loadBabyFirstMessage() {
        val syncStatus = actionFlagRepository.observeFlags().blockingGet()
        if (!syncStatus.isDirty) {
            babyMessageField.set(BabyMessage(listOf(context.getString(R.string.baby_first_message)), null))
            setMessageVisibility(View.VISIBLE)
        } else {
            babyMessageField.set(null)
            setMessageVisibility(View.GONE)
        }
    }

    private fun loadBabyVideosAndMessages() {
        // Marked visible before the fetch; only a transport failure resets it.
        setVideoVisible(true)
        // The checks run in order: a null response gives an unknown error, a 503 shows maintenance
        // before the body is examined, and a missing body or unsuccessful response shows the
        // parsed error body.
        val videoDisposable = babyVideosRepository.fetchChapters()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ response ->
                if (response == null) {
                    val error = PresentationError.createUnknownError(context)
                    view?.showError(error.title, error.message, error.isUnrepairable)
                    return@subscribe
                }
                if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                    view?.showMaintenance()
                    return@subscribe
                }
                val body = response.body()
                if (body == null || !response.isSuccessful) {
                    val error = errorConverter.parseErrorResponse(response.errorBody())
                    view?.showError(error.title, error.message, error.isUnrepairable)
                    return@subscribe
                }
                // A successful response without a video list ends silently, leaving videoUrl and
                // visibility as they were.
                val videos = body.babyVideos ?: return@subscribe
                try {
                    babyVideoResource = RoundRobin(videos)
                } catch (e: IllegalArgumentException) {
                    timber.log.Timber.tag(TAG_HOME_VIEW_MODEL).d(e, "Occurred exception.")
                    return@subscribe
                }
                val next = babyVideoResource?.next()
                // Shows the first video from the new rotation. The videoUrl setter forwards it to
                // the view.
                videoUrl = next?.url
            }, { t ->
                timber.log.Timber.tag(TAG_HOME_VIEW_MODEL).w(t, "Failed to fetch baby videos.")
                // Only a transport error reaches this point. It undoes the early visible flag and
                // shows a network dialog that has no action.
                setVideoVisible(false)
                view?.showError(
                        null,
                        context.getString(R.string.error_message_network_dialog),
                        false
                )
            })
        videoDisposable.addTo(compositeDisposable)

        // Builds the message rotation without displaying it. A message appears only when
        // onChangeBabyMessageClick calls showCachedMessage.
        val messageDisposable = babyMessagesRepository.fetchMedicalChecks()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val body = response?.body() ?: return@subscribe
                if (!response.isSuccessful) {
                    return@subscribe
                }
                val messages = body.babyMessages ?: return@subscribe
                try {
                    // If either version is null, the messages are used unchanged. If the remote
                    // latest is greater than the built-in version, appealMessage becomes the last
                    // entry of the rotation.
                    val currentVersion = Version.parse("2.13.11")
                    val latestVersion = remoteConfig.latestVersion
                    // Append the update appeal only when a newer version is available
                    babyMessageResource = RoundRobin(
                        if (currentVersion == null || latestVersion == null || currentVersion >= latestVersion) messages
                        else messages + listOf(appealMessage)
                    )
                } catch (e: IllegalArgumentException) {
                    timber.log.Timber.tag(TAG_HOME_VIEW_MODEL).d(e, "Occurred exception.")
                }
            }, { t -> timber.log.Timber.tag(TAG_HOME_VIEW_MODEL).w(t, "Failed to fetch baby videos.") })
        messageDisposable.addTo(compositeDisposable)
    }

    /**
     * Hides the error first so a retry clears an old failure. Only a transport error shows it
     * again, and an unsuccessful response leaves it hidden.
     */
    private fun loadDoctorMessage() {
        setErrorVisibility(View.GONE)
        val messageDisposable = doctorMessageRepository.observeTopPageIcons()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val body = response.body() ?: return@subscribe
                if (!response.isSuccessful) {
                    return@subscribe
                }
                // The due week is updated only when the body includes a doctor message.
                body.doctorMessage?.let { setDueWeek(it.week) }
            }, { setErrorVisibility(View.VISIBLE) })
        messageDisposable.addTo(compositeDisposable)
    }

    /**
     * Does nothing until the message fetch has built a rotation. Otherwise it shows the next
     * message and makes the message area visible.
     */
    private fun showCachedMessage() {
        babyMessageResource?.let {
            val message = it.next()
            setMessageVisibility(View.VISIBLE)
            babyMessageField.set(message)
        }
    }

    /**
     * Passes Screen.BABY and the count to the superclass check, and shows the prompt only when
     * that check returns true.
     */
    private fun promptIfBabyRole(count: Int) {
        if (shouldShowReviewRequestCard(Screen.BABY, count)) {
            view?.showPermissionPrompt()
        }
    }

    /**
     * Compares the visibility before and after the change so showContent and hideContent run only
     * on transitions, while binding is notified every time. For example, hasVideo going from false
     * to true in VIDEO mode while unlocked turns GONE into VISIBLE and calls showContent.
     */
    private fun updateContentVisibility(_hasVideo: Boolean, _hasState: Boolean) {
        val beforeVisibility = contentVisibility
        hasVideo = _hasVideo
        hasState = _hasState
        val afterVisibility = contentVisibility
        notifyPropertyChanged(BR.contentVisibility)
        if (beforeVisibility != afterVisibility) {
            when (afterVisibility) {
                View.VISIBLE -> view?.showContent()
                else -> view?.hideContent()
            }
        }
    }

    /**
     * Keeps the current hasState value and also re-notifies videoVisibility, which reads hasVideo.
     */
    fun setVideoVisible(hasVideo: Boolean) {
        updateContentVisibility(hasVideo, hasState)
        notifyPropertyChanged(BR.videoVisibility)
    }

    /**
     * Keeps the current hasVideo value and changes only the state flag.
     */
    fun setStateVisible(hasState: Boolean) {
        updateContentVisibility(hasVideo, hasState)
    }

    fun onAddRecordClick(view: View) {
        this.view?.showAddRecord()
    }

    /**
     * A locked screen ignores video taps.
     */
    fun onVideoClick(view: View) {
        if (locked) {
            return
        }
        this.view?.showVideoDetail()
    }

    fun onWeekDetailClick(view: View) {
        // Opens the mail view with fortyWeeks, which is still 0 if the doctor message has not
        // loaded.
        navigator.openFortyWeeksMail(fortyWeeks)
    }

    fun onStateClick(view: View) {
        this.view?.showStateDetail()
    }

    fun onDiaryClick(view: View) {
        this.view?.showDiary()
    }

    fun onRefreshClick(view: View) {
        refresh()
    }

    /**
     * Adds an ellipsis when the message has more than one text, so texts ["a","b"] are shared as
     * "a…". If the secondary background path is null or empty, the background path and both
     * colours fall back to the current background values.
     */
    fun onShareClick(view: View) {
        val currentMessage = babyMessageField.get()
        val hasNext = (currentMessage?.texts?.size ?: 0) > 1
        val textMessage = currentMessage?.texts?.firstOrNull() ?: ""
        var backgroundPath: String? = backgroundImagePath2
        var color = backgroundColor2
        var textColor = this.textColor2
        if (backgroundPath == null || backgroundPath.isEmpty()) {
            backgroundPath = currentBackgroundImagePath
            color = currentBackgroundColor
            textColor = currentTextColor
        }
        val displayMessage = if (hasNext) "$textMessage…" else textMessage
        this.view?.showShareDialog(
            currentDate ?: Date(),
            displayMessage,
            videoUrl,
            pregnancyDays,
            elapsedMonths,
            weeks,
            days,
            backgroundPath,
            color,
            textColor
        )
    }

    /**
     * Fills the resource format string with fortyWeeks.
     */
    val fortyWeeksTitle: String
        @Bindable get() {
            return String.format(context.getString(R.string.forty_weeks_mail_button_title_format), fortyWeeks)
        }

    val babyStateDetail: String
        @Bindable get() {
            return babyState?.detail ?: ""
        }

    val babyStateMessage: String
        @Bindable get() {
            return babyState?.message ?: ""
        }

    /**
     * Shows the magnitude only, so days before and after the due date both read as positive.
     */
    val pregnancyDaysText: String
        @Bindable get() = abs(this.pregnancyDays).toString()

    val daysText: String
        @Bindable get() = this.days.toString()

    val elapsedMonthsText: String
        @Bindable get() = this.elapsedMonths.toString()

    val weeksText: String
        @Bindable get() = this.weeks.toString()

    /**
     * Reads the flags synchronously each time binding evaluates this property.
     */
    val actionFlagSet: Boolean
        @Bindable get() {
            val syncStatus = actionFlagRepository.observeFlags().blockingGet()
            return syncStatus.isEnabled
        }

    /**
     * Acts only in VIDEO mode. It records that the tutorial was shown, moves to the next message
     * and logs the tap.
     */
    fun onChangeBabyMessageClick() {
        if (contentType == ContentType.VIDEO) {
            actionFlagRepository.setTutorialShown(true)
            showCachedMessage()

            firebaseAnalyticsRepository.logTapAction(
                    FirebaseAnalyticsRepository.TapAction.CHANGE_BABY_MESSAGE
            )
        }
    }

    fun onBabyTabClick() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BABY)
    }

    /**
     * Does nothing unless stored pregnancy data with an id exists. doFinally hides the progress
     * indicator on success, on error and on dispose.
     */
    fun updateBirthedDate(birthedDate: Calendar) {
        val userRegistration: PregnancyInfo = pregnancyInfoRepository.pregnancy
        val userInfo = userRegistration.toPregnancyData() ?: return
        val userPregnancyId: Int = userInfo.id ?: return
        setProgressVisibility(View.VISIBLE)
        val disposable = birthedDateUseCase.registerBirthed(birthedDate, userPregnancyId)
            .doFinally { setProgressVisibility(View.GONE) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    navigator.openEnding()
                    return@subscribe
                }
                // A 503 shows maintenance, and the error code 1005 is replaced by a dedicated
                // birthed-date message. Every other error shows the parsed title and message.
                if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                    view?.showMaintenance()
                } else {
                    val error = errorConverter.parseErrorResponse(response.errorBody())
                    if (error.code == 1005) {
                        view?.showError(
                                null, context.getString(R.string.error_message_birthed_date),
                                error.isUnrepairable
                        )
                    } else {
                        view?.showError(error.title, error.message, error.isUnrepairable)
                    }
                }
            }, {
                view?.showError(
                        null,
                        context.getString(R.string.error_message_network_dialog),
                        false
                )
            })
        disposable.addTo(compositeDisposable)
    }

    /**
     * Uses the same guard and progress handling as updateBirthedDate. A successful response opens
     * the main screen with true.
     */
    fun updateDueDate() {
        val userRegistration: PregnancyInfo = pregnancyInfoRepository.pregnancy
        val userInfo = userRegistration.toPregnancyData() ?: return
        val userPregnancyId: Int = userInfo.id ?: return
        setProgressVisibility(View.VISIBLE)
        val disposable = dueDateUseCase.fetchPregnancy(userPregnancyId)
            .doFinally { setProgressVisibility(View.GONE) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    navigator.openMain(true)
                    return@subscribe
                }
                if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                    view?.showMaintenance()
                } else {
                    val error = errorConverter.parseErrorResponse(response.errorBody())
                    view?.showError(error.title, error.message, error.isUnrepairable)
                }
            }, {
                view?.showError(
                        null,
                        context.getString(R.string.error_message_network_dialog),
                        false
                )
            })
        disposable.addTo(compositeDisposable)
    }

    val messageVisibilityValue: Int
        @Bindable get() = messageVisibility

    val progressVisibilityValue: Int
        @Bindable get() = progressVisibility

    /**
     * Returns VISIBLE only when the flag for the selected type is set and the screen is unlocked.
     * For example, hasState true in VIDEO mode with no video gives GONE.
     */
    val contentVisibility: Int
        @Bindable get() {
            val isVideo = hasVideo && contentType == ContentType.VIDEO
            val isState = hasState && contentType == ContentType.STATE
            return when {
                !isVideo && !isState -> View.GONE
                locked -> View.GONE
                else -> View.VISIBLE
            }
        }

    val motherVisibility: Int
        @Bindable get() = if (userInfoRepository.profile.role == ParentRole.MOTHER) View.VISIBLE else View.GONE

    val isWeekLoaded: Boolean
        @Bindable get() = this.isDueWeekLoaded

    val isPregnant: Boolean
        @Bindable get() = this.hasPregnancyDays

    val videoVisibility: Int
        @Bindable get() = if (babyState != null && !hasVideo) View.VISIBLE else View.GONE

    /**
     * For each of the three link kinds, logs the first message text with the tapped URI, then
     * routes it: own-domain links open in the web view, custom-scheme links go to the deep link
     * handler and other URIs open externally. Empty does nothing.
     */
    fun onMessageAction(url: BabyMessageView.MessageState) {
        when (url) {
            is BabyMessageView.MessageState.QuanoVelDomain -> {
                val message = babyMessageField.get()?.texts?.firstOrNull() ?: ""
                firebaseAnalyticsRepository.logTapActionWithUri(
                        FirebaseAnalyticsRepository.TapAction.BABY_MESSAGE_WITH_LINK,
                        message, url.uri
                )
                navigator.openBabyMessageWebView(url.uri.toString())
            }
            is BabyMessageView.MessageState.QuanoVelCustomScheme -> {
                val message = babyMessageField.get()?.texts?.firstOrNull() ?: ""
                firebaseAnalyticsRepository.logTapActionWithUri(
                        FirebaseAnalyticsRepository.TapAction.BABY_MESSAGE_WITH_LINK,
                        message, url.uri
                )
                quanoVelSchemeUrlHandler.handleUri(url.uri)
            }
            is BabyMessageView.MessageState.NormalUri -> {
                val message = babyMessageField.get()?.texts?.firstOrNull() ?: ""
                firebaseAnalyticsRepository.logTapActionWithUri(
                        FirebaseAnalyticsRepository.TapAction.BABY_MESSAGE_WITH_LINK,
                        message, url.uri
                )
                navigator.openUrl(url.uri.toString())
            }
            BabyMessageView.MessageState.Empty -> {
            }
        }
    }

    /**
     * Runs setupBaby at once, then swaps in a fresh pregnancySubject subscription so each later
     * emission reruns setupBaby on the main thread.
     */
    override fun refresh() {
        setupBaby()
        promptIfBabyRole(displayCount)
        pregnancyDisposable?.let { compositeDisposable.remove(it) }
        val disposable = userUseCase.pregnancySubject
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    setupBaby()
                }
        disposable.addTo(compositeDisposable)
        pregnancyDisposable = disposable
    }

    /**
     * Calls the superclass first, then drops the view so late results are ignored. After dispose,
     * the CompositeDisposable disposes anything added to it later.
     */
    override fun destroy() {
        super.destroy()
        view = null
        compositeDisposable.dispose()
    }

    /**
     * Callbacks the host screen implements to show dialogs, switch content and navigate.
     */
    interface HomeView {
        fun showAddRecord()

        fun showDiary()

        fun showStateDetail()

        fun showVideoDetail()

        fun showContent()

        fun hideContent()

        fun showVideoUrl(url: String)

        fun showShareDialog(
                date: Date,
                displayMessage: String?,
                videoUrl: String?,
                pregnancyDays: Int,
                elapsedMonths: Int,
                weeks: Int,
                days: Int,
                backgroundPath: String,
                color: Int,
                textColor: Int
        )

        fun showMaintenance()

        /**
         * haveAction receives the parsed isUnrepairable flag, or false for network failures.
         */
        fun showError(title: String?, message: String?, haveAction: Boolean)

        fun showBabyState(message: PushMessage)

        fun showPermissionPrompt()
    }

    /**
     * Selects which flag, video or state, counts toward contentVisibility.
     */
    enum class ContentType {
        VIDEO, STATE
    }

    enum class TimeSlot {
        MORNING, NOON, EVENING, NIGHT
    }

    companion object {

        private const val TAG_HOME_VIEW_MODEL = "HomeViewModel"
    }
}
