/*
 * Shows the birth date screen by binding an injected BirthedDateViewModel to the inflated layout.
 * Injection in onAttach must come before onCreateView, which hands the view model to the binding.
 * onResume logs a screen view each time the screen comes back, and onDestroy calls the view
 * model's refresh.
 */
package jp.quanovel.android.presentation.screens.birthed_date

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentBirthedDateBinding

class BirthedDateFragment : BaseFragment() {

    companion object {
        fun newInstance(): BirthedDateFragment {
            return BirthedDateFragment()
        }
    }

    private lateinit var binding: FragmentBirthedDateBinding

    @Inject
    lateinit var viewModel: BirthedDateViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModel before any later lifecycle step reads it; reading the lateinit property
        // before this would throw.
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBirthedDateBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreenView()
    }
}
