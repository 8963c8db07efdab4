/*
 * Hosts the ad detail screen. createIntent puts a Banner into the intent, and createFragment reads
 * it back under the same key to build the fragment through its creator.
 */
package jp.quanovel.android.presentation.screens.ad_detail

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.Banner

class AdDetailActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        // The key must match the one createIntent writes; an intent built without that extra gives
        // a null ad here.
        return AdDetailFragmentCreator.builder(intent.getParcelableExtra(INTENT_EXTRA_NAME_AD)).build()
    }

    companion object {
        private const val INTENT_EXTRA_NAME_AD = "INTENT_EXTRA_NAME_AD"

        fun createIntent(context: Context, ad: Banner): Intent {
            val intent = Intent(context, AdDetailActivity::class.java)
            intent.putExtra(INTENT_EXTRA_NAME_AD, ad)
            return intent
        }
    }
}
