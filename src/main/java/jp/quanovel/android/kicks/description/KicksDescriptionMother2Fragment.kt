/*
 * Sits between the page's view model and the dialog. Both of the view model's click events end in
 * the one Listener call onClose, which the dialog sets through setListener.
 */
package jp.quanovel.android.kicks.description

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentBabyKicksDescriptionForMotherPage2Binding

/**
 * Second (last) page of the kicks description for mothers: the image and the button both close
 * the dialog.
 */
class KicksDescriptionMother2Fragment : BaseFragment(), Mother2KicksViewModel.Listener {

    /**
     * Filled by the injection in onAttach, before onCreateView binds it.
     */
    lateinit var viewModel: Mother2KicksViewModel

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBabyKicksDescriptionForMotherPage2Binding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Until this runs, the view model drops clicks.
        viewModel.setListener(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears both links, so a later click reaches neither this fragment nor the dialog.
        viewModel.setListener(null)
        listener = null
    }

    override fun onImageClick(view: View) {
        listener?.onClose()
    }

    override fun onButtonClick(view: View) {
        // This does the same as onImageClick; both paths end in onClose.
        listener?.onClose()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onClose()
    }

    companion object {
        fun newInstance(): KicksDescriptionMother2Fragment {
            return KicksDescriptionMother2Fragment()
        }
    }
}
