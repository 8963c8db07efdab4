/*
 * Shows one page of a pager-hosted question dialog and relays what happens on it to whoever owns
 * the fragment. It inflates a data-binding layout, gives it the injected view model, and wraps
 * each of the view model's four callbacks so that the matching fragment callback receives this
 * fragment as the sender. Injection in onAttach must run before onCreateView, which reads the
 * lateinit viewModel. Each time the view is built, the radio group is set from the view model's
 * stored ageRange. On destroy, the callbacks on both sides are cleared.
 */
package jp.quanovel.android.mie.question

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import jp.quanovel.android.databinding.FragmentMieQuestionPage3Binding
import jp.quanovel.android.model.MaternalAgeGroup
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.core.base.BaseFragment

class MieQuestionPage3Fragment : BaseFragment(), PagerCallback {
    private lateinit var binding: FragmentMieQuestionPage3Binding

    @Inject
    lateinit var viewModel: MieQuestionViewModel

    /**
     * Set by the owner and null-checked when fired, so a callback left unset makes its button do
     * nothing.
     */
    var onPreviousClick: ((MieQuestionPage3Fragment) -> Unit)? = null
    var onAgeSelected: ((MieQuestionPage3Fragment, MaternalAgeGroup) -> Unit)? = null
    var onSendClick: ((MieQuestionPage3Fragment) -> Unit)? = null
    var onDismissClick: ((MieQuestionPage3Fragment) -> Unit)? = null

    /**
     * Logs a screen view on every page change the pager reports, whatever the position.
     */
    override fun onPageChanged(viewPager: ViewPager, position: Int) {
        viewModel.trackScreen()
    }

    override fun onPagerReady(viewPager: ViewPager) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMieQuestionPage3Binding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // These lambdas read the fragment fields when invoked, not when wrapped, so the owner can
        // assign or replace callbacks after the view exists.
        viewModel.onPreviousClick = { onPreviousClick?.invoke(this) }
        viewModel.onAgeSelected = { onAgeSelected?.invoke(this, it) }
        viewModel.onSendClick = { onSendClick?.invoke(this) }
        viewModel.onDismissClick = { onDismissClick?.invoke(this) }
        // Programmatic checks leave the button unpressed, so the view model's handlers ignore them
        // and onAgeSelected is not fired again while restoring.
        when (viewModel.ageRange) {
            MaternalAgeGroup.UNDER_19 -> binding.ageUnder19.isChecked = true
            MaternalAgeGroup.OVER_20 -> binding.ageOver20.isChecked = true
            MaternalAgeGroup.OVER_25 -> binding.ageOver25.isChecked = true
            MaternalAgeGroup.OVER_30 -> binding.ageOver30.isChecked = true
            MaternalAgeGroup.OVER_35 -> binding.ageOver35.isChecked = true
            MaternalAgeGroup.OVER_40 -> binding.ageOver40.isChecked = true
            null -> binding.ageRadioGroup.clearCheck()
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // refresh drops the view model's callbacks, which capture this fragment.
        viewModel.refresh()
        onPreviousClick = null
        onAgeSelected = null
        onSendClick = null
        onDismissClick = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun createInstance(): MieQuestionPage3Fragment = MieQuestionPage3Fragment()
    }
}
