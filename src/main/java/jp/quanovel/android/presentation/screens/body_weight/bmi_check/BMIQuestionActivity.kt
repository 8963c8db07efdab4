/*
 * Opens one guide page from three intent extras. newIntent writes the url, title and index under
 * private keys, so callers have to go through it. createFragment hands the url and index to
 * BmiCheckFragment's builder for the hosted fragment, and onCreate sets the screen title from the
 * title extra.
 */
package jp.quanovel.android.presentation.screens.body_weight.bmi_check

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

/**
 * Shows one weight-management guide page (index 1 to 4) on the web, under the title given.
 */
class BMIQuestionActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        val url = intent.getStringExtra(INTENT_EXTRA_NAME_URL)
        // A missing index extra reads as 0.
        val index = intent.getIntExtra(INTENT_EXTRA_NAME_INDEX, 0)
        return BmiCheckFragment.newBuilder(url, index).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no title extra this sets a null title.
        title = intent.getStringExtra(INTENT_EXTRA_NAME_TITLE)
    }

    companion object {

        private const val INTENT_EXTRA_NAME_URL = "INTENT_EXTRA_NAME_URL"
        private const val INTENT_EXTRA_NAME_TITLE = "INTENT_EXTRA_NAME_TITLE"
        private const val INTENT_EXTRA_NAME_INDEX = "INTENT_EXTRA_NAME_INDEX"

        fun newIntent(context: Context, url: String, title: String, index: Int): Intent {
            return Intent(context, BMIQuestionActivity::class.java).apply {
                putExtra(INTENT_EXTRA_NAME_URL, url)
                putExtra(INTENT_EXTRA_NAME_TITLE, title)
                putExtra(INTENT_EXTRA_NAME_INDEX, index)
            }
        }
    }
}
