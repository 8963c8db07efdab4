/*
 * Shows the sharing code and password for one role and lets the user switch password masking on
 * and off. On attach the fragment is injected, takes its role from its arguments and registers
 * itself as the view model's PasswordVisibilityListener. The view model then calls back here to
 * change how the password field is drawn. The layout is data-bound to the view model, which fills
 * in code and password when the view is created.
 */
package jp.quanovel.android.presentation.screens.app_sharing.confirmation

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sys1yagi.fragmentcreator.annotation.Args
import javax.inject.Inject
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentAppSharingConfirmationBinding
import jp.quanovel.android.model.ParentRole

class AppSharingConfirmationFragment : BaseFragment(),
    AppSharingConfirmationViewModel.PasswordVisibilityListener {

    @Args
    lateinit var role: ParentRole
    @Inject lateinit var viewModel: AppSharingConfirmationViewModel
    private lateinit var binding: FragmentAppSharingConfirmationBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // Fills the @Args role from the fragment arguments. This must come before role is read two
        // lines down, because reading the lateinit field while unset throws.
        AppSharingConfirmationFragmentArgs.injectArguments(this)
        viewModel.listener = this
        viewModel.role = role
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppSharingConfirmationBinding.inflate(inflater, container, false)
        binding.apply {
            viewModel = this@AppSharingConfirmationFragment.viewModel
            this@AppSharingConfirmationFragment.viewModel.loadSharingCodes()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    override fun setPasswordVisible(visible: Boolean) {
        // HideReturnsTransformationMethod shows the characters as typed, while
        // PasswordTransformationMethod masks them.
        val transformationMethod =
            if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        binding.password.transformationMethod = transformationMethod
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view model's reference to this fragment and clears its subscriptions.
        viewModel.refresh()
    }
}
