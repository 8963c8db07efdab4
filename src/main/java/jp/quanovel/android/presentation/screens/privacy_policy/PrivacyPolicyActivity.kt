/*
 * Shows the privacy policy screen and records which part of the app opened it. createIntent stores
 * a From value as a serializable extra. createFragment turns that value into the fragment's own
 * From enum constant of the same name, then builds the fragment through PrivacyPolicyArgs.
 */
package jp.quanovel.android.presentation.screens.privacy_policy

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class PrivacyPolicyActivity : SingleFragmentActivity() {
    /**
     * Must keep the same constants as PrivacyPolicyFragment.From. The exhaustive when in
     * createFragment will not compile until a new constant gets a matching branch.
     */
    enum class From {
        OPENING,
        FEEDBACK,
        SETTINGS,
        REGISTER_BIRTHED_DATE,
        APP_SHARING_SETTING,
        APP_SHARING_INPUT,
        THANKS_MESSAGE
    }

    companion object IntentFactory {
        private const val INTENT_EXTRA_NAME = "INTENT_EXTRA_NAME_FROM"

        fun createIntent(
                context: Context,
                from: PrivacyPolicyActivity.From
        ): Intent {
            return Intent(context, PrivacyPolicyActivity::class.java).apply {
                putExtra(INTENT_EXTRA_NAME, from)
            }
        }
    }

    override fun createFragment(): Fragment {
        // The cast is non-nullable and has no fallback, so an intent not built by createIntent
        // makes this line throw.
        val from = intent.getSerializableExtra(INTENT_EXTRA_NAME) as PrivacyPolicyActivity.From

        return when (from) {
            PrivacyPolicyActivity.From.OPENING -> PrivacyPolicyArgs.builder(PrivacyPolicyFragment.From.OPENING).build()
            PrivacyPolicyActivity.From.FEEDBACK -> PrivacyPolicyArgs.builder(PrivacyPolicyFragment.From.FEEDBACK).build()
            PrivacyPolicyActivity.From.SETTINGS -> PrivacyPolicyArgs.builder(PrivacyPolicyFragment.From.SETTINGS).build()
            PrivacyPolicyActivity.From.REGISTER_BIRTHED_DATE -> PrivacyPolicyArgs.builder(PrivacyPolicyFragment.From.REGISTER_BIRTHED_DATE).build()
            PrivacyPolicyActivity.From.APP_SHARING_SETTING -> PrivacyPolicyArgs.builder(PrivacyPolicyFragment.From.APP_SHARING_SETTING).build()
            PrivacyPolicyActivity.From.APP_SHARING_INPUT -> PrivacyPolicyArgs.builder(PrivacyPolicyFragment.From.APP_SHARING_INPUT).build()
            PrivacyPolicyActivity.From.THANKS_MESSAGE -> PrivacyPolicyArgs.builder(PrivacyPolicyFragment.From.THANKS_MESSAGE).build()
        }
    }

}
