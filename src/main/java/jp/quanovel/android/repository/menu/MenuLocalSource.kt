/*
 * Builds the fixed menu in code and wraps it in a QuizContent: three categories, one question
 * entry and six chapters. Each entry takes its text from string resources and its image from
 * drawables. Nothing is read from disk or network, so changing the menu means editing these lists
 * together with the matching resources.
 */
package jp.quanovel.android.repository.menu

import android.content.Context
import io.reactivex.Single
import jp.quanovel.android.R
import jp.quanovel.android.model.Category
import jp.quanovel.android.model.Chapter
import jp.quanovel.android.model.Question
import jp.quanovel.android.model.QuizContent

class MenuLocalSource(private val context: Context) {

    fun loadMenu(): Single<QuizContent> {
        // The category ids are not contiguous (2, 6, 9), and each one matches the number in its
        // own resource names, so keep the two in step when you add or change a category. The hex
        // strings are passed through as they are.
        val categories = listOf(
            Category(
                2,
                context.getString(R.string.menu_category2_title),
                context.getString(R.string.menu_category2_caption),
                "FFBAA5",
                R.drawable.menu_category2
            ),
            Category(
                6,
                context.getString(R.string.menu_category6_title),
                context.getString(R.string.menu_category6_caption),
                "FFD188",
                R.drawable.menu_category6
            ),
            Category(
                9,
                context.getString(R.string.menu_category9_title),
                context.getString(R.string.menu_category9_caption),
                "BAE3DF",
                R.drawable.menu_category9
            )
        )
        val question = Question(
            context.getString(R.string.menu_question_title),
            context.getString(R.string.menu_question_sub_title),
            "B7E3FF",
            R.drawable.menu_question
        )

        // Each Chapter gets the same number twice, and that number also appears in its resource
        // names. The order of this list is the order callers receive.
        val chapters = listOf(
            Chapter(1, 1, context.getString(R.string.menu_chapter1_title), R.drawable.menu_chapter1),
            Chapter(2, 2, context.getString(R.string.menu_chapter2_title), R.drawable.menu_chapter2),
            Chapter(3, 3, context.getString(R.string.menu_chapter3_title), R.drawable.menu_chapter3),
            Chapter(4, 4, context.getString(R.string.menu_chapter4_title), R.drawable.menu_chapter4),
            Chapter(5, 5, context.getString(R.string.menu_chapter5_title), R.drawable.menu_chapter5),
            Chapter(6, 6, context.getString(R.string.menu_chapter6_title), R.drawable.menu_chapter6)
        )

        // The strings were already resolved when loadMenu ran, so they follow the locale in force
        // at that call. The Single only emits this prebuilt object, and it succeeds once for each
        // subscriber.
        return Single.create { it.onSuccess(QuizContent(categories, question, chapters)) }
    }
}
