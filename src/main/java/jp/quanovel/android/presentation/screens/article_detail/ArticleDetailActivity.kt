/*
 * Hosts a single fragment that shows one article. createIntent stores the ArticleDetail as a
 * parcelable extra, and createFragment reads it back under the same key to build the fragment. Any
 * other intent that starts this activity leaves that extra absent.
 */
package jp.quanovel.android.presentation.screens.article_detail

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.ArticleDetail

class ArticleDetailActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        return ArticleDetailFragmentCreator.builder(intent.getParcelableExtra<ArticleDetail>(INTENT_EXTRA_NAME_ARTICLE_DETAIL)).build()
    }

    companion object {
        private const val INTENT_EXTRA_NAME_ARTICLE_DETAIL = "INTENT_EXTRA_NAME_ARTICLE_DETAIL"

        fun createIntent(context: Context, articleDetail: ArticleDetail): Intent {
            val intent = Intent(context, ArticleDetailActivity::class.java)
            intent.putExtra(INTENT_EXTRA_NAME_ARTICLE_DETAIL, articleDetail)
            return intent
        }
    }
}
