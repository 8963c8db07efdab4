/*
 * Shows a non-cancelable, full-width dialog holding a two-page ViewPager: an introduction page and
 * a BodyWeightManagementFragment2 page. The introduction's onNext moves the pager to page 1, and
 * the second page's confirm and cancel callbacks are passed on to listener. Whenever a page is
 * selected, the fragment at that position is looked up by its pager tag and told through
 * PagerCallback. currentPage is applied only in onCreateView, and the view model logs the
 * introduction screen once per onCreate.
 */
package jp.quanovel.android.bodyweight.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import jp.quanovel.android.databinding.FragmentBodyWeightManagementIntroductionDialogBinding
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.ui.dialog.BaseDialogFragment

class BodyWeightManagementFragment : BaseDialogFragment(), ViewPager.OnPageChangeListener {
    private lateinit var binding: FragmentBodyWeightManagementIntroductionDialogBinding

    /**
     * Receives the second page's confirm and cancel events; while null, those events are dropped.
     */
    var listener: Listener? = null

    @Inject
    lateinit var viewModel: BodyWeightManagementViewModel

    private var currentPage: Int = 0
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreate reads viewModel; touching the lateinit
        // property earlier throws UninitializedPropertyAccessException.
        presenter.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including when the fragment is recreated, so each creation logs
        // one screen view.
        viewModel.trackIntroductionScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBodyWeightManagementIntroductionDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.viewPager.apply {
            // The page callbacks are attached in instantiateItem, for new and restored page fragments.
            adapter = ManagementPagerAdapter(
                childFragmentManager,
                object : IntroductionFragment.Callback {

                    override fun onNext() {
                        // Index 1 is the second page, so next on the introduction moves forward
                        // one page.
                        binding.viewPager.currentItem = 1
                    }
                },
                object : BodyWeightManagementFragment2.ManagementCallback {
                    override fun onConfirmed() {
                        listener?.onConfirmed()
                    }

                    override fun onCancelled() {
                        listener?.onCancelled()
                    }
                }
            )
        }
        // Registered before currentItem is set; onPageSelected casts with as?, so a page whose
        // fragment is not found yet gets no notification.
        binding.viewPager.addOnPageChangeListener(this)
        binding.viewPager.currentItem = currentPage
        binding.pageIndicator.setViewPager(binding.viewPager)
        // Back presses and outside touches do not dismiss the dialog.
        isCancelable = false
        // requestFeature must run before the dialog's content is set, which is why it is called
        // here; dialog is null when the fragment is not shown as a dialog.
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
        // Set on each resume, once the dialog window is showing, so the dialog spans the screen
        // width while its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        (getPageFragment(position) as? PagerCallback)?.onPageChanged(binding.viewPager, position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    // page fragments are registered under the FragmentPagerAdapter tag
    private fun getPageFragment(position: Int): Fragment? {
        // Rebuilds the tag FragmentPagerAdapter gives its fragments; with a pager id of 42 and
        // position 1 the lookup is "android:switcher:42:1". Returns null when no fragment is
        // registered under it.
        val tag = "android:switcher:" + binding.viewPager.id + ":" + position
        return childFragmentManager.findFragmentByTag(tag)
    }

    private class ManagementPagerAdapter(
        fm: FragmentManager,
        private val page1Callback: IntroductionFragment.Callback,
        private val page2Callback: BodyWeightManagementFragment2.ManagementCallback
    ) : FragmentPagerAdapter(fm) {

        /**
         * Called only when no fragment with the position's tag exists; any position other than 0
         * or 1 throws.
         */
        override fun getItem(position: Int): Fragment =
            when (position) {
                0 -> IntroductionFragment.newInstance().also { it.callback = page1Callback }
                1 -> BodyWeightManagementFragment2.create().also { it.setCallback(page2Callback) }
                else -> throw IllegalStateException("Not found item.")
            }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A fragment restored by the fragment manager comes back here without going through
            // getItem, so the callbacks are attached again on every instantiation; otherwise
            // restored pages would keep a null callback.
            val fragment = super.instantiateItem(container, position)
            when (fragment) {
                is IntroductionFragment -> fragment.callback = page1Callback
                is BodyWeightManagementFragment2 -> fragment.setCallback(page2Callback)
            }
            return fragment
        }

        override fun getCount(): Int {
            return 2
        }
    }

    /**
     * Only read in onCreateView, so calling this after the view exists does not move the pager.
     */
    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    interface Listener {
        fun onConfirmed()
        fun onCancelled()
    }

    companion object {
        fun newInstance(): BodyWeightManagementFragment {
            return BodyWeightManagementFragment()
        }
    }
}
