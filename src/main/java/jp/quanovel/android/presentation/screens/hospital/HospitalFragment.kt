/*
 * Binds the hospital screen to HospitalViewModel. Stored pregnancy data fills the names when the
 * view is created. Each resume logs a screen view and fetches hospital details again. Pending
 * requests are cleared when the fragment is destroyed.
 */
package jp.quanovel.android.presentation.screens.hospital

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentHospitalBinding

class HospitalFragment : BaseFragment() {
    private lateinit var binding: FragmentHospitalBinding
    /**
     * Injected in onAttach, which must run before onCreateView binds it to the layout.
     */
    lateinit var viewModel: HospitalViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHospitalBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // Shows the stored names at once; fetchHospitalInfo in onResume may overwrite them later.
        viewModel.loadPregnancyInfo()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any request still running, so its callbacks no longer update the view model.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackHospitalInfoScreen()
        viewModel.fetchHospitalInfo()
    }

    companion object {
        fun newInstance(): HospitalFragment {
            return HospitalFragment()
        }
    }
}
