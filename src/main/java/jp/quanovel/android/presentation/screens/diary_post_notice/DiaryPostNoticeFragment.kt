/*
 * Builds the notice screen. After injection in onAttach, onCreateView inflates the data-bound
 * layout, hands it the view model and fills the text view from an HTML string resource. Link
 * clicks on that text go through LinkClickMethod, and a link whose URL is exactly "terms" is
 * forwarded to the view model, which opens the terms screen. onResume logs a screen view and
 * onDestroy calls the view model's refresh.
 */
package jp.quanovel.android.presentation.screens.diary_post_notice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.style.ClickableSpan
import android.text.style.URLSpan

import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentDiaryPostNoticeBinding
import jp.quanovel.android.util.text.LinkClickMethod

/**
 * 日記投稿に関する注意事項Fragment
 *
 *  @see BaseFragment
 */
class DiaryPostNoticeFragment : BaseFragment() {

    private lateinit var binding: FragmentDiaryPostNoticeBinding

    /**
     * Assigned by component().inject in onAttach, and it must be set before onCreateView binds it
     * and wires the link listener.
     */
    lateinit var viewModel: DiaryPostNoticeViewModel

    /** {@inheritDoc} */
    override fun onAttach(context: Context) {

        super.onAttach(context)

        // DI
        component().inject(this)
    }

    /** {@inheritDoc} */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentDiaryPostNoticeBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel

        // 利用規約リンクを追加
        val textViewText = HtmlCompat.fromHtml(getString(R.string.diary_post_notice_text_html), HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.textView.text = textViewText

        binding.textView.setLinkTextColor(ResourcesCompat.getColor(binding.textView.resources, R.color.text_diary_terms_link, null))
        // Each clicked span reaches this listener. Only URLSpans with a non-null URL go on to the
        // match below, and any other URL does nothing.
        binding.textView.movementMethod = LinkClickMethod(object : LinkClickMethod.OnLinkClickListener {
            override fun onLinkClick(link: ClickableSpan) {
                if (link !is URLSpan) return
                if (link.url == null) return

                when (link.url) {
                    "terms" -> viewModel.onTermsClick(binding.textView) // 利用規約へ
                }
            }
        })

        return binding.root
    }

    /** {@inheritDoc} */
    override fun onDestroy() {

        super.onDestroy()

        viewModel.refresh()
    }

    /** {@inheritDoc} */
    override fun onResume() {

        super.onResume()

        // Runs on every resume, so coming back from the terms screen logs another view.
        viewModel.trackScreenView()
    }

    companion object {

        fun newFragment(): DiaryPostNoticeFragment = DiaryPostNoticeFragment()
    }
}
