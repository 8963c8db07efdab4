/*
 * Shows the baby-kick history in a ViewPager: a single list page, or a chart tab and a list tab
 * when the view model's mie check is true. onCreate injects the view model, registers this
 * activity as its listener and calls load(role), and the view model answers with setupTabs,
 * showError or onServiceUnavailable. setupTabs builds the pager adapter and tab views, so
 * viewPagerAdapter stays uninitialized until then and nothing may call selectPage earlier. Every
 * page change goes through selectPage, which tells the page's fragment through PagerCallback, and
 * onPageSelected records currentTab so that onDeleteAllConfirmed can notify the visible page
 * again.
 */
package jp.quanovel.android.presentation.screens.baby_kicks.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseActivity
import jp.quanovel.android.babykicks.chart.BabyKicksChartFragment
import jp.quanovel.android.babykicks.chart.RoleFragmentArgs
import jp.quanovel.android.babykicks.list.BabyKickListFragment
import jp.quanovel.android.babykicks.list.RoleScreenArgs
import jp.quanovel.android.nav.fragment.DeleteAllBabyKicksDialog
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.babykicks.BabyKicksDescriptionDialog
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.databinding.ActivityBabyKicksHistoryBinding
import jp.quanovel.android.model.ParentRole as Role
import jp.quanovel.android.presentation.components.BabyKicksHistoryTab
import jp.quanovel.android.presentation.components.PagerCallback

class BabyKicksHistoryActivity : BaseActivity(),
    ViewPager.OnPageChangeListener,
    DeleteAllBabyKicksDialog.Listener,
    BabyKicksHistoryViewModel.Listener {

    /**
     * Injected in onCreate; this activity becomes its listener there, so every view model callback
     * lands in this class.
     */
    lateinit var viewModel: BabyKicksHistoryViewModel
        @Inject set

    private lateinit var binding: ActivityBabyKicksHistoryBinding
    private lateinit var viewPagerAdapter: BabyKicksPagerAdapter
    private lateinit var tabChart: BabyKicksHistoryTab
    private lateinit var tabList: BabyKicksHistoryTab
    /**
     * Copy of the flag given to setupTabs; it decides between one and two pages and is read again
     * in onAttachFragment.
     */
    private var mieEnabled: Boolean = false
    /**
     * LIST means the single-page layout, and CHART or LIST_MIE mean page 0 or page 1 of the
     * two-page layout; only LIST_MIE maps to page 1 in onDeleteAllConfirmed.
     */
    private var currentTab: TabMode = TabMode.LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // createIntent always puts this extra; without it the cast to a non-null Role throws. It
        // is read from the intent again instead of being stored.
        val role = intent.getSerializableExtra(INTENT_EXTRA_NAME_ROLE) as Role

        activityComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_baby_kicks_history)
        setSupportActionBar(binding.toolbar)
        viewModel.listener = this
        // For MOTHER, load can call setupTabs straight away, so the listener and binding must
        // already be set before this call.
        viewModel.load(role)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val role = intent.getSerializableExtra(INTENT_EXTRA_NAME_ROLE) as Role

        when (role) {
            // Only MOTHER inflates this menu; every other role gets only the help menu, and both
            // are handled in onOptionsItemSelected.
            Role.MOTHER -> menuInflater.inflate(R.menu.menu_baby_kicks_list, menu)
            Role.PARTNER,
            Role.MATERNAL_GRAND_MOTHER,
            Role.MATERNAL_GRAND_FATHER,
            Role.PATERNAL_GRAND_MOTHER,
            Role.PATERNAL_GRAND_FATHER -> menuInflater.inflate(R.menu.menu_help, menu)
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // refresh disposes the running load and clears the listener, so a late response cannot
        // call back into a destroyed activity.
        viewModel.refresh()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_help -> {
                showDialog(BabyKicksDescriptionDialog.newInstance())
                true
            }
            R.id.action_delete -> {
                showDialog(DeleteAllBabyKicksDialog.newInstance())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // invalidateOptionsMenu makes onCreateOptionsMenu run again after the page change.
        selectPage(position)
        invalidateOptionsMenu()

        // Two positions exist only when mie is true. For example, swiping to page 1 marks the list
        // tab active and sets currentTab to LIST_MIE.
        when (position) {
            0 -> {
                tabChart.state = BabyKicksHistoryTab.TabState.CHART_ACTIVE
                tabList.state = BabyKicksHistoryTab.TabState.LIST_INACTIVE
                currentTab = TabMode.CHART
            }
            1 -> {
                tabChart.state = BabyKicksHistoryTab.TabState.CHART_INACTIVE
                tabList.state = BabyKicksHistoryTab.TabState.LIST_ACTIVE
                currentTab = TabMode.LIST_MIE
            }
            else -> throw IllegalStateException("Not found item.")
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // The page is told once the pager's own fragment transaction has run.
        window.decorView.post {
        // Fragments restored by the FragmentManager can attach before setupTabs has made the
        // adapter; in that case nothing is notified.
        if (!::viewPagerAdapter.isInitialized) return@post

        when (fragment) {
            is BabyKicksChartFragment -> selectPage(0)
        }

        // Without mie the list fragment is page 0. With mie it is page 1, and it is told only when
        // onPageSelected selects it.
        if (!mieEnabled) when (fragment) {
            is BabyKickListFragment -> selectPage(0)
        }
        }
    }

    override fun onDeleteAllConfirmed(fragment: DeleteAllBabyKicksDialog) {
        // For example, LIST_MIE gives page 1, while CHART and LIST give page 0, because in the
        // single-page layout the list is at 0.
        val pos = if (currentTab == TabMode.LIST_MIE) {
            1
        } else {
            0
        }
        selectPage(pos)
    }

    override fun setupTabs(mie: Boolean) {
        val role = intent.getSerializableExtra(INTENT_EXTRA_NAME_ROLE) as Role

        mieEnabled = mie
        viewPagerAdapter = BabyKicksPagerAdapter(this, supportFragmentManager, role, mie)
        tabChart = BabyKicksHistoryTab(this).apply {
            state = BabyKicksHistoryTab.TabState.CHART_ACTIVE
        }
        tabList = BabyKicksHistoryTab(this).apply {
            state = BabyKicksHistoryTab.TabState.LIST_INACTIVE
        }

        binding.viewModel = viewModel
        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.addOnPageChangeListener(this)
        // setupWithViewPager creates the tabs from getPageTitle, so custom tab views can only be
        // set after it; getTabAt returns null for a missing tab, hence the safe calls.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Custom tab views are used only in the two-tab layout; a single tab keeps its plain
        // title.
        if (mie) {
            binding.tabLayout.getTabAt(0)?.customView = tabChart
            binding.tabLayout.getTabAt(1)?.customView = tabList
            currentTab = TabMode.CHART
        } else {
            currentTab = TabMode.LIST
        }
    }

    override fun onServiceUnavailable() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun showError(title: String?, message: String, isUnrepairable: Boolean) {
        // Both dialogs show the same title and message; isUnrepairable only picks which dialog is
        // built.
        if (!isUnrepairable) {
            val dialog = ErrorDialogFragmentCreator
                    .withMessage(message)
                    .setTitle(title)
                    .build()
            showDialog(dialog)
        } else {
            val dialog = UnrepairableErrorDialogFragmentCreator
                    .newInstance(message)
                    .setTitle(title)
                    .build()
            showDialog(dialog)
        }
    }

    private fun selectPage(position: Int) {
        // 表示するページのFragmentにページの選択を通知する
        val mPagerCallback = viewPagerAdapter.instantiateItem(binding.viewPager, position) as PagerCallback
        mPagerCallback.onPageChanged(binding.viewPager, position)
    }

    private class BabyKicksPagerAdapter constructor(
        private val context: Context,
        fm: FragmentManager,
        private val role: Role,
        private val mieEnabled: Boolean
    ) : FragmentPagerAdapter(fm) {

        /**
         * This count must agree with getItem and getPageTitle, which throw for any other position
         * in two-page mode.
         */
        override fun getCount(): Int = if (mieEnabled) 2 else 1

        /**
         * Page 0 is the chart and page 1 the list; onPageSelected and onAttachFragment depend on
         * this order.
         */
        override fun getItem(position: Int): Fragment = if (mieEnabled) {
            when (position) {
                0 -> RoleFragmentArgs.builder(role).build()
                1 -> RoleScreenArgs.builder(role).build()
                else -> throw IllegalStateException("Not found item.")
            }
        } else {
            RoleScreenArgs.builder(role).build()
        }

        override fun getPageTitle(position: Int): String = if (mieEnabled) {
            when (position) {
                0 -> context.getString(R.string.baby_kicks_history_tab_chart)
                1 -> context.getString(R.string.baby_kicks_history_tab_list)
                else -> throw IllegalStateException("Not found item.")
            }
        } else {
            context.getString(R.string.baby_kicks_history_tab_list)
        }
    }

    companion object {
        /**
         * The activity expects to be started with this intent, because onCreate needs the role
         * extra.
         */
        fun createIntent(context: Context, role: Role): Intent {
            val intent = Intent(context, BabyKicksHistoryActivity::class.java)
            intent.putExtra(INTENT_EXTRA_NAME_ROLE, role)
            return intent
        }

        private const val INTENT_EXTRA_NAME_ROLE = "INTENT_EXTRA_NAME_ROLE"
    }

    private enum class TabMode {
        CHART,
        LIST_MIE,
        LIST
    }
}
