/*
 * Shows the terms of service in one fragment and passes along which screen opened it, so the
 * fragment can tag analytics. createIntent stores the origin as a serializable enum extra, and
 * createFragment maps it to the fragment's own Source enum.
 */
package jp.quanovel.android.presentation.screens.terms

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class TermsActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        // A missing extra, or one that is not a TermsFrom, builds the fragment with no origin, so
        // its onResume logs no screen view.
        val from = intent.getSerializableExtra(INTENT_EXTRA_NAME_FROM) as? TermsFrom ?: return TermsFragment2.newBuilder().build()

        return when (from) {
            TermsFrom.OPENING -> TermsFragment2.newBuilder().setOrigin(TermsFragment.Source.OPENING).build()
            TermsFrom.SETTINGS -> TermsFragment2.newBuilder().setOrigin(TermsFragment.Source.SETTINGS).build()
            TermsFrom.REGISTER_DIARY_NOTICE -> TermsFragment2.newBuilder().setOrigin(TermsFragment.Source.REGISTER_DIARY_NOTICE).build()
            TermsFrom.REGISTER_BIRTHED_DATE -> TermsFragment2.newBuilder().setOrigin(TermsFragment.Source.REGISTER_BIRTHED_DATE).build()
            TermsFrom.APP_SHARING_SETTING -> TermsFragment2.newBuilder().setOrigin(TermsFragment.Source.APP_SHARING_SETTING).build()
            TermsFrom.APP_SHARING_INPUT -> TermsFragment2.newBuilder().setOrigin(TermsFragment.Source.APP_SHARING_INPUT).build()
        }
    }

    /**
     * Mirrors TermsFragment.Source name for name; a value added here needs a matching Source value
     * and a branch in createFragment.
     */
    enum class TermsFrom {
        OPENING,
        SETTINGS,
        REGISTER_DIARY_NOTICE,
        REGISTER_BIRTHED_DATE,
        APP_SHARING_SETTING,
        APP_SHARING_INPUT
    }

    companion object IntentFactory {
        private const val INTENT_EXTRA_NAME_FROM = "INTENT_EXTRA_NAME_FROM"

        fun createIntent(context: Context, from: TermsFrom): Intent = Intent(context, TermsActivity::class.java)
            .apply { putExtra(INTENT_EXTRA_NAME_FROM, from) }
    }
}
