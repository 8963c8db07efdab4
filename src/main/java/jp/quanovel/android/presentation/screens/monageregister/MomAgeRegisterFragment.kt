/*
 * Lets the user pick the mother's age during registration, then forwards to hospital registration
 * or shows the registration outcome. Injection in onAttach supplies viewModelFactory and navigator
 * before the lazily created MomAgeRegisterViewModel is first touched. The picker writes the chosen
 * age into the view model's currentMomAge, and the two buttons copy either null or that age into
 * pregnancy before navigating. Results from the view model map to navigation, a snackbar or a
 * dialog, and progress values drive the container's visibility.
 */
package jp.quanovel.android.presentation.screens.monageregister

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment
import jp.quanovel.android.databinding.FragmentMomAgeRegisterBinding
import jp.quanovel.android.model.Pregnancy
import jp.quanovel.android.presentation.helper.ActivityNavigator

class MomAgeRegisterFragment : BaseFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var navigator: ActivityNavigator

    private var snackbar: Snackbar? = null

    private lateinit var binding: FragmentMomAgeRegisterBinding

    /**
     * Created on first access, which must come after onAttach has injected viewModelFactory, or
     * reading the lateinit throws.
     */
    private val viewModel: MomAgeRegisterViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MomAgeRegisterViewModel::class.java)
    }

    var pregnancy: Pregnancy? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMomAgeRegisterBinding.inflate(inflater, container, false)
        // Runs on every view creation, after the binding is inflated.
        MonageRegisterFragmentFactory.injectArguments(this)
        return binding.root
    }

    override fun observeViewModel() {
        viewModel.result.observe(this, Observer { result ->
            if (result.first == MomAgeRegisterViewModel.STATE_SUCCESS) {
                navigator.openMain()
            } else if (result.first == MomAgeRegisterViewModel.STATE_GENERIC_ERROR) {
                // A generic error offers a retry action that re-sends registration with the
                // current pregnancy.
                showSnackbar(
                    message = result.third,
                    actionResId = R.string.retry,
                    listener = View.OnClickListener {
                        viewModel.registerMomAge(pregnancy)
                    }
                )
            } else if (result.first == MomAgeRegisterViewModel.STATE_UNREPAIRABLE) {
                showDialog(
                    MessageArgsFragment
                        .newInstance(result.third)
                        .setTitle(result.second)
                        .build()
                )
            } else if (result.first == MomAgeRegisterViewModel.STATE_MESSAGE) {
                // Passing 0 as the action resource makes showSnackbar skip the action, so this
                // message has no button.
                showSnackbar(result.second, 0, null)
            }
        })

        viewModel.progress.observe(this, Observer {
            // The posted value is a View visibility constant, so it can be assigned directly.
            binding.container.visibility = it
        })
    }

    override fun bindListeners() {
        binding.run {
            titleText.setOnClickListener(View.OnClickListener {
                val builder = AlertDialog.Builder(requireContext())
                // There are 43 choices from 18 to 60; index i maps to age 18 + i, so picking the
                // first label sets 18.
                val range = (18..60).toList()
                val rangeLabel = range.map {
                    getString(R.string._age, it)
                }.toTypedArray()

                builder.setItems(rangeLabel) { _, i ->
                    viewModel.currentMomAge = range[i]
                    titleText.text = rangeLabel[i]
                    // Enabled after a pick, so the button that copies currentMomAge into the
                    // pregnancy becomes usable once an age has been chosen.
                    cancelButton.isEnabled = true
                }
                builder.create().show()
            })

            closeButton.setOnClickListener {
                activity?.onBackPressed()
            }

            okButton.setOnClickListener {
                // Clears any age on the pregnancy before moving on; with a null pregnancy nothing
                // is set and null is passed to the navigator.
                pregnancy?.age = null
                navigator.openHospitalRegister(pregnancy)
            }
            cancelButton.setOnClickListener {
                pregnancy?.age = viewModel.currentMomAge
                navigator.openHospitalRegister(pregnancy)
            }
        }
    }

    override fun loadInitialData() {
        viewModel.trackScreen()
    }

    fun showSnackbar(
        message: String,
        @StringRes actionResId: Int,
        listener: View.OnClickListener?
    ) {
        snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        // A zero resource id means no action button, and the listener is ignored.
        if (actionResId != 0) {
            snackbar?.setAction(getString(actionResId), listener)
        }
        snackbar?.show()
    }
}
