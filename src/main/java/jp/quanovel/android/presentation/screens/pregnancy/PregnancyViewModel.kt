/*
 * Supplies the pregnancy screen's data-bound values. loadPregnancyInfo fetches the user's
 * pregnancy through UserPregnancyLoader on the IO scheduler and shows progress through visibility.
 * On success it signals a property change so the binding re-reads values. The getters read the
 * current record from PregnancyInfoRepository and format it with string resources. Every
 * subscription goes into the shared CompositeDisposable, which refresh clears.
 */
package jp.quanovel.android.presentation.screens.pregnancy

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.util2.DateUtils
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.usecase.UserPregnancyLoader
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import java.text.ParseException
import io.reactivex.rxkotlin.addTo

class PregnancyViewModel(
    private val context: Context,
    private val userUseCase: UserPregnancyLoader,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable
) : BaseObservable(), Refreshable {
    companion object {
        private const val TAG = "PregnancyViewModel"
    }

    /**
     * Starts as GONE. loadPregnancyInfo sets it to VISIBLE when a load begins, and the callback
     * passed to doFinally sets it back to GONE.
     */
    var visibility: Int = View.GONE
        set(value) {
            field = value
            // generated binding id of this property
            notifyPropertyChanged(123)
        }

    /**
     * clear disposes all held subscriptions but leaves the container usable, so a later
     * loadPregnancyInfo can still add to it.
     */
    override fun refresh() {
        compositeDisposable.clear()
    }

    /**
     * Returns null when there is no record, no due date, or a due date that does not parse with
     * pregnancy_date_format. A parse failure is logged as a warning, not thrown. A parsed date is
     * reformatted with date_ymd_format.
     */
    fun getFormattedPregnancyDate(): String? {
        val pregnancy = pregnancyInfoRepository.pregnancy.toPregnancyData()
        var ymdDateString: String? = null
        if (pregnancy != null) {
            val dueDateString = pregnancy.dueDate
            if (dueDateString != null) {
                try {
                    val dueDate = DateUtils.parseDate(dueDateString, context.getString(R.string.pregnancy_date_format))
                    ymdDateString = DateFormat.format(context.getString(R.string.date_ymd_format), dueDate).toString()
                } catch (e: ParseException) {
                    timber.log.Timber.tag(TAG).w(e, "Occurred exception")
                }
            }
        }

        return ymdDateString
    }

    fun getDeliveryStatusText(): String {
        val pregnancy = pregnancyInfoRepository.pregnancy.toPregnancyData()
        // A missing record counts as 0, the same as a stored babyNumber of 0.
        val babyNumber = pregnancy?.babyNumber ?: 0
        return when (babyNumber) {
            0 -> context.getString(R.string.primitive_text)
            1 -> context.getString(R.string.yes)
            else -> context.getString(R.string.no)
        }
    }

    /**
     * Errors are only logged, and no property change is signalled for them.
     */
    fun loadPregnancyInfo() {
        visibility = View.VISIBLE
        val disposable = userUseCase.findUserPregnancy()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally { visibility = View.GONE }
            .subscribe({
                // generated binding id of the properties shown from the loaded user
                notifyPropertyChanged(52)
            }, { throwable ->
                timber.log.Timber.tag(TAG).d(throwable, "Occurred exception.")
            })
        // Adding the subscription here is what lets refresh cancel this load.
        disposable.addTo(compositeDisposable)
    }

    fun trackScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.PREGNANCY_INFO)
    }
}
