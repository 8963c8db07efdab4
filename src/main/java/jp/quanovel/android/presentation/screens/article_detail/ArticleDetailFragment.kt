/*
 * Web fragment for one article: onAttach injects dependencies, reads its ArticleDetail argument
 * and passes it to the view model, and each resume logs a screen view.
 */
package jp.quanovel.android.presentation.screens.article_detail

import android.content.Context
import jp.quanovel.android.injection.viewmodel.BaseWebFragment
import jp.quanovel.android.model.ArticleDetail

class ArticleDetailFragment : BaseWebFragment<ArticleDetailPresenter>() {

    lateinit var articleDetail: ArticleDetail

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // Must run before the next line, since reading the lateinit articleDetail while it is
        // unset throws.
        ArticleDetailFragmentCreator.readArticleDetail(this)
        viewModel.article = articleDetail
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackArticleView()
    }
}
