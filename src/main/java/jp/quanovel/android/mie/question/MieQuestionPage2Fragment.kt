/*
 * Shows the second question page, where the user picks between a first birth and having given
 * birth before, plus two further actions. The data-bound layout calls the view model, which stores
 * the choice and fires a callback. The fragment forwards each callback to a host listener, passing
 * itself. On each onCreateView the radio group is set from the answer held by the view model, so
 * the choice reappears when the view is rebuilt. onDestroy clears both the view model callbacks
 * and the listeners.
 */
package jp.quanovel.android.mie.question

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import jp.quanovel.android.databinding.FragmentMieQuestionPage2Binding
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.core.base.BaseFragment

class MieQuestionPage2Fragment : BaseFragment(), PagerCallback {

    companion object {
        fun newInstance(): MieQuestionPage2Fragment {
            return MieQuestionPage2Fragment()
        }
    }


    private lateinit var binding: FragmentMieQuestionPage2Binding

    @Inject
    lateinit var viewModel: MieQuestionPage2ViewModel

    /**
     * Listeners supplied by the host; onAction2 and onAction3 follow the two answer buttons, and a
     * null listener makes its click do nothing.
     */
    private var onAction1: ((fragment: MieQuestionPage2Fragment) -> Unit)? = null
    private var onAction2: ((fragment: MieQuestionPage2Fragment) -> Unit)? = null
    private var onAction3: ((fragment: MieQuestionPage2Fragment) -> Unit)? = null
    private var onAction4: ((fragment: MieQuestionPage2Fragment) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView, which reads the lateinit viewModel.
        component().inject(this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentMieQuestionPage2Binding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)

        // The lambdas look up the listener at click time, so listeners set later still apply.
        viewModel.setOnAction1Callback { onAction1?.invoke(this) }
        viewModel.setOnAction2Callback { onAction2?.invoke(this) }
        viewModel.setOnAction3Callback { onAction3?.invoke(this) }
        viewModel.setOnAction4Callback { onAction4?.invoke(this) }

        // Restore the previously chosen answer, if any
        when (viewModel.getFirstBirthSelected()) {
            true -> binding.firstBirth.isChecked = true
            false -> binding.haveExperienceBirth.isChecked = true
            // Null leaves both buttons unchecked.
            null -> binding.experienceBirthRadioGroup.clearCheck()
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the callbacks but not the stored answer.
        viewModel.refresh()

        onAction1 = null
        onAction2 = null
        onAction3 = null
        onAction4 = null
    }
    override fun onPagerReady(viewPager: ViewPager) {

    }

    override fun onPageChanged(viewPager: ViewPager, position: Int) {
        // Logs on every call, whatever the position.
        viewModel.trackDialog2Shown()
    }

    fun setOnAction1(value: ((MieQuestionPage2Fragment) -> Unit)?) {
        onAction1 = value
    }

    fun getOnAction1(): ((MieQuestionPage2Fragment) -> Unit)? = onAction1

    fun setOnAction2(value: ((MieQuestionPage2Fragment) -> Unit)?) {
        onAction2 = value
    }

    fun getOnAction2(): ((MieQuestionPage2Fragment) -> Unit)? = onAction2

    fun setOnAction3(value: ((MieQuestionPage2Fragment) -> Unit)?) {
        onAction3 = value
    }

    fun getOnAction3(): ((MieQuestionPage2Fragment) -> Unit)? = onAction3

    fun setOnAction4(value: ((MieQuestionPage2Fragment) -> Unit)?) {
        onAction4 = value
    }

    fun getOnAction4(): ((MieQuestionPage2Fragment) -> Unit)? = onAction4
}
