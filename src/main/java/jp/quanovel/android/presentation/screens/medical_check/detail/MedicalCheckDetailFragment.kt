/*
 * Loads one checkup item's web page: after injection the item is read from the arguments and
 * handed to the view model, which also logs a view on each resume.
 */
package jp.quanovel.android.presentation.screens.medical_check.detail

import android.content.Context

import jp.quanovel.android.injection.viewmodel.BaseWebFragment
import jp.quanovel.android.model.NamedItem

class MedicalCheckDetailFragment : BaseWebFragment<MedicalCheckDetailViewModel>() {

    lateinit var detail: NamedItem

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)

        // Fills [detail] from the fragment arguments
        MedicalCheckDetailArgs.readArguments(this)
        // readArguments must run first, since reading the lateinit field before it is set throws.
        viewModel.setDetail(detail)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }
}
