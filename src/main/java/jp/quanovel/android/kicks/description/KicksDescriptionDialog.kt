/*
 * Puts the two description pages in a view pager and turns their listener calls into a page change
 * or dismiss(). The pager adapter hands the dialog's anonymous listeners to the page fragments,
 * both when it creates a page and when it finds an existing one.
 */
package jp.quanovel.android.kicks.description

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
import jp.quanovel.android.databinding.FragmentBabyKicksDescriptionForMotherDialogBinding
import jp.quanovel.android.ui.dialog.BaseDialogFragment

/**
 * Two-page description of the kicks counter for mothers. Page 1 goes on to page 2; closing either
 * page dismisses the dialog.
 */
class KicksDescriptionDialog : BaseDialogFragment() {

    /**
     * Filled by the injection in onAttach; reading it before then throws, as for any unset
     * lateinit.
     */
    lateinit var viewModel: KicksDescriptionViewModel

    private lateinit var binding: FragmentBabyKicksDescriptionForMotherDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so viewModel is set by the time the binding takes it.
        presenter.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBabyKicksDescriptionForMotherDialogBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Both close callbacks dismiss this dialog; page 1's next moves the pager to index 1, the
        // last page.
        binding.viewPager.adapter = PagerAdapter(
            childFragmentManager,
            object : KicksDescriptionMother1Fragment.Listener {
                override fun onClose() {
                    dismiss()
                }

                override fun onNext() {
                    binding.viewPager.currentItem = 1
                }
            },
            object : KicksDescriptionMother2Fragment.Listener {
                override fun onClose() {
                    dismiss()
                }
            }
        )
        binding.indicator.setViewPager(binding.viewPager)
        dialog?.window?.apply {
            // A window feature has to be requested before the dialog gets its content view, so
            // this runs here and not in onStart.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart() has shown the dialog, so the window takes the full width and
        // only the height its content needs.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private class PagerAdapter(
        fm: FragmentManager,
        private val page1Listener: KicksDescriptionMother1Fragment.Listener,
        private val page2Listener: KicksDescriptionMother2Fragment.Listener
    ) : FragmentPagerAdapter(fm) {

        override fun getCount() = 2

        /**
         * FragmentPagerAdapter reuses a page fragment already in the fragment manager, for example
         * after re-creation, without calling getItem, so the listeners are set again here.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            when (item) {
                is KicksDescriptionMother1Fragment -> item.setListener(page1Listener)
                is KicksDescriptionMother2Fragment -> item.setListener(page2Listener)
            }
            return item
        }

        /**
         * Only positions 0 and 1 arrive, since getCount() is 2; any other position throws.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> KicksDescriptionMother1Fragment.newInstance().apply {
                setListener(page1Listener)
            }
            1 -> KicksDescriptionMother2Fragment.newInstance().apply {
                setListener(page2Listener)
            }
            else -> throw IllegalStateException("Not found item.")
        }
    }

    companion object {

        fun newInstance(): KicksDescriptionDialog {
            return KicksDescriptionDialog()
        }
    }
}
