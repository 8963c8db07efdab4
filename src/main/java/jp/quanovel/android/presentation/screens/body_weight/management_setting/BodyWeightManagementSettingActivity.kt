/*
 * Provides the body-weight management settings screen. createIntent builds the launch intent, and
 * the base activity shows the fragment that createFragment returns.
 */
package jp.quanovel.android.presentation.screens.body_weight.management_setting

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class BodyWeightManagementSettingActivity : SingleFragmentActivity() {

    companion object {

        /**
         * Intent を作成する
         */
        fun createIntent(context: Context): Intent {
            // No extras are attached, so the screen takes no input from its caller.
            return Intent(context, BodyWeightManagementSettingActivity::class.java)
        }
    }

    override fun createFragment(): Fragment {
        return BodyWeightManagementSettingFragment()
    }
}
