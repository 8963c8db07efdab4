/*
 * Hosts a single postpartum-care web fragment. createIntent stores the target URL under
 * INTENT_EXTRA_URL, and createFragment reads the same key from the launching intent to build the
 * fragment, so both sides rely on this constant.
 */
package jp.quanovel.android.presentation.screens.postpartum_care

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class PostpartumCareActivity : SingleFragmentActivity() {

    companion object {
        const val INTENT_EXTRA_URL = "INTENT_EXTRA_URL"

        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, PostpartumCareActivity::class.java)
            intent.putExtra(INTENT_EXTRA_URL, url)
            return intent
        }
    }

    override fun createFragment(): Fragment {
        val url = intent.getStringExtra(INTENT_EXTRA_URL)
        return PostpartumCareFragmentCreator.builderWithUrl(url).build()
    }
}
