/*
 * An abstract base for home cards whose backdrop comes from a server-supplied daily image or,
 * failing that, from defaults chosen by the hour. loadBackgroundImage first paints a neutral color
 * and fetches today's images on an IO thread. Back on the main thread, it applies the first
 * image's path and colors, or calls refreshForTimeOfDay on missing data or an error. The private
 * setters store the state and notify data binding through the BR ids of the bindable read-only
 * getters. Fetches live in the shared CompositeDisposable, which refresh and destroy clear.
 */
package jp.quanovel.android.home

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.home2.HomeViewModel
import jp.quanovel.android.data.repository.ShareCodeTimer
import jp.quanovel.android.repository.dated.DatedRemoteRepository
import jp.quanovel.android.pref.VisitTracker
import jp.quanovel.android.presentation.helper.ColorResolver
import timber.log.Timber
import java.util.Calendar

abstract class HomeBackgroundCard(
    private val context: Context,
    private val reviewRequestCardRepository: ShareCodeTimer,
    private val backgroundImagesRepository: DatedRemoteRepository,
    private val compositeDisposable: CompositeDisposable,
    private val resourceHelper: ColorResolver
) : BaseObservable(), Refreshable {

    /**
     * Rebuilt by setBackgroundColor, so it always matches backgroundColor.
     */
    private var backgroundDrawable: Drawable? = null

    private var backgroundColor: Int = 0

    private var textColor: Int = 0

    /**
     * Stays GONE until a subclass calls setErrorVisibility.
     */
    private var visibility: Int = View.GONE

    private var backgroundImagePath: String? = null

    val backgroundColor2: Int
        @Bindable get() = backgroundColor

    val backgroundDrawable2: Drawable?
        get() = backgroundDrawable

    val textColor2: Int
        @Bindable get() = textColor

    val visibility2: Int
        @Bindable get() = visibility

    val backgroundImagePath2: String?
        @Bindable get() = backgroundImagePath

    /**
     * These three getters read the clock on every access, so two reads near an hour boundary can
     * fall in different time slots.
     */
    protected val currentBackgroundColor: Int
        get() = backgroundColorFor(currentTimeOfDay())

    protected val currentBackgroundImagePath: String
        get() = backgroundImageFor(currentTimeOfDay())

    protected val currentTextColor: Int
        get() = textColorFor(currentTimeOfDay())

    /**
     * Read straight from the repository on each access.
     */
    protected val displayCount: Int
        get() = reviewRequestCardRepository.count

    /**
     * The when covers all four time slots, each mapped to its own color resource.
     */
    private fun backgroundColorFor(timeSlot: HomeViewModel.TimeSlot): Int {
        return when (timeSlot) {
            HomeViewModel.TimeSlot.MORNING -> ResourcesCompat.getColor(context.resources, R.color.home_morning, null)
            HomeViewModel.TimeSlot.NOON -> ResourcesCompat.getColor(context.resources, R.color.home_noon, null)
            HomeViewModel.TimeSlot.EVENING -> ResourcesCompat.getColor(context.resources, R.color.home_evening, null)
            HomeViewModel.TimeSlot.NIGHT -> ResourcesCompat.getColor(context.resources, R.color.home_night, null)
        }
    }

    private fun backgroundImageFor(timeSlot: HomeViewModel.TimeSlot): String {
        return when (timeSlot) {
            HomeViewModel.TimeSlot.MORNING -> resourceHelper.getResourceUri(R.drawable.background_morning)
            HomeViewModel.TimeSlot.NOON -> resourceHelper.getResourceUri(R.drawable.background_noon)
            HomeViewModel.TimeSlot.EVENING -> resourceHelper.getResourceUri(R.drawable.background_evening)
            HomeViewModel.TimeSlot.NIGHT -> resourceHelper.getResourceUri(R.drawable.background_night)
        }
    }

    /**
     * The three daytime slots share the main text color, and only NIGHT switches to white.
     */
    private fun textColorFor(timeSlot: HomeViewModel.TimeSlot): Int {
        return when (timeSlot) {
            HomeViewModel.TimeSlot.MORNING, HomeViewModel.TimeSlot.NOON, HomeViewModel.TimeSlot.EVENING -> ResourcesCompat.getColor(
                context.resources, R.color.text_main, null
            )
            HomeViewModel.TimeSlot.NIGHT -> ResourcesCompat.getColor(context.resources, R.color.white, null)
        }
    }

    private fun setBackgroundColor(@ColorInt backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        // The color drawable is created here so it stays in step with the stored color.
        backgroundDrawable = ColorDrawable(backgroundColor)
        notifyPropertyChanged(BR.backgroundColor2)
    }

    private fun setBackgroundImagePath(path: String) {
        backgroundImagePath = path
        notifyPropertyChanged(BR.backgroundImagePath2)
    }

    private fun setTextColor(@ColorInt textColor: Int) {
        this.textColor = textColor
        notifyPropertyChanged(BR.textColor2)
    }

    /**
     * The time slot is read once, so the image, background and text color always come from the
     * same slot.
     */
    private fun refreshForTimeOfDay() {
        val timeOfDay = currentTimeOfDay()
        setBackgroundImagePath(backgroundImageFor(timeOfDay))
        setBackgroundColor(backgroundColorFor(timeOfDay))
        setTextColor(textColorFor(timeOfDay))
    }

    protected fun setErrorVisibility(visibility: Int) {
        this.visibility = visibility
        this.notifyPropertyChanged(BR.visibility2)
    }

    protected fun loadBackgroundImage() {
        // A placeholder color stays on screen until the fetch completes.
        setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.background, null))
        // Work runs on the IO scheduler, and results are observed on the main thread, so the
        // binding notifications fire on the UI thread.
        backgroundImagesRepository.fetchToday()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response == null) {
                    // A null response falls back to the time-slot defaults.
                    refreshForTimeOfDay()
                    return@subscribe
                }

                val body = response.body()

                // Needs both a body and a successful status; anything else falls back to the
                // defaults.
                if (body != null && response.isSuccessful) {
                    val backgroundImages = body.backgroundImages
                    if (backgroundImages.isNullOrEmpty()) {
                        refreshForTimeOfDay()
                        return@subscribe
                    }

                    // Only the first image is used, and a missing or empty url falls back to the
                    // defaults.
                    val path = backgroundImages[0].url
                    if (path.isNullOrEmpty()) {
                        refreshForTimeOfDay()
                        return@subscribe
                    }

                    setBackgroundImagePath(path)

                    // Each color falls back on its own. For example, an image with a valid color
                    // and an unparsable textColor keeps the server background but gets the slot's
                    // text color.
                    val c = resourceHelper.getColorOrNull(backgroundImages[0].color)
                    setBackgroundColor(c ?: backgroundColorFor(currentTimeOfDay()))

                    val tc = resourceHelper.getColorOrNull(backgroundImages[0].textColor)
                    setTextColor(tc ?: textColorFor(currentTimeOfDay()))
                } else {
                    refreshForTimeOfDay()
                }
            }, { e ->
                Timber.e(e, "Failed to fetch background image.")
                // On error the card still gets the full set of defaults, not just the placeholder
                // color.
                refreshForTimeOfDay()
            })
            .addTo(compositeDisposable)
    }

    /**
     * True only when the screen is recorded in the repository and totalDays exactly equals the
     * configured integer. If that integer is 30, both 29 and 31 give false.
     */
    protected fun shouldShowReviewRequestCard(screen: VisitTracker.Screen, totalDays: Int): Boolean {
        return reviewRequestCardRepository.contains(screen) &&
            totalDays == context.resources.getInteger(R.integer.review_request_card_dialog_showing_total_days_on_baby)
    }

    override fun refresh() {
        // Only cancels pending fetches; it does not start a new one.
        compositeDisposable.clear()
    }

    /** Drops the background fetches; subclasses release their own work after calling this. */
    open fun destroy() {
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Uses the device's default calendar hour: 5 to 9 is MORNING, 10 to 15 is NOON, 16 to 18
         * is EVENING, and 19 through 4 is NIGHT. For example, 04:59 gives hour 4, so NIGHT, and
         * 09:30 gives hour 9, so MORNING.
         */
        protected fun currentTimeOfDay(): HomeViewModel.TimeSlot {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
            return when {
                5 <= hourOfDay && 9 >= hourOfDay -> HomeViewModel.TimeSlot.MORNING
                10 <= hourOfDay && 15 >= hourOfDay -> HomeViewModel.TimeSlot.NOON
                16 <= hourOfDay && 18 >= hourOfDay -> HomeViewModel.TimeSlot.EVENING
                else -> HomeViewModel.TimeSlot.NIGHT
            }
        }
    }
}
