/*
 * Shows the first question page of a ViewPager flow. It inflates a data-bound layout, fills its
 * content view with styled text built from an HTML string resource, and passes itself to the host
 * through up to three action listeners. Clicks in the layout reach the injected view model, whose
 * callbacks forward to whichever listener the host has set. Injection in onAttach must come before
 * onCreateView, and onDestroy clears both the view model callbacks and the listeners.
 */
package jp.quanovel.android.mie.question

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentMieQuestionPage1Binding
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.core.base.BaseFragment

class MieQuestionPage1Fragment : BaseFragment(), PagerCallback {

    companion object {
        fun newInstance(): MieQuestionPage1Fragment {
            return MieQuestionPage1Fragment()
        }
    }


    private lateinit var binding: FragmentMieQuestionPage1Binding

    @Inject
    lateinit var viewModel: MieQuestionPage1ViewModel

    /**
     * Listeners supplied by the host; while one is null, its matching click does nothing.
     */
    private var onAction1: ((fragment: MieQuestionPage1Fragment) -> Unit)? = null
    private var onAction2: ((fragment: MieQuestionPage1Fragment) -> Unit)? = null
    private var onAction3: ((fragment: MieQuestionPage1Fragment) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit viewModel; onCreateView reads it, so this has to run first.
        component().inject(this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentMieQuestionPage1Binding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)

        // Each lambda looks up the listener when clicked, so a listener set after the view exists
        // still fires.
        viewModel.setOnAction1Callback { onAction1?.invoke(this) }
        viewModel.setOnAction2Callback { onAction2?.invoke(this) }
        viewModel.setOnAction3Callback { onAction3?.invoke(this) }

        val html = getString(R.string.mie_question_page1_content_html)
        binding.content.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view model callbacks, which capture this fragment.
        viewModel.refresh()

        onAction1 = null
        onAction2 = null
        onAction3 = null
    }
    override fun onPagerReady(viewPager: ViewPager) {

    }

    override fun onPageChanged(viewPager: ViewPager, position: Int) {
        // Logs a screen view on every call; position is ignored.
        viewModel.trackDialog1Shown()
    }

    fun setOnAction1(value: ((MieQuestionPage1Fragment) -> Unit)?) {
        onAction1 = value
    }

    fun getOnAction1(): ((MieQuestionPage1Fragment) -> Unit)? = onAction1

    fun setOnAction2(value: ((MieQuestionPage1Fragment) -> Unit)?) {
        onAction2 = value
    }

    fun getOnAction2(): ((MieQuestionPage1Fragment) -> Unit)? = onAction2

    fun setOnAction3(value: ((MieQuestionPage1Fragment) -> Unit)?) {
        onAction3 = value
    }

    fun getOnAction3(): ((MieQuestionPage1Fragment) -> Unit)? = onAction3
}
