/*
 * Shows a non-cancelable two-page dialog that collects height, then weight, for an initial body
 * record. Confirming page 1 stores the height in the view model and moves the pager to page 2.
 * Confirming page 2 stores the weight and asks the view model to save. The result comes back
 * through the ViewModelListener set in onCreateView, which either shows an error or maintenance
 * dialog or reports onPageTwoFinished. The view model must be injected in onAttach before onCreate
 * uses it, and onDestroy detaches both the view model listener and pageCallback.
 */
package jp.quanovel.android.bmisetting

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import jp.quanovel.android.databinding.FragmentBodyWeightManagementInitialBmiSettingDialogBinding
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator

class BodyWeightManagementFragment : BaseDialogFragment(), ViewPager.OnPageChangeListener {

    private lateinit var binding: FragmentBodyWeightManagementInitialBmiSettingDialogBinding
    lateinit var viewModel: BodyWeightManagementViewModel

    /**
     * The owner's hook for leaving the flow: onPageOneFinished fires when page 1 is skipped, and
     * onPageTwoFinished fires after a successful save. While this is null, both events are
     * dropped.
     */
    var pageCallback: BodyWeightCallback? = null

    // Looks up the page fragment that FragmentPagerAdapter registered under its generated tag
    private fun pageFragment(position: Int): Fragment? =
        childFragmentManager.findFragmentByTag(
            "android:switcher:" + binding.viewPager.getId() + ":" + position
        )

    interface BodyWeightCallback {
        fun onPageOneFinished()
        fun onPageTwoFinished()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, because viewModel is lateinit and onCreate reads it next.
        presenter.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackInitialBmiPage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBodyWeightManagementInitialBmiSettingDialogBinding.inflate(inflater, container, false)
        // Replaces any earlier listener, so only the most recently created view receives save
        // results.
        viewModel.listener = object : BodyWeightManagementViewModel.ViewModelListener {
            override fun onServiceUnavailable() {
                showDialog(MaintenanceDialog.newInstance())
            }

            // isUnrepairable only picks which dialog builder is used; both dialogs get the same
            // title, which may be null, and the same message.
            override fun onError(title: String?, message: String, isUnrepairable: Boolean) {
                if (!isUnrepairable) {
                    val dialog = ErrorDialogFragmentCreator.withMessage(message)
                        .setTitle(title)
                        .build()
                    showDialog(dialog)
                } else {
                    val dialog = UnrepairableErrorDialogFragmentCreator.newInstance(message)
                        .setTitle(title)
                        .build()
                    showDialog(dialog)
                }
            }

            override fun onSaved() {
                pageCallback?.onPageTwoFinished()
            }
        }
        binding.viewModel = viewModel
        // The page listeners are handed to the adapter rather than to the pages, so pages that the
        // FragmentManager restores get them again in instantiateItem.
        binding.viewPager.adapter = BmiSettingPagerAdapter(
            childFragmentManager,
            object : BmiSettingPage1Fragment.BmiSettingListener {
                override fun onSkip() {
                    pageCallback?.onPageOneFinished()
                }

                override fun onBmiConfirmed(height: Float?) {
                    viewModel.height = height
                    binding.viewPager.currentItem = 1
                }
            },
            object : BmiSettingPage2Fragment.BmiSettingListener {
                override fun onSkip() {
                    // Skipping on page 2 returns to page 1 rather than leaving the dialog.
                    binding.viewPager.currentItem = 0
                }

                override fun onBmiConfirmed(weight: Float?) {
                    viewModel.weight = weight
                    // The save does nothing unless both height and weight are non-null, so a null
                    // height confirmed on page 1 makes this step silent.
                    viewModel.saveBodyData()
                }
            }
        )
        binding.viewPager.addOnPageChangeListener(this)
        binding.indicator.setViewPager(binding.viewPager)
        // Back presses and outside touches do not dismiss the dialog.
        isCancelable = false
        dialog?.window?.apply {
            // requestFeature only takes effect before the dialog's content view is set, which
            // DialogFragment does after onCreateView returns.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set once the dialog is being shown: full screen width, with the height wrapping the
        // pages.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // With the view model listener cleared, a save result that arrives after destruction
        // reaches no one.
        viewModel.refresh()
        pageCallback = null
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
    override fun onPageScrollStateChanged(state: Int) = Unit

    /**
     * Lets the newly shown page react. For example, selecting position 1 calls
     * onPageChanged(viewPager, 1) on page 2 if that page implements PagerCallback.
     */
    override fun onPageSelected(position: Int) {
        val fragment = pageFragment(position)
        if (fragment is PagerCallback) {
            fragment.onPageChanged(binding.viewPager, position)
        }
    }

    private class BmiSettingPagerAdapter(fm: FragmentManager, private val page1Callback: BmiSettingPage1Fragment.BmiSettingListener, private val page2Callback: BmiSettingPage2Fragment.BmiSettingListener) : FragmentPagerAdapter(fm) {

        override fun getCount() = 2

        /**
         * Only positions 0 and 1 exist, matching getCount.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> BmiSettingPage1Fragment.newInstance()
            1 -> BmiSettingPage2Fragment.newInstance()
            else -> throw IllegalStateException("Not found item.")
        }

        /**
         * The base call returns an already registered fragment when one exists and only calls
         * getItem otherwise. Listeners are therefore attached here so that both new and restored
         * pages get them.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            when (fragment) {
                is BmiSettingPage1Fragment -> fragment.setListener(page1Callback)
                is BmiSettingPage2Fragment -> fragment.setListener(page2Callback)
            }
            return fragment
        }
    }

    companion object {

        fun newInstance() = BodyWeightManagementFragment()
    }
}
