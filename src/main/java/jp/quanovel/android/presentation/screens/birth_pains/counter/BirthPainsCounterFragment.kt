/*
 * Ties the counter view model to the fragment lifecycle. onAttach injects the view model before
 * onCreateView binds it to the inflated layout. onResume restores any saved start time and logs
 * the screen, onPause stops the ticker, and onDestroy releases the view model's subscriptions.
 */
package jp.quanovel.android.presentation.screens.birth_pains.counter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentBirthPainsCounterBinding

class BirthPainsCounterFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: BirthPainsCounterViewModel
    private lateinit var binding: FragmentBirthPainsCounterBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBirthPainsCounterBinding.inflate(inflater, container, false).also {
            it.setItem(viewModel)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restore runs on every resume, so a counter started before a pause or recreation keeps
        // its original start time.
        viewModel.restoreBackup()
        viewModel.logScreenView()
    }

    companion object {
        fun newInstance(): BirthPainsCounterFragment {
            return BirthPainsCounterFragment()
        }
    }
}
