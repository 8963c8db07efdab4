/*
 * Hosts a single questions fragment and chooses its arguments from launch extras set by the two
 * companion intent factories. A question extra wins over a category extra, and with neither the
 * fragment is built with no arguments. The child-category flag is read for both argument cases and
 * defaults to true. A question intent always gets true, since its factory never puts the flag.
 */
package jp.quanovel.android.presentation.screens.questions

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.Category
import jp.quanovel.android.model.Question

class QuestionsActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        val intent = intent
        val loadChildCategory = intent.getBooleanExtra(INTENT_EXTRA_NAME_LOAD_CHILD_CATEGORY, true)
        return when {
            // Checked first, so an intent carrying both extras opens by question and ignores the
            // category.
            intent.hasExtra(INTENT_EXTRA_NAME_QUESTION) -> {
                QuestionsFragmentCreator.builder()
                        .setMenuQuestion(intent.getParcelableExtra(INTENT_EXTRA_NAME_QUESTION))
                        .setLoadChildCategory(loadChildCategory)
                        .build()
            }
            intent.hasExtra(INTENT_EXTRA_NAME_CATEGORY) -> {
                QuestionsFragmentCreator.builder()
                        .setCategory(intent.getParcelableExtra(INTENT_EXTRA_NAME_CATEGORY))
                        .setLoadChildCategory(loadChildCategory)
                        .build()
            }
            else -> QuestionsFragmentCreator.builder().build()
        }
    }

    companion object {
        /**
         * The keys are private, so intents need to come from the factories below for their extras
         * to match what createFragment reads.
         */
        private const val INTENT_EXTRA_NAME_CATEGORY = "INTENT_EXTRA_NAME_CATEGORY"
        private const val INTENT_EXTRA_NAME_QUESTION = "INTENT_EXTRA_NAME_QUESTION"
        private const val INTENT_EXTRA_NAME_LOAD_CHILD_CATEGORY = "INTENT_EXTRA_NAME_LOAD_CHILD_CATEGORY"

        fun createCategoryIntent(context: Context, category: Category, loadChildCategory: Boolean): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            intent.putExtra(INTENT_EXTRA_NAME_CATEGORY, category)
            intent.putExtra(INTENT_EXTRA_NAME_LOAD_CHILD_CATEGORY, loadChildCategory)
            return intent
        }

        fun createQuestionIntent(context: Context, question: Question): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            intent.putExtra(INTENT_EXTRA_NAME_QUESTION, question)
            return intent
        }
    }
}
