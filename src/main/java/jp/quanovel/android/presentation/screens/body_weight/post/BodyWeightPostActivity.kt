/*
 * Lets the user register a new body weight or edit an existing one. onCreate passes the intent's
 * optional record and today flag to the injected view model before binding it. Through Listener,
 * the view model asks for a date picker or reports a save. On a save, the activity sets a result
 * code that tells the caller whether to warn about a large gain, then finishes.
 */
package jp.quanovel.android.presentation.screens.body_weight.post

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.util.result.DialogResult
import jp.quanovel.android.core.base.BaseActivity
import jp.quanovel.android.databinding.ActivityBodyWeightPostBinding
import jp.quanovel.android.model.BodyWeight
import org.joda.time.LocalDate

/**
 * 体重登録・編集の Activity
 */
class BodyWeightPostActivity : BaseActivity(), BodyWeightPostViewModel.Listener {

    private lateinit var binding: ActivityBodyWeightPostBinding

    @Inject
    lateinit var viewModel: BodyWeightPostViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives null, which means a new entry, and the today flag defaults to
        // false.
        val bodyWeight = intent.getParcelableExtra<BodyWeight>(INTENT_BODY_WEIGHT)
        val isForToday = intent.getBooleanExtra(INTENT_IS_FOR_TODAY, false)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_body_weight_post)
        setSupportActionBar(binding.toolbar)

        // This must come before the view model calls below, since viewModel is lateinit.
        activityComponent.inject(this)

        viewModel.listener = this
        // The record and flag are set before binding.viewModel, so the first layout pass already
        // shows them, and a null record keeps the view model's defaults.
        bodyWeight?.let { viewModel.setBodyWeight(it) }
        viewModel.setForToday(isForToday)
        binding.viewModel = viewModel

        // Only an existing record switches the title to the edit label.
        if (bodyWeight != null) {
            title = getString(R.string.body_weight_edit)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    override fun onSaved() {
        // Ignores a save callback that arrives once finishing has already begun.
        if (isFinishing) return

        // The warning code is returned only when both checks hold. The record must fall in weeks
        // 20 to 36, and its weight must exceed a weight from 6 to 10 days earlier by more than 3.
        // Every other case returns NORMAL. isTooMuchIncrease blocks on this thread until its query
        // returns.
        if (viewModel.isInStableWeeks()) {
            if (viewModel.isTooMuchIncrease()) {
                setResult(DialogResult.TOO_MUCH_BODY_WEIGHT_INCREMENT.code)
            } else {
                setResult(DialogResult.NORMAL.code)
            }
        } else {
            setResult(DialogResult.NORMAL.code)
        }
        finish()
    }

    override fun showDatePicker(date: LocalDate?) {
        showDatePickerDialog(date)
    }

    private fun showDatePickerDialog(date: LocalDate?) {
        // With no date chosen, the picker opens on today.
        val targetDate = date ?: LocalDate()
        // Joda months run from 1 to 12, while the dialog uses 0 to 11. So March (3) is passed as
        // 2, and a picked index of 2 becomes 3 again in the listener.
        val fragment = DatePickerDialog(this,
                R.style.DialogTheme,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    viewModel.setDate(LocalDate(year, monthOfYear + 1, dayOfMonth))
                },
                targetDate.year,
                targetDate.monthOfYear - 1,
                targetDate.dayOfMonth)

        fragment.show()
    }

    companion object {
        private const val INTENT_BODY_WEIGHT = "INTENT_BODY_WEIGHT"
        private const val INTENT_IS_FOR_TODAY = "INTENT_IS_FOR_TODAY"

        /**
         * 体重投稿Activityを開くIntentを作成する
         *
         * @param bodyWeight 編集の場合に指定する
         * @param isForToday 今日の体重を追加するかどうか
         */
        fun createIntent(context: Context, bodyWeight: BodyWeight?, isForToday: Boolean): Intent {
            val intent = Intent(context, BodyWeightPostActivity::class.java)
            // A null bodyWeight still writes the key, which reads back as null and means a new
            // entry.
            intent.putExtra(INTENT_BODY_WEIGHT, bodyWeight)
            intent.putExtra(INTENT_IS_FOR_TODAY, isForToday)
            return intent
        }
    }
}
