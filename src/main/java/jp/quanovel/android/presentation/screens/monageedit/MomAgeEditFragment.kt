/*
 * Shows the mother's age and, in edit mode, lets the user pick a new age from a dialog and submit
 * it. Injection in onAttach must come before the lazy viewModel is read. onCreateView inflates the
 * binding and injects arguments. The overridden hooks then wire LiveData observers, click
 * listeners and the first load. Each result from the view model is a triple whose state code
 * chooses between finishing the activity, a retry snackbar, an error dialog and a plain snackbar.
 */
package jp.quanovel.android.presentation.screens.monageedit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.databinding.FragmentMomAgeEditBinding
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.screens.monageregister.MomAgeRegisterViewModel

class MomAgeEditFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: ActivityNavigator

    private lateinit var binding: FragmentMomAgeEditBinding

    /**
     * Lazy, so viewModelFactory, a lateinit set by injection, is read only on first access;
     * reading it before onAttach would throw UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MomAgeEditViewModel::class.java)
    }

    /**
     * Holds only the most recent snackbar; each showSnackbar call replaces the reference.
     */
    private var snackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMomAgeEditBinding.inflate(inflater, container, false)
        MonageEditFragmentFactory.injectArguments(this)
        return binding.root
    }

    override fun observeViewModel() {
        // first is the state code, compared against MomAgeRegisterViewModel constants. For
        // GENERIC_ERROR, third is the message. For UNREPAIRABLE, second is the title and third the
        // message. For MESSAGE, second is shown.
        viewModel.result.observe(this) {
            when (it.first) {
                MomAgeRegisterViewModel.STATE_SUCCESS -> {
                    // On success only this activity is finished.
                    activity?.finish()
                }
                MomAgeRegisterViewModel.STATE_GENERIC_ERROR -> {
                    showSnackbar(
                        it.third,
                        R.string.retry,
                        View.OnClickListener {
                            // Retry calls callUpdate again, which submits whatever currentMomAge
                            // holds at that moment.
                            viewModel.callUpdate()
                        }
                    )
                }
                MomAgeRegisterViewModel.STATE_UNREPAIRABLE -> {
                    val dialog = UnrepairableErrorDialogFragmentCreator.newInstance(it.third)
                        .setTitle(it.second)
                        .build()
                    showDialog(dialog)
                }
                MomAgeRegisterViewModel.STATE_MESSAGE -> {
                    showSnackbar(it.second, 0, null)
                }
            }
        }
        viewModel.progress.observe(this) {
            // The emitted value goes straight to visibility, so it must be one of the View
            // visibility constants.
            binding.loadingContainer.visibility = it
        }
        // Read once here: the title, whether the age can be tapped, and the guide text are set
        // from it and not updated afterwards.
        val isEditMode = viewModel.isEditMode()
        activity?.setTitle(
            getString(
                if (isEditMode) {
                    R.string.edit_mom_age
                } else {
                    R.string.mom_age_info
                }
            )
        )
        binding.momAge.isEnabled = isEditMode
        binding.tvEditMomAgeGuide.visibility =
            if (isEditMode) View.VISIBLE else View.GONE
        viewModel.momAgeLive.observe(this) {
            // 0 means no age is known: the update button is hidden and placeholder text is shown.
            // Any other value, for example 32, is shown through the _age format, and the button
            // appears only in edit mode.
            if (it != 0) {
                if (isEditMode) {
                    binding.btnUpdate.visibility = View.VISIBLE
                }
                binding.momAge.text =
                    getString(R.string._age, it)
            } else {
                binding.btnUpdate.visibility = View.GONE
                binding.momAge.text = getString(R.string.primitive_text)
            }
        }
    }

    override fun bindListeners() {
        binding.momAge.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            // Ages 18 to 60 inclusive, 43 entries; the tapped position indexes back into this
            // list, so position 0 gives 18 and position 14 gives 32.
            val ageRange = (18..60).toList()
            val dropdown =
                ageRange.map {
                    getString(R.string._age, it)
                }.toTypedArray()
            builder.setItems(
                dropdown
            ) { _, position ->
                val newAge = ageRange[position]
                // Stores the pick on the view model so both update and retry send it; the text and
                // button are set directly, not through momAgeLive.
                viewModel.currentMomAge = newAge
                binding.momAge.text = dropdown[position]
                binding.btnUpdate.visibility = View.VISIBLE
            }
            builder.create().show()
        }
        binding.btnUpdate.setOnClickListener {
            viewModel.callUpdate()
        }
    }

    override fun loadInitialData() {
        viewModel.trackScreen()
        viewModel.loadMomAge()
    }

    /**
     * An actionText of 0 means no action button; listener is attached only when actionText is
     * nonzero.
     */
    fun showSnackbar(
        message: String,
        @StringRes actionText: Int,
        listener: View.OnClickListener?
    ) {
        snackbar = Snackbar
            .make(binding.root, message, Snackbar.LENGTH_LONG)
        if (actionText != 0) {
            snackbar?.setAction(getString(actionText), listener)
        }
        snackbar?.show()
    }
}
