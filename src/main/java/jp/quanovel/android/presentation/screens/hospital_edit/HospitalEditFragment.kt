/*
 * Shows the hospital edit screen and acts as the view for HospitalEditViewModel. onAttach injects
 * the view model. onCreateView binds it to the layout, makes this fragment its listener and loads
 * the stored selection. onStart then logs the screen and fetches hospital details, and onResume
 * calls refresh. Results come back through the ViewCallbacks methods, which open pickers, dialogs
 * or snackbars, or close the activity.
 */
package jp.quanovel.android.presentation.screens.hospital_edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import jp.quanovel.android.hospitalselection.BaseSelectionFragment
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment
import jp.quanovel.android.databinding.FragmentHospitalEditBinding
import jp.quanovel.android.model.City
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.Prefecture

class HospitalEditFragment : BaseSelectionFragment(), HospitalEditViewModel.ViewCallbacks {

    // ------------------------------------------------------------------------------------------------
    // instance variables
    // ------------------------------------------------------------------------------------------------
    override lateinit var viewModel: HospitalEditViewModel
    private lateinit var binding: FragmentHospitalEditBinding

    // ------------------------------------------------------------------------------------------------
    // method
    // ------------------------------------------------------------------------------------------------
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView, which reads the lateinit viewModel that this injection is
        // expected to fill.
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHospitalEditBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Set here, before onStart starts any request, so the view model's callbacks have a
        // target. Until then its null-safe calls drop them.
        viewModel.listener = this
        viewModel.loadInitialSelection()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        viewModel.logScreenView()
        viewModel.loadHospitalInfo()
    }

    override fun onPrefecturesLoaded(prefectures: List<Prefecture>) {
        showPrefecturePicker(prefectures)
    }

    override fun onCitiesLoaded(cities: List<City>) {
        showCityPicker(cities)
    }

    override fun onHospitalsLoaded(hospitals: List<HospitalTopic>) {
        showHospitalPicker(hospitals)
    }

    override fun showConnectionError() {
        val maintenanceDialog = MaintenanceDialog.newInstance()
        showDialog(maintenanceDialog)
    }

    override fun showUnrepairableError(title: String?, message: String) {
        // Unrepairable errors get a dialog with no retry action, unlike the snackbar paths below.
        val dialog = MessageArgsFragment.newInstance(message).setTitle(title).build()
        showDialog(dialog)
    }

    override fun showErrorWithRetry(message: String, actionStringResId: Int, listener: View.OnClickListener?) {
        showSnackbarText(message, actionStringResId, listener)
    }

    override fun showSnackbarWithRetry(messageResId: Int, actionStringResId: Int, listener: View.OnClickListener?) {
        showSnackbarResId(messageResId, actionStringResId, listener)
    }

    override fun createSnackbar(message: CharSequence): Snackbar {
        // The indefinite duration keeps a retry message on screen until it is dismissed or its
        // action is used. binding.root is only ready after onCreateView.
        return Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
    }

    override fun closeScreen() {
        // activity is null once the fragment is detached. The isFinishing check stops a second
        // success or retry path from calling finish again.
        activity?.let {
            if (!it.isFinishing) {
                it.finish()
            }
        }
    }

    companion object Factory {

        fun createFragment(): HospitalEditFragment {
            return HospitalEditFragment()
        }
    }
}
