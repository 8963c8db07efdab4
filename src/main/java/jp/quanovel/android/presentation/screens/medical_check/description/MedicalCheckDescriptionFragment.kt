/*
 * Shows the description web page through its view model, and logs a screen view each time the
 * fragment resumes.
 */
package jp.quanovel.android.presentation.screens.medical_check.description

import android.content.Context

import jp.quanovel.android.injection.viewmodel.BaseWebFragment

class MedicalCheckDescriptionFragment : BaseWebFragment<MedicalCheckDescriptionViewModel>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run here, before onResume first uses the view model.
        component().inject(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    companion object {

        fun createFragment(): MedicalCheckDescriptionFragment {
            return MedicalCheckDescriptionFragment()
        }
    }
}
