/*
 * Builds launch intents for the articles screen and turns their extras back into fragment
 * arguments. Each factory writes one kind of selection (a category with a hierarchy, a chapter, or
 * a titled list of articles), and createFragment checks for those extras in a fixed order to pick
 * the builder call. The extra key strings must match exactly between the factories and
 * createFragment.
 */
package jp.quanovel.android.presentation.screens.articles

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.Article3
import jp.quanovel.android.model.Category
import jp.quanovel.android.model.Chapter

class ArticlesActivity : SingleFragmentActivity() {
    companion object {
        /**
         * Only this factory writes the hierarchy extra. The other two leave it absent, so
         * createFragment reads it as 0.
         */
        fun byCategory(context: Context, category: Category, hierarchy: Int): Intent {
            val intent = Intent(context, ArticlesActivity::class.java)
            intent.putExtra("INTENT_EXTRA_NAME_CATEGORY", category)
            intent.putExtra("INTENT_EXTRA_NAME_HIERARCHY", hierarchy)
            return intent
        }

        fun byChapter(context: Context, chapter: Chapter): Intent {
            val intent = Intent(context, ArticlesActivity::class.java)
            intent.putExtra("INTENT_EXTRA_NAME_CHAPTER", chapter)
            return intent
        }

        fun byArticles(context: Context, title: String?, articles: List<Article3>): Intent {
            val intent = Intent(context, ArticlesActivity::class.java)
            intent.putExtra("INTENT_EXTRA_NAME_TITLE", title)
            // The list is copied into an ArrayList, the form that getParcelableArrayListExtra
            // reads back in createFragment.
            intent.putExtra("INTENT_EXTRA_NAME_RECOMMENDED_ARTICLES", ArrayList(articles))
            return intent
        }
    }

    override fun createFragment(): Fragment {
        val intent = intent
        // Category is checked first, then chapter, then the article list. An intent carrying more
        // than one selection uses the earliest match, and one carrying none gets only the
        // hierarchy.
        return when {
            intent.hasExtra("INTENT_EXTRA_NAME_CATEGORY") -> {
                ArticlesFragmentArgs.builder(intent.getIntExtra("INTENT_EXTRA_NAME_HIERARCHY", 0))
                        .category(intent.getParcelableExtra("INTENT_EXTRA_NAME_CATEGORY"))
                        .build()
            }
            intent.hasExtra("INTENT_EXTRA_NAME_CHAPTER") -> {
                ArticlesFragmentArgs.builder(intent.getIntExtra("INTENT_EXTRA_NAME_HIERARCHY", 0))
                        .chapter(intent.getParcelableExtra("INTENT_EXTRA_NAME_CHAPTER"))
                        .build()
            }
            intent.hasExtra("INTENT_EXTRA_NAME_RECOMMENDED_ARTICLES") -> {
                ArticlesFragmentArgs.builder(intent.getIntExtra("INTENT_EXTRA_NAME_HIERARCHY", 0))
                        .recommendedArticles(ArticlesFragment.RecommendedArticles(
                                intent.getStringExtra("INTENT_EXTRA_NAME_TITLE"),
                                intent.getParcelableArrayListExtra("INTENT_EXTRA_NAME_RECOMMENDED_ARTICLES") ?: emptyList()
                        ))
                        .build()
            }
            else -> ArticlesFragmentArgs.builder(intent.getIntExtra("INTENT_EXTRA_NAME_HIERARCHY", 0)).build()
        }
    }
}
