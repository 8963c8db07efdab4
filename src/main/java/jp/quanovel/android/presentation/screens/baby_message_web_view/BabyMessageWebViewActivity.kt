/*
 * Opens a single-fragment screen for one URL. newIntent stores the URL as an intent extra, and
 * createFragment reads it back and passes it to the generated fragment-argument builder.
 */
package jp.quanovel.android.presentation.screens.baby_message_web_view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class BabyMessageWebViewActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        // getStringExtra returns null when the activity was started without newIntent, so the
        // builder can receive a null URL.
        return BabyMessageWebViewFragmentArgs
                .builder(intent.getStringExtra(INTENT_EXTRA_URL))
                .build()
    }

    companion object {
        private const val INTENT_EXTRA_URL = "INTENT_EXTRA_URL"

        fun newIntent(context: Context, url: String): Intent {
            return Intent(context, BabyMessageWebViewActivity::class.java).apply {
                putExtra(INTENT_EXTRA_URL, url)
            }
        }
    }
}
