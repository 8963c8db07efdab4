/*
 * Shows a two-page pager with a chart page and a list page, plus a chain of setup dialogs driven
 * by the view model. In onAttach the fragment becomes the view model's listener, and onViewReady
 * may call back onShowDefaultDialog. That starts the chain at the tab dialog's first page:
 * confirming leads to the settings dialog and cancelling to the initial-weight dialog, and each
 * can send the user back to the tab dialog's second page. When a page is selected, the page
 * fragment is notified through PagerCallback, then the tab icons and section title are switched.
 * Edit and delete choices for today's entry go through EditOrDeleteSelectDialog, and deletion asks
 * for confirmation in a MessageDialog.
 */
package jp.quanovel.android.presentation.screens.body_weight.management

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.chart.model.SecondaryRoleArgs
import jp.quanovel.android.bodyweight.list.BodyWeightListFragment
import jp.quanovel.android.bmi.CheckBmiDialog
import jp.quanovel.android.bodyweight.ui.BodyWeightManagementFragment as BodyWeightManagementDialogFragment
import jp.quanovel.android.dialog.editdelete.EditOrDeleteSelectDialog
import jp.quanovel.android.l.a.initialweight.BodyWeightInitialDialogFragment
import jp.quanovel.android.dialog2.MessageDialog
import jp.quanovel.android.bmisetting.BodyWeightManagementFragment as BodyWeightSettingDialogFragment
import jp.quanovel.android.databinding.FragmentBodyWeightManagementBinding
import jp.quanovel.android.model.ParentRole as Role
import jp.quanovel.android.presentation.components.PagerCallback

class BodyWeightManagementFragment : BaseFragment(), ViewPager.OnPageChangeListener,
    BodyWeightManagementViewModel.Listener {

    @Inject
    lateinit var viewModel: BodyWeightManagementViewModel

    private lateinit var viewPager: ViewPager
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private lateinit var tabChart: TabLayout.Tab
    private lateinit var tabList: TabLayout.Tab
    private lateinit var sectionTitle: TextView

    /**
     * Written only by selectTab; the default CHART matches page 0, which the pager shows first.
     */
    private var currentTab: Tab = Tab.CHART

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the listener assignment, because viewModel is lateinit.
        component().inject(this)
        viewModel.listener = this
        // This runs before onCreateView, so the listener must already be set; otherwise the view
        // model's listener?. call would drop the default dialog request.
        viewModel.onViewReady()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentBodyWeightManagementBinding.inflate(inflater)
        binding.viewModel = viewModel
        // Pages are held by the child fragment manager so they follow this fragment's view.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = viewPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The tabs exist only after setupWithViewPager has built them from the adapter's count of
        // 2; the !! throws if either position is missing.
        tabChart = binding.tabLayout.getTabAt(0)!!
        tabList = binding.tabLayout.getTabAt(1)!!
        sectionTitle = binding.bodyWeightManagementHistorySectionTitle
        // selectTab touches only the tabs and sectionTitle, so it can run before viewPager is
        // assigned. notifyPageSelected does need viewPager, which is why the page listener is
        // added only after the assignment.
        selectTab(Tab.CHART)
        viewPager = binding.viewPager
        viewPager.addOnPageChangeListener(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's listener and its subscriptions, so callbacks stop reaching this
        // fragment after it is destroyed.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
        // Reloads on every resume, so entries changed on other screens show when the user comes
        // back.
        viewModel.loadBodyWeights()
    }

    /**
     * ViewPager/View
     **/

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The page fragment is notified before the tab state changes. For example, swiping to
        // position 1 calls onPageChanged on the list page and then selectTab(LIST).
        notifyPageSelected(position)
        val tab = when (position) {
            0 -> Tab.CHART
            // Only positions 0 and 1 exist, matching getCount; any other position throws.
            1 -> Tab.LIST
            else -> throw IllegalStateException("Not found item.")
        }
        selectTab(tab)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    fun refreshData() {
        // Called by the activity's reload() to fetch today's weight again.
        viewModel.loadBodyWeights()
    }

    /**
     * viewModel
     **/

    override fun onShowDefaultDialog() {
        // Opens the setup dialog chain at page 0 of the tab dialog.
        showTabDialog(0)
    }

    override fun onShowAddDialog() {
        // The choice dialog goes to the parent fragment manager, while the delete confirmation
        // that follows goes to this fragment's child manager, which is passed to
        // DeleteConfirmListener.
        EditOrDeleteSelectDialog(
            DeleteConfirmListener(requireContext(), childFragmentManager, viewModel)
        ).show(requireFragmentManager(), "")
    }

    /**
     * dialog
     **/
    @Suppress("DuplicatedCode")
    private fun showConfirmDialog() {
        val dialogFragment = BodyWeightSettingDialogFragment.newInstance()
        // Finishing page one reopens the tab dialog at page 1; finishing page two ends the chain
        // with the BMI info dialog.
        dialogFragment.pageCallback = object : BodyWeightSettingDialogFragment.BodyWeightCallback {
            override fun onPageOneFinished() {
                // The current dialog is dismissed before the next one is shown. If getDialog()
                // returns null, nothing is dismissed.
                dialogFragment.getDialog()?.dismiss()
                showTabDialog(1)
            }

            override fun onPageTwoFinished() {
                dialogFragment.getDialog()?.dismiss()
                showInfoDialog()
            }
        }
        showDialog(dialogFragment)
    }

    private fun showInfoDialog() {
        showDialog(CheckBmiDialog.newInstance())
    }

    private fun showWarningDialog() {
        val dialogFragment = BodyWeightInitialDialogFragment.newInstance()
        // Success and close only dismiss this dialog. Cancel also sends the user back to the tab
        // dialog at page 1, so the chain can loop through tab, warning and tab again.
        dialogFragment.listener = object : BodyWeightInitialDialogFragment.Listener {
            override fun onSuccess() {
                dialogFragment.getDialog()?.dismiss()
            }

            override fun onClose() {
                dialogFragment.getDialog()?.dismiss()
            }

            override fun onCancel() {
                dialogFragment.getDialog()?.dismiss()
                showTabDialog(1)
            }
        }
        showDialog(dialogFragment)
    }

    private fun showTabDialog(position: Int) {
        val dialogFragment = BodyWeightManagementDialogFragment.newInstance()
        // position selects the dialog's starting page: 0 when the chain starts, 1 when it returns
        // from the settings or warning dialogs.
        dialogFragment.setCurrentPage(position)
        // Confirming moves on to the settings dialog and cancelling moves to the initial-weight
        // warning; each handler dismisses this dialog first.
        dialogFragment.listener = object : BodyWeightManagementDialogFragment.Listener {
            override fun onConfirmed() {
                dialogFragment.getDialog()?.dismiss()
                showConfirmDialog()
            }

            override fun onCancelled() {
                dialogFragment.getDialog()?.dismiss()
                showWarningDialog()
            }
        }
        showDialog(dialogFragment)
    }

    private enum class Tab {
        CHART, LIST
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for that
     * position, so each page is built once while it stays in the manager.
     */
    private class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Page 0 is the chart page, built from SecondaryRoleArgs for Role.MOTHER.
                0 -> SecondaryRoleArgs.builder(Role.MOTHER).build()
                1 -> BodyWeightListFragment()
                else -> throw IllegalStateException("Not found item.")
            }
        }

        /**
         * Must equal the number of positions handled in getItem and in onPageSelected.
         */
        override fun getCount(): Int = 2
    }

    private fun notifyPageSelected(position: Int) {
        val adapter = viewPagerAdapter
        // The cast throws if a page fragment does not implement PagerCallback, so every page the
        // adapter returns must implement it.
        val fragment = adapter.instantiateItem(viewPager, position) as PagerCallback
        fragment.onPageChanged(viewPager, position)
    }

    private fun selectTab(tab: Tab) {
        // Each branch sets one tab's icon to active and the other's to inactive. For example, LIST
        // gives an inactive chart icon, an active list icon and the body_weight_list title.
        currentTab = tab
        when (tab) {
            Tab.CHART -> {
                tabChart.setIcon(
                    ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.tab_icon_baby_kicks_chart_active,
                        null
                    )
                )
                tabList.setIcon(
                    ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.tab_icon_baby_kicks_list_inactive,
                        null
                    )
                )
                // If getContext() returns null the title is cleared.
                sectionTitle.text = getContext()?.getString(R.string.body_weight_chart)
            }
            Tab.LIST -> {
                tabChart.setIcon(
                    ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.tab_icon_baby_kicks_chart_inactive,
                        null
                    )
                )
                tabList.setIcon(
                    ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.tab_icon_baby_kicks_list_active,
                        null
                    )
                )
                sectionTitle.text = getContext()?.getString(R.string.body_weight_list)
            }
        }
    }

    /**
     * Holds the context, child fragment manager and view model, so the user's choice can be acted
     * on after the choice dialog has closed.
     */
    private class DeleteConfirmListener(
        private val context: Context,
        private val fragmentManager: FragmentManager,
        private val viewModel: BodyWeightManagementViewModel
    ) : EditOrDeleteSelectDialog.Listener {

        override fun onEditSelected() {
            viewModel.openEditScreen()
        }

        override fun onDeleteSelected() {
            val title = context.getString(R.string.is_delete_diary)
            val message = context.getString(R.string.this_operation_can_not_be_undone)
            val positiveText = context.getString(R.string.ok)
            // Only the OK button deletes today's entry; the cancel button is built with no action.
            val positiveAction = MessageDialog.ActionButton(positiveText, {
                viewModel.deleteTodayBodyWeight()
            })
            val negativeText = context.getString(R.string.cancel)
            val negativeAction = MessageDialog.ActionButton(negativeText)
            MessageDialog(
                title,
                message,
                positiveAction,
                negativeAction
            ).show(fragmentManager, "")
        }
    }
}
