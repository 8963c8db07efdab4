/*
 * Shows diaries one per page in a ViewPager, starting from the diary in the launch Intent and
 * growing in both directions as DiariesDetailViewModel supplies entries through setDiaries and
 * addDiaries. The activity implements the view model's DiariesDetailView callbacks for paging and
 * errors, and reports each page selection back through showDiaryAt. The adapter owns the diary
 * list. Because prepending shifts indices, the current item is moved by the number of prepended
 * entries so it stays on the same diary. onCreate must inject the view model and attach it as the
 * view before loadDiaryDetail runs.
 */
package jp.quanovel.android.presentation.screens.diaries_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import jp.quanovel.android.R
import jp.quanovel.android.util2.DensityUtils
import jp.quanovel.android.core.base.BaseActivity
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.analyticsargs.AnalyticsArgsFragment
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.databinding.ActivityDiariesDetailBinding
import jp.quanovel.android.model.Announcement as Diary
import jp.quanovel.android.model.ParentRole as Role
import jp.quanovel.android.pref.VisitTracker
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class DiariesDetailActivity : BaseActivity(), ViewPager.OnPageChangeListener, DiariesDetailViewModel.DiariesDetailView {

    companion object {

        /**
         * Extras use plain string keys that onCreate reads back. Diary is read as a Parcelable and
         * Role as a Serializable.
         */
        fun createIntent(context: Context, diary: Diary, role: Role, showReviewRequestCardDialogIfNeeded: Boolean): Intent {
            val intent = Intent(context, DiariesDetailActivity::class.java)
            intent.putExtra("INTENT_EXTRA_NAME_DIARY", diary)
            intent.putExtra("INTENT_EXTRA_NAME_ROLE", role)
            intent.putExtra("INTENT_EXTRA_NAME_SHOW_REVIEW_REQUEST_CARD_DIALOG_IF_NEEDED", showReviewRequestCardDialogIfNeeded)
            return intent
        }
    }

    lateinit var viewModel: DiariesDetailViewModel

    private lateinit var binding: ActivityDiariesDetailBinding
    private lateinit var viewPagerAdapter: DiaryPagerAdapter
    private var snackbar: Snackbar? = null
    /**
     * Skips showDiaryAt on the first onResume, which follows onCreate, where loadDiaryDetail has
     * already been called.
     */
    private var firstResume = true

    private fun dismissSnackbar() {
        // The reference is cleared only while the snackbar is shown or queued; a finished one
        // stays referenced until it is replaced.
        if (snackbar?.isShownOrQueued == true) {
            snackbar?.dismiss()
            snackbar = null
        }
    }

    override fun showGenericError() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun showApiError(title: String?, message: String, unrepairable: Boolean) {
        // Repairable errors replace any visible snackbar with a long one. Unrepairable errors open
        // a dialog with the optional title.
        if (!unrepairable) {
            dismissSnackbar()
            snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        } else {
            val dialog = UnrepairableErrorDialogFragmentCreator.newInstance(message).setTitle(title).build()
            showDialog(dialog)
        }
    }

    override fun scrollToNext() {
        // Stays on the last page instead of moving past the adapter's count.
        if (binding.viewPager.currentItem < viewPagerAdapter.count - 1) {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }

    override fun scrollToPrevious() {
        if (binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
    }

    override fun hasNext(): Boolean {
        return binding.viewPager.currentItem < viewPagerAdapter.count - 1
    }

    override fun hasPrevious(): Boolean {
        return binding.viewPager.currentItem > 0
    }

    override fun setDiaries(diaries: List<Diary>) {
        viewPagerAdapter.prependDiaries(diaries)

        if (diaries.isNotEmpty()) {
            // Example: on page 0 with one diary, prepending 3 moves the original diary to index 3,
            // so the pager jumps there without animation.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + diaries.size, false)
        } else {
            // With nothing prepended, setCurrentItem is never called, so position 0 is reported
            // directly.
            showDiaryAt(0)
        }
    }

    override fun addDiaries(diaries: List<Diary>) {
        viewPagerAdapter.appendDiaries(diaries)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diaries_detail)
        setSupportActionBar(binding.toolbar)
        // Injection fills viewModel, so it must happen before the view model is bound and given
        // this view.
        activityComponent.inject(this)

        binding.viewModel = viewModel
        viewModel.view = this

        val role = intent.getSerializableExtra("INTENT_EXTRA_NAME_ROLE") as Role
        viewPagerAdapter = DiaryPagerAdapter(supportFragmentManager, role)
        binding.viewPager.adapter = viewPagerAdapter
        // Adding 0.5 before toInt rounds the positive pixel value to the nearest integer; for
        // example, 31.5 becomes 32 rather than 31.
        binding.viewPager.pageMargin = (DensityUtils.dpToPx(this, 16f) + 0.5f).toInt()
        binding.viewPager.addOnPageChangeListener(this)

        val diary = intent.getParcelableExtra<Diary>("INTENT_EXTRA_NAME_DIARY")
        // The pager starts with only the launched diary, at index 0, before any neighbours arrive.
        viewPagerAdapter.diaries = ArrayList(listOf(diary) as List<Diary>)
        viewModel.loadDiaryDetail(diary)
        val showReviewRequestCardDialogIfNeeded = intent.getBooleanExtra("INTENT_EXTRA_NAME_SHOW_REVIEW_REQUEST_CARD_DIALOG_IF_NEEDED", false)
        // The dialog appears only when the caller asked for it and the view model reports the
        // review request as visible.
        if (showReviewRequestCardDialogIfNeeded) {
            if (viewModel.isReviewRequestVisible) {
                val dialog = AnalyticsArgsFragment.newInstance(FirebaseAnalyticsRepository.ScreenName.DIARY_DETAIL, VisitTracker.Screen.DIARY_DETAIL).build()
                showDialog(dialog)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
        binding.viewPager.removeOnPageChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            showDiaryAt(binding.viewPager.currentItem)
        }
        firstResume = false
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        /* intentionally left blank */
    }

    override fun onPageSelected(position: Int) {
        showDiaryAt(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        /* intentionally left blank */
    }

    private fun showDiaryAt(position: Int) {
        val diaries = viewPagerAdapter.diaries
        // Ignores positions beyond the adapter list. Otherwise it reports the position and total
        // count to the view model and then passes the diary on as a click.
        if (position < diaries.size) {
            viewModel.onDiaryBound(position, diaries.size, diaries[position])
            viewModel.onDiaryClick(diaries[position])
        }
    }

    /**
     * Holds the diary list and creates one DiariesDetailFragment per position, all with the shared
     * role.
     */
    private class DiaryPagerAdapter(fm: FragmentManager, private val role: Role) : FragmentStatePagerAdapter(fm) {
        var diaries = ArrayList<Diary>(0)
            set(value) {
                // Replacing the whole list notifies the pager immediately.
                field = value
                notifyDataSetChanged()
            }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes every notifyDataSetChanged rebuild all pages, so fragments
            // follow their diaries after a prepend shifts the indices.
            return PagerAdapter.POSITION_NONE
        }

        override fun getCount(): Int {
            return diaries.size
        }

        override fun getItem(position: Int): Fragment {
            val diary = diaries[position]
            return DiariesDetailFragment.newBuilder(diary, role).build()
        }

        fun prependDiaries(list: List<Diary>) {
            // An empty list returns early, so the pager does not rebuild its pages without a
            // change.
            if (list.isEmpty()) {
                return
            }
            diaries.addAll(0, list)
            notifyDataSetChanged()
        }

        fun appendDiaries(list: List<Diary>) {
            if (list.isEmpty()) {
                return
            }
            diaries.addAll(list)
            notifyDataSetChanged()
        }
    }
}
