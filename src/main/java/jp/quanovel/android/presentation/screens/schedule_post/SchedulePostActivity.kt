/*
 * Hosts the schedule form fragment and owns the post button. A submit click goes to the injected
 * presenter, which calls back onSubmit here, and the button stays disabled until the fragment
 * reports success or error. A Schedule extra selects edit mode and its absence selects register
 * mode; both extras are passed on to the fragment unchanged. Back presses are offered to the
 * fragment first.
 */
package jp.quanovel.android.presentation.screens.schedule_post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseActivity
import jp.quanovel.android.databinding.ActivitySchedulePostBinding
import jp.quanovel.android.model.Schedule
import jp.quanovel.android.model.YearMonthDay
import javax.inject.Inject

class SchedulePostActivity : BaseActivity(), SchedulePostPresenter.SchedulePostView, SchedulePostFragment.FragmentListener {

    @Inject
    lateinit var viewModel: SchedulePostPresenter
    private lateinit var binding: ActivitySchedulePostBinding
    private var fragment: SchedulePostFragment? = null

    /**
     * With no fragment the click does nothing and the button stays enabled. Otherwise the button
     * is disabled before saving, so repeated taps cannot start a second save while one is running.
     */
    override fun onSubmit() {
        fragment?.let {
            binding.postButton.isEnabled = false
            it.submit()
        }
    }

    override fun onSuccess(fragment: SchedulePostFragment) {
        binding.postButton.isEnabled = true
    }

    override fun onError(fragment: SchedulePostFragment) {
        binding.postButton.isEnabled = true
    }

    /**
     * handleBackPress as shown always returns true, so the default back behaviour runs only when
     * no fragment has been created.
     */
    override fun onBackPressed() {
        fragment?.let {
            val handled = it.handleBackPress()
            if (!handled) {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_post)
        setSupportActionBar(binding.toolbar)
        // Injection has to come before the next two lines, which read the lateinit presenter and
        // would throw if it were unset.
        activityComponent.inject(this)
        binding.viewModel = viewModel
        // Registering this activity lets the presenter's onSubmitClick reach onSubmit; the refresh
        // call in onDestroy clears that reference again.
        viewModel.setView(this)

        val schedule = intent.getParcelableExtra<Schedule>(INTENT_EXTRA_NAME_SCHEDULE)
        if (schedule == null) {
            binding.postButton.text = getString(R.string.register)
            setTitle(R.string.register_schedule)
        } else {
            binding.postButton.text = getString(R.string.save)
            setTitle(R.string.edit_schedule)
        }
        val yearMonthDay = intent.getParcelableExtra<YearMonthDay>(INTENT_EXTRA_NAME_YEAR_MONTH_DAY)
        val postFragment = SchedulePostFragmentArgs.builder()
                .setSchedule(schedule)
                .setYearMonthDay(yearMonthDay)
                .build()
        postFragment.setListener(this)
        fragment = postFragment
        showFragment(postFragment, R.id.content_view)
    }

    companion object {

        private const val INTENT_EXTRA_NAME_SCHEDULE = "INTENT_EXTRA_NAME_SCHEDULE"
        private const val INTENT_EXTRA_NAME_YEAR_MONTH_DAY = "INTENT_EXTRA_NAME_YEAR_MONTH_DAY"

        fun createIntent(context: Context, schedule: Schedule?, yearMonthDay: YearMonthDay?): Intent {
            val intent = Intent(context, SchedulePostActivity::class.java)
            intent.putExtra(INTENT_EXTRA_NAME_SCHEDULE, schedule)
            intent.putExtra(INTENT_EXTRA_NAME_YEAR_MONTH_DAY, yearMonthDay)
            return intent
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }
}
