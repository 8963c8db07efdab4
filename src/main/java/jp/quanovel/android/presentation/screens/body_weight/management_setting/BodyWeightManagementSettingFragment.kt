/*
 * Shows the body-weight management settings layout bound to an injected view model. Injection runs
 * on attach and the binding is built in onCreateView. Each resume logs a screen view, and destroy
 * calls the view model's refresh.
 */
package jp.quanovel.android.presentation.screens.body_weight.management_setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentBodyWeightManagementSettingBinding

/**
 * 体重管理設定のFragment
 */
class BodyWeightManagementSettingFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: BodyWeightManagementSettingViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onCreateView, which reads the lateinit viewModel and would throw if
        // it were still unset.
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without the container, and its root becomes the fragment's view.
        val binding = FragmentBodyWeightManagementSettingBinding.inflate(inflater)
        binding.viewModel = viewModel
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
}
