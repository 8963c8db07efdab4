/*
 * Holds the form state of the body-weight entry screen as a data-binding observable. The inputs
 * are date, weightText, bodyWeight and isForToday. The @Bindable getters derive from them, so each
 * setter notifies the properties that depend on what it changed. Saving goes through
 * BodyWeightUseCase and reports back through Listener. The activity then queries isInStableWeeks
 * and isTooMuchIncrease to choose its result code.
 */
package jp.quanovel.android.presentation.screens.body_weight.post

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.util2.DateUtils
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.usecase.BodyWeightUseCase
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.model.BodyWeight
import jp.quanovel.android.model.PregnancyWeek
import org.joda.time.LocalDate

class BodyWeightPostViewModel(
        private val bodyWeightUseCase: BodyWeightUseCase,
        private val compositeDisposable: CompositeDisposable,
        private val context: Context,
        private val pregnancyInfoRepository: PregnancyInfoRepository,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository) : BaseObservable(), Refreshable {

    /**
     * Starts at today, and null means the user cleared the date.
     */
    private var date: LocalDate? = LocalDate()

    @get:Bindable
    var weightText: String? = null
        set(value) {
            // weightValid is notified as well because validity depends on the parsed text.
            field = value
            notifyPropertyChanged(BR.weightText)
            notifyPropertyChanged(BR.weightValid)
        }

    private var isForToday: Boolean = false

    var listener: Listener? = null

    @get:Bindable
    val dateText: String
        get() {
            // A null date yields an empty string, so the field shows blank.
            val dateFromLocalDate = date?.toDate()
            return dateFromLocalDate
                    ?.let {
                        DateFormat.format(
                                context.getString(R.string.date_ymd_format),
                                dateFromLocalDate
                        )
                                .toString()
                    }
                    .orEmpty()
        }

    @get:Bindable
    val dateClearVisibility: Int
        get() = if (date != null) View.VISIBLE else View.GONE

    @get:Bindable
    val weightHintVisibility: Int
        get() = if (weightText?.isNotBlank() == true) View.VISIBLE else View.GONE

    @get:Bindable
    val registerVisibility: Int
        get() = if (isNewRecord()) View.VISIBLE else View.GONE

    val hiddenVisibility = View.GONE

    @get:Bindable
    val isWeightValid: Boolean
        get() {
            // For example, with a date set, "65.5" is valid, while "0.5", "250" and "abc" are not.
            // Both ends, 1 and 200, are accepted.
            if (date == null) {
                return false
            }
            val value = weightText?.toFloatOrNull() ?: return false
            return value in 1f..200f
        }

    @get:Bindable
    val saveButtonText: String
        get() = if (bodyWeight != null) {
            // The label depends only on whether a record was passed, not on isForToday.
            context.getString(R.string.save)
        } else {
            context.getString(R.string.register)
        }

    @get:Bindable
    val deleteVisibility: Int
        get() = if (!isNewRecord()) View.VISIBLE else View.GONE

    private var bodyWeight: BodyWeight? = null

    interface Listener {
        /**
         * 保存されたことを通知します
         */
        fun onSaved()

        /**
         * 日付ピッカーを表示します
         */
        fun showDatePicker(initialDate: LocalDate?)
    }

    /**
     * 日付を設定します
     */
    fun setDate(date: LocalDate?) {
        this.date = date
        notifyPropertyChanged(BR.dateText)
        notifyPropertyChanged(BR.dateClearVisibility)
        notifyPropertyChanged(BR.weightValid)
    }

    fun setForToday(forToday: Boolean) {
        this.isForToday = forToday
        notifyPropertyChanged(BR.registerVisibility)
        notifyPropertyChanged(BR.deleteVisibility)
    }

    /**
     * 体重データを設定します
     * nullの場合は新規登録、それ以外は編集になります
     */
    fun setBodyWeight(bodyWeight: BodyWeight?) {
        this.bodyWeight = bodyWeight
        // A null record resets the date to today and clears the weight. weightText goes through
        // its setter, so the weight properties are notified too.
        setDate(bodyWeight?.date ?: LocalDate())
        weightText = bodyWeight?.value?.toString()
        notifyPropertyChanged(BR.saveButtonText)
        notifyPropertyChanged(BR.registerVisibility)
        notifyPropertyChanged(BR.deleteVisibility)
    }

    /**
     * 新規登録の場合 true を返します
     */
    private fun isNewRecord(): Boolean {
        // Editing gives false, and so does a today entry with no record. Only a plain new entry
        // gives true.
        return bodyWeight == null && !isForToday
    }

    /**
     * 基準期間の体重から3kgを超えて増えているか
     */
    fun isTooMuchIncrease(): Boolean {
        // Unparsable weight text or a cleared date never produces a warning.
        val weight = weightText?.toFloatOrNull() ?: return false
        val bodyWeightDate = date ?: return false
        // A record dated D is compared with stored weights from D minus 10 days to D minus 6 days.
        // For example, entering 60 against a stored 56.5 gives 3.5, which is over 3, so the result
        // is true. A stored 57 gives exactly 3, which is not.
        val fromDate = bodyWeightDate.minusDays(10)
        val toDate = bodyWeightDate.minusDays(6)

        // blockingGet waits on the calling thread, so the result is ready synchronously for the
        // activity's onSaved.
        return bodyWeightUseCase.getBodyWeightsInRange(fromDate, toDate)
                .blockingGet()
                .any {
                    weight - it.value > 3
                }
    }

    fun onClearDateClick(v: View) {
        // This also makes isWeightValid false until a new date is picked.
        setDate(null)
        notifyPropertyChanged(BR.dateClearVisibility)
    }

    fun onClearWeightClick(v: View) {
        // The setter notifies weightText and weightValid, and the hint visibility is notified here
        // separately.
        weightText = null
        notifyPropertyChanged(BR.weightHintVisibility)
    }

    fun onDateFieldClick(v: View) {
        // The current date, possibly null, is passed, and the picker falls back to today.
        listener?.showDatePicker(date)
    }

    /**
     * 体重データを保存します
     */
    fun onSaveClick(v: View) {
        // Text that does not parse is saved as 0.
        val weight = weightText?.toFloatOrNull() ?: 0f
        // When editing, only the value changes and the record keeps its own date, so the date
        // field does not move an existing record. A new record takes the current date, which must
        // be non-null here.
        val bodyWeightTemp = bodyWeight
                ?.copy(value = weight)
                ?: BodyWeight(date = date!!, value = weight)
        // Only a successful save logs the action and calls onSaved, and a failure ends without any
        // callback. The subscription is added to compositeDisposable so it can be disposed with
        // it.
        bodyWeightUseCase.saveBodyWeight(bodyWeightTemp)
                .subscribe(
                        {
                            firebaseAnalyticsRepository.logBodyWeightManagementAction(FirebaseAnalyticsRepository.BodyWeightManagementAction.CREATE)
                            listener?.onSaved()
                        },
                        {})
                .addTo(compositeDisposable)
    }

    /**
     * 妊娠20週〜36週か
     */
    fun isInStableWeeks(): Boolean {
        // 最終月経開始日を取得
        val pregnancy = pregnancyInfoRepository.pregnancy.toPregnancyData()
        // Missing pregnancy data, or a start date that is absent or fails to parse, returns false.
        val startDate = pregnancy?.lastMenstrualPeriodStartDate
                ?.let {
                    DateUtils.parseDate(
                            it,
                            context.getString(R.string.pregnancy_date_format)
                    )
                }
                ?: return false

        // The record date is converted to java.util.Date and back to LocalDate through epoch
        // millis for PregnancyWeek.from.
        val endDate = date?.toDate()
                ?: return false

        // 20週0日 - 36週6日か
        val week = PregnancyWeek.from(LocalDate(startDate.time), LocalDate(endDate.time))
                ?: return false
        // The range is inclusive, so weeks 20 and 36 return true, while 19 and 37 do not.
        return week.week in 20..36
    }

    override fun refresh() {}

    /**
     * Googleアナリティクス向けにスクリーン名を送信します
     */
    fun trackScreen() {
        // This is called from the activity's onResume, so every return to the screen logs another
        // view.
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BODY_WEIGHT_POST)
    }
}
