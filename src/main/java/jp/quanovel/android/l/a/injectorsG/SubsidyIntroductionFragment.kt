/*
 * Shows a two-page introduction dialog in a ViewPager. After injection and a screen-view log in
 * onCreate, onCreateView binds the view model and builds callbacks that either move from page 1 to
 * page 2 or dismiss the dialog. It hands them to a FragmentPagerAdapter over the child fragment
 * manager. Page selections are relayed to the selected page fragment when it implements
 * PagerCallback, found by the tag FragmentPagerAdapter gives it. The binding is kept in a field
 * because the page callbacks and the page-change handler read it after onCreateView returns.
 */
package jp.quanovel.android.l.a.injectorsG

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import jp.quanovel.android.databinding.FragmentSubsidyIntroductionDialogBinding
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.ui.dialog.BaseDialogFragment

/**
 * 補助金情報DialogFragment.
 *
 */
class SubsidyIntroductionFragment : BaseDialogFragment(), ViewPager.OnPageChangeListener {

    lateinit var viewModel: SubsidyIntroductionViewModel

    private lateinit var binding: FragmentSubsidyIntroductionDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.logIntroductionDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentSubsidyIntroductionDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        val page1Callback = object : SubsidyIntroductionPage1Fragment.Page1Callback {
            override fun onNextPage(fragment: SubsidyIntroductionPage1Fragment) {
                // Position 1 is the second page, SubsidyIntroFragment, as built by getItem.
                binding.viewPager.currentItem = 1
            }

            override fun onClosePage(fragment: SubsidyIntroductionPage1Fragment) {
                dismiss()
            }
        }
        // Every action on the second page closes the whole dialog.
        val page2Callback = object : SubsidyIntroFragment.Listener {
            override fun onAccepted(fragment: SubsidyIntroFragment) {
                dismiss()
            }

            override fun onDetailRequested(fragment: SubsidyIntroFragment) {
                dismiss()
            }

            override fun onCloseRequested(fragment: SubsidyIntroFragment) {
                dismiss()
            }
        }

        // Callbacks reach page fragments through instantiateItem, so pages the child FragmentManager
        // restores after recreation get them too.
        binding.viewPager.adapter = SubsidyPagerAdapter(childFragmentManager, page1Callback, page2Callback)
        // Only onPageSelected acts on these events; the other two listener methods are empty.
        binding.viewPager.addOnPageChangeListener(this)
        binding.indicator.setViewPager(binding.viewPager)

        isCancelable = true
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Applied in onResume, once the dialog window is shown, so the dialog fills the screen
        // width and wraps its content's height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        notifyPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    private fun notifyPageSelected(position: Int) {
        // Null when that page has not been added yet; the is-check below then fails and nothing is
        // called.
        val fragment = findPageFragment(position)
        if (fragment is PagerCallback) {
            fragment.onPageChanged(binding.viewPager, position)
        }
    }

    private fun findPageFragment(position: Int): Fragment? {
        // FragmentPagerAdapter tags each page "android:switcher:" + pager view id + ":" + item id,
        // and the default item id is the position, so position 1 in a pager with id 42 is found
        // under "android:switcher:42:1".
        return childFragmentManager.findFragmentByTag("android:switcher:" + binding.viewPager.id + ":" + position)
    }

    /**
     * Fixed at two pages; getItem throws IllegalStateException for any position other than 0 or 1.
     */
    private class SubsidyPagerAdapter(fm: FragmentManager,
                                      private val page1Callback: SubsidyIntroductionPage1Fragment.Page1Callback,
                                      private val page2Callback: SubsidyIntroFragment.Listener) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> SubsidyIntroductionPage1Fragment.newInstance().apply { callback = page1Callback }
                1 -> SubsidyIntroFragment.newInstance().apply { setListener(page2Callback) }
                else -> throw IllegalStateException("Not found item.")
            }
        }

        override fun getCount(): Int {
            return 2
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super returns the fragment already held by the manager under the page tag, or a new
            // one from getItem; the callback is set in both cases, so a new page gets it a second
            // time.
            val fragment = super.instantiateItem(container, position)
            when (fragment) {
                is SubsidyIntroductionPage1Fragment -> fragment.callback = page1Callback
                is SubsidyIntroFragment -> fragment.setListener(page2Callback)
            }
            return fragment
        }
    }

    companion object {

        fun newInstance(): SubsidyIntroductionFragment {
            return SubsidyIntroductionFragment()
        }
    }
}
