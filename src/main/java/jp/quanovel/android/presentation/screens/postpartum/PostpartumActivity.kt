/*
 * Hosts a single postpartum web fragment. createIntent puts the target URL into the launch Intent
 * under INTENT_EXTRA_URL, and createFragment reads that same extra back to build the fragment.
 */
package jp.quanovel.android.presentation.screens.postpartum

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class PostpartumActivity : SingleFragmentActivity() {

    companion object {
        const val INTENT_EXTRA_URL = "INTENT_EXTRA_URL"

        /**
         * Launch through this method so that the extra read by createFragment is set.
         */
        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, PostpartumActivity::class.java)
            intent.putExtra(INTENT_EXTRA_URL, url)
            return intent
        }
    }

    override fun createFragment(): Fragment {
        return PostpartumFragmentCreator.builderWithUrl(intent.getStringExtra(INTENT_EXTRA_URL)).build()
    }
}
