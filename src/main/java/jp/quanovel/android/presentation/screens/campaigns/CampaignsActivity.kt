/*
 * Hosts the campaigns list as its single fragment and offers an intent factory, so callers can
 * start this screen without building the intent themselves.
 */
package jp.quanovel.android.presentation.screens.campaigns

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class CampaignsActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return CampaignsFragment.newInstance()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, CampaignsActivity::class.java)
        }
    }
}
