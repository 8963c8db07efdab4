/*
 * Passes clicks from the page's view model on to the dialog. The view model calls this fragment,
 * and the fragment forwards each call to the Listener that the dialog sets through setListener.
 */
package jp.quanovel.android.kicks.description

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentBabyKicksDescriptionForMotherPage1Binding

/**
 * First page of the kicks description for mothers: the image closes the dialog, the button goes
 * on to the next page.
 */
class KicksDescriptionMother1Fragment : BaseFragment(), Mother1KicksViewModel.Listener {

    /**
     * Filled by the injection in onAttach, before onCreateView binds it.
     */
    lateinit var viewModel: Mother1KicksViewModel

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBabyKicksDescriptionForMotherPage1Binding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Until this runs, the view model drops clicks.
        viewModel.setListener(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears both links, so a click after destruction reaches neither this fragment nor the
        // dialog's listener.
        viewModel.setListener(null)
        listener = null
    }

    override fun onFirstClick(view: View) {
        // With no listener set, the click does nothing.
        listener?.onClose()
    }

    override fun onSecondClick(view: View) {
        listener?.onNext()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onClose()
        fun onNext()
    }

    companion object {
        fun newInstance(): KicksDescriptionMother1Fragment {
            return KicksDescriptionMother1Fragment()
        }
    }
}
