package jp.quanovel.android.presentation.screens.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseActivity
import jp.quanovel.android.announcement.viewmodel.AnnouncementsFragment
import jp.quanovel.android.announcement.viewmodel.AnnouncementsFragmentCreator
import jp.quanovel.android.databinding.ActivityNotificationsBinding
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsArgs
import jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsFragment

class NotificationsActivity : BaseActivity(), ViewPager.OnPageChangeListener, HospitalAnnouncementsFragment.PositionListener,
                              AnnouncementsFragment.PositionListener, NotificationsViewModel.AvailabilityListener {
    enum class InitialPage { HOSPITAL_ANNOUNCEMENTS, ANNOUNCEMENTS }

    companion object {
        private const val INTENT_EXTRA_NAME_INITIAL_PAGE = "INTENT_EXTRA_NAME_INITIAL_PAGE"
        fun createIntent(context: Context, initialPage: InitialPage? = null): Intent {
            val intent = Intent(context, NotificationsActivity::class.java)
            // Stored as a Serializable enum; when null, no extra is added and no tab is
            // preselected.
            initialPage?.let { intent.putExtra(INTENT_EXTRA_NAME_INITIAL_PAGE, it) }
            return intent
        }

        // Counts above 10 are shown as "10+", negative counts as "0".
        private fun formatCount(count: Int): String =
            if (count > 10) "10+" else if (count >= 0) count.toString() else "0"
    }

    private enum class ContentState { LOADING, ANNOUNCEMENTS, HOSPITAL_ANNOUNCEMENTS_AND_ANNOUNCEMENTS }

    private class NotificationsPagerAdapter(private val context: Context, fm: FragmentManager)
        : FragmentPagerAdapter(fm) {

        private var state: ContentState = ContentState.LOADING

        /**
         * Zero pages while loading keeps getItem from being asked for a page in LOADING.
         */
        override fun getCount(): Int = when (state) {
            ContentState.LOADING -> 0
            ContentState.ANNOUNCEMENTS -> 1
            ContentState.HOSPITAL_ANNOUNCEMENTS_AND_ANNOUNCEMENTS -> 2
        }

        override fun getPageTitle(position: Int): CharSequence? = when (state) {
            ContentState.LOADING -> null
            ContentState.ANNOUNCEMENTS -> context.getString(R.string.notifications_announcements_title)
            ContentState.HOSPITAL_ANNOUNCEMENTS_AND_ANNOUNCEMENTS -> when(position) {
                0 -> context.getString(R.string.notifications_hospital_announcements_title)
                1 -> context.getString(R.string.notifications_announcements_title)
                else -> throw IllegalStateException("Not found item.")
            }
        }

        override fun getItem(position: Int): Fragment {
            return when (state) {
                ContentState.LOADING -> throw IllegalStateException("Not found item.")
                ContentState.ANNOUNCEMENTS -> AnnouncementsFragmentCreator.newBuilder(true).build()
                ContentState.HOSPITAL_ANNOUNCEMENTS_AND_ANNOUNCEMENTS -> when(position) {
                    0 -> HospitalAnnouncementsArgs.newBuilder(false, true).build()
                    1 -> AnnouncementsFragmentCreator.newBuilder(true).build()
                    else -> throw IllegalStateException("Not found item.")
                }
            }
        }

        fun setState(childState: ContentState) {
            this.state = childState
            notifyDataSetChanged()
        }
    }

    private lateinit var binding: ActivityNotificationsBinding
    @Inject lateinit var viewModel: NotificationsViewModel
    private var pagerAdapter: NotificationsPagerAdapter? = null
    /**
     * Mirrors the adapter's state so findTab and the count callbacks know which tabs exist.
     */
    private var state = ContentState.LOADING
    private var currentPage = -1

    /**
     * Order matters: inject before the view model is bound, set the listener before loading so the
     * result reaches this activity, and attach the adapter before the tabs so they mirror its
     * pages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications)
        setSupportActionBar(binding.toolbar)
        activityComponent.inject(this)

        binding.viewModel = viewModel
        viewModel.listener = this

        pagerAdapter = NotificationsPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(this)
        binding.tabs.setupWithViewPager(binding.viewPager)

        // The pager stays empty (LOADING) until this load reports availability through
        // onAvailabilityChanged.
        viewModel.loadHospitalAnnouncements()
    }

    /**
     * refresh drops the listener and disposes the pending load, so a late response cannot update
     * this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
        binding.viewPager.removeOnPageChangeListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        selectPage(position)
    }

    override fun onUnreadCountChanged(fragment: HospitalAnnouncementsFragment, position: Int) {
        // Count suffixes are only set with both tabs shown; a single announcements tab keeps its
        // plain title.
        if (state == ContentState.HOSPITAL_ANNOUNCEMENTS_AND_ANNOUNCEMENTS) {
            findTab(InitialPage.HOSPITAL_ANNOUNCEMENTS)
                    ?.setText(getString(R.string.notifications_hospital_announcements_title_with_count, formatCount(position)))
        }
    }

    override fun onPositionChanged(fragment: AnnouncementsFragment, position: Int) {
        if (state == ContentState.HOSPITAL_ANNOUNCEMENTS_AND_ANNOUNCEMENTS) {
            findTab(InitialPage.ANNOUNCEMENTS)
                    ?.setText(getString(R.string.notifications_announcements_title_with_count, formatCount(position)))
        }
    }

    override fun onAvailabilityChanged(available: Boolean) {
        state =
            if (available) ContentState.HOSPITAL_ANNOUNCEMENTS_AND_ANNOUNCEMENTS else ContentState.ANNOUNCEMENTS
        // setState calls notifyDataSetChanged, which rebuilds the tabs from the adapter; it must
        // run before findTab, or the tab lookups below miss the new tabs.
        pagerAdapter?.setState(state)
        if (available) {
            setTitle(R.string.notifications)
        } else {
            setTitle(R.string.announcements_title)
        }

        // Read only after the tabs exist. A HOSPITAL_ANNOUNCEMENTS request with only the
        // announcements tab shown finds no tab and is ignored.
        val initialPage = intent.getSerializableExtra(INTENT_EXTRA_NAME_INITIAL_PAGE) as? InitialPage
        if (initialPage != null) {
            findTab(initialPage)?.select()
        }
        selectPage(0)
    }

    /**
     * Must match the adapter's page order: hospital announcements at 0 and announcements at 1 with
     * two tabs, announcements at 0 alone.
     */
    private fun findTab(page: InitialPage): TabLayout.Tab? {
        return when (state) {
            ContentState.LOADING                                ->
                null
            ContentState.ANNOUNCEMENTS                          ->
                when (page) {
                    NotificationsActivity.InitialPage.HOSPITAL_ANNOUNCEMENTS -> null
                    NotificationsActivity.InitialPage.ANNOUNCEMENTS -> binding.tabs.getTabAt(0)
                }
            ContentState.HOSPITAL_ANNOUNCEMENTS_AND_ANNOUNCEMENTS  ->
                when (page) {
                    NotificationsActivity.InitialPage.HOSPITAL_ANNOUNCEMENTS -> binding.tabs.getTabAt(0)
                    NotificationsActivity.InitialPage.ANNOUNCEMENTS -> binding.tabs.getTabAt(1)
                }
        }
    }

    /**
     * The newly selected page gets onPageChanged first; the page being left then gets
     * onPagerReady. currentPage of -1 means no page has been selected yet, so nothing is left.
     */
    private fun selectPage(position: Int) {
        (findFragmentAt(position) as? PagerCallback)?.onPageChanged(binding.viewPager, position)
        if (currentPage >= 0 && position != currentPage) {
            (findFragmentAt(currentPage) as? PagerCallback)?.onPagerReady(binding.viewPager)
        }
        currentPage = position
    }

    // Tag under which FragmentPagerAdapter registers its page fragments.
    private fun findFragmentAt(position: Int): Fragment? {
        val tag = "android:switcher:${binding.viewPager.id}:$position"
        return supportFragmentManager.findFragmentByTag(tag)
    }
}
