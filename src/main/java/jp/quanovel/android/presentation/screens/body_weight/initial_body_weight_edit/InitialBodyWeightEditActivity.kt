/*
 * Launches the weight-only editor as a single-fragment host: createIntent builds a plain intent
 * with no extras, and createFragment supplies a new InitialBodyWeightEditFragment holding the
 * form.
 */
package jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class InitialBodyWeightEditActivity : SingleFragmentActivity() {

    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, InitialBodyWeightEditActivity::class.java)
        }
    }

    override fun createFragment(): Fragment {
        return InitialBodyWeightEditFragment()
    }
}
