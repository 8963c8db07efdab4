/*
 * Hosts the pregnancy date entry form and serves as the listener that PregnancyRegisterViewModel
 * calls back into. In onCreateView the binding receives the view model, the fragment registers
 * itself as listener, and the mode read from the arguments is passed on to the view model.
 * onDestroy clears that listener again. Each callback reopens the inherited date picker, shows an
 * error dialog or finishes the host activity.
 */
package jp.quanovel.android.presentation.screens.pregnancy_register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentPregnancyRegisterBinding
import jp.quanovel.android.presentation.fragment.date.DatePickerFragment
import jp.quanovel.android.presentation.fragment.date.PregnancyDateViewModel
import jp.quanovel.android.ui.dialog.pregnancydateerror.PregnancyDateErrorDialog

class PregnancyRegisterFragment : DatePickerFragment(), PregnancyRegisterViewModel.Listener {
    private lateinit var binding: FragmentPregnancyRegisterBinding
    lateinit var mode: PregnancyDateViewModel.DateType

    @Inject
    override lateinit var viewModel: PregnancyRegisterViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentPregnancyRegisterBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        viewModel.setListener(this)
        // Fills mode from the fragment arguments. This must run before the next line, because
        // reading the lateinit mode any earlier would throw.
        PregnancyRegisterArgs.injectArguments(this)
        viewModel.setDateType(mode)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener so that later view model callbacks no longer reach this destroyed
        // fragment.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreenView()
    }

    override fun onModeSwitched() {
        activity?.let {
            // Skips finish when the activity is already closing, so finish is not called twice.
            if (!it.isFinishing) it.finish()
        }
    }

    override fun onClose() {
        activity?.let {
            if (!it.isFinishing) it.finish()
        }
    }

    override fun loadInitialData() {
        binding.numberOfPeople.text = getString(R.string.primitive_text)
    }

    override fun bindListeners() {
        binding.numberOfPeople.setOnClickListener {
            val alertDialog = AlertDialog.Builder(requireContext())
            val listItems = arrayOf(getString(R.string.yes), getString(R.string.no))

            alertDialog.setItems(listItems) { _, which ->
                binding.numberOfPeople.text = listItems[which]
                // Turns the chosen row into a 1-based id: the first item gives 1 and the second
                // gives 2.
                viewModel.babyId = which + 1
            }
            alertDialog.create().show()
        }
    }

    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        showDatePicker(year, month, dayOfMonth)
    }

    fun dateViewModel(): PregnancyRegisterViewModel {
        return viewModel
    }

    override fun onDateCleared() {
        showTodayPicker()
    }

    override fun showDialog() {
        showDialog(PregnancyDateErrorDialog.newInstance())
    }
}
