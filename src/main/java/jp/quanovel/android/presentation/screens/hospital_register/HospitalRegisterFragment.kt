/*
 * Shows the hospital registration screen and acts as the view that HospitalRegisterViewModel calls
 * back into. onAttach injects the view model. onCreateView then binds it to the layout, reads the
 * arguments, and hands the view model the pregnancy and this fragment. The register button drives
 * registration through onRegisterClick. Picker lists and snackbars coming back from the view model
 * go to picker and snackbar helpers, and errors and maintenance are shown as dialogs.
 */
package jp.quanovel.android.presentation.screens.hospital_register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.quanovel.android.hospitalselection.BaseSelectionFragment
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment
import jp.quanovel.android.databinding.FragmentHospitalRegisterBinding
import jp.quanovel.android.model.City
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.Prefecture
import jp.quanovel.android.model.Pregnancy

class HospitalRegisterFragment : BaseSelectionFragment(), HospitalRegisterViewModel.HospitalRegisterView {

    @Inject
    override lateinit var viewModel: HospitalRegisterViewModel
    /**
     * Assigned only through setPregnancy. If nothing sets it, it stays null, and the view model
     * then creates a new pregnancy when registering.
     */
    private var pregnancy: Pregnancy? = null
    private lateinit var binding: FragmentHospitalRegisterBinding

    override fun showPrefectures(prefectures: List<Prefecture>) = showPrefecturePicker(prefectures)

    override fun showCities(cities: List<City>) = showCityPicker(cities)

    override fun showHospitals(hospitals: List<HospitalTopic>) = showHospitalPicker(hospitals)

    override fun showUnrepairableError(title: String?, message: String) {
        showDialog(MessageArgsFragment.newInstance(message).setTitle(title).build())
    }

    override fun showSnackbar(message: String, actionMsg: Int, onClick: View.OnClickListener?) = showSnackbarText(message, actionMsg, onClick)

    override fun showSnackbarWithAction(messageResId: Int, actionMsg: Int, onClick: View.OnClickListener?) = showSnackbarResId(messageResId, actionMsg, onClick)

    override fun bindListeners() {
        binding.firstButton.setOnClickListener {
            viewModel.onRegisterClick()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The order matters: viewModel must already be injected by onAttach, and arguments are
        // read before pregnancy is forwarded so the view model gets the value they produced.
        binding = FragmentHospitalRegisterBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        HospitalRegisterArgs.readArguments(this)
        viewModel.setPregnancy(pregnancy)
        // Set last so view model callbacks reach this fragment; until then, the view model's
        // null-safe calls drop them.
        viewModel.view = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    fun setPregnancy(pregnancy: Pregnancy?) {
        this.pregnancy = pregnancy
    }

    /**
     * Reached both for a 503 register response and for the view model's maintenance error, so it
     * shows the maintenance dialog.
     */
    override fun showRegisterSuccess() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun closeScreen() {
        // Skips finish when the fragment has no activity or the activity is already finishing, so
        // repeated close requests do nothing.
        activity?.let {
            if (!it.isFinishing) {
                it.finish()
            }
        }
    }

    /**
     * The indefinite length keeps the message and any retry action on screen until it is dismissed
     * or acted on.
     */
    override fun createSnackbar(message: CharSequence): Snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before onCreateView reads the lateinit viewModel, or that
        // read would throw.
        component().inject(this)
    }

}
