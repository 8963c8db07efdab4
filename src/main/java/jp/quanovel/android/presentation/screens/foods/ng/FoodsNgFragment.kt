/*
 * Hosts the unsafe-foods list screen. It injects its view model on attach and binds it into the
 * inflated layout so the layout's click handlers reach it. It logs a screen view on each resume.
 */
package jp.quanovel.android.presentation.screens.foods.ng

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentFoodsNgBinding

class FoodsNgFragment : BaseFragment() {
    private lateinit var binding: FragmentFoodsNgBinding
    lateinit var viewModel: FoodsNgViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModel is assigned nowhere in this class, so this call must run before onCreateView
        // reads it.
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)

        binding = FragmentFoodsNgBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // This runs each time the fragment resumes, so coming back to it from another screen logs
        // the view again.
        viewModel.logScreenView()
    }

    companion object {
        fun newInstance(): FoodsNgFragment {
            return FoodsNgFragment()
        }
    }
}
