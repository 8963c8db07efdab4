/*
 * Opens the pregnancy date registration screen in one of two date modes. Callers build the intent
 * with createIntent, which stores the mode as a serializable extra. createFragment reads the mode
 * back and passes it to the fragment through PregnancyRegisterArgs.
 */
package jp.quanovel.android.presentation.screens.pregnancy_register

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.presentation.fragment.date.PregnancyDateViewModel

class PregnancyRegisterActivity : SingleFragmentActivity() {

    companion object IntentFactory {
        private const val INTENT_EXTRA_NAME_MODE: String = "INTENT_EXTRA_NAME_MODE"

        fun createIntent(
                context: Context,
                mode: PregnancyDateViewModel.DateType
        ): Intent {
            return Intent(context, PregnancyRegisterActivity::class.java).apply {
                putExtra(INTENT_EXTRA_NAME_MODE, mode)
            }
        }
    }

    override fun createFragment(): Fragment {
        // If the intent is missing, the extra is missing or the extra has another type, the mode
        // falls back to the due date instead of failing.
        val mode: PregnancyDateViewModel.DateType =
                intent?.getSerializableExtra(INTENT_EXTRA_NAME_MODE) as? PregnancyDateViewModel.DateType
                        ?: PregnancyDateViewModel.DateType.DUE_DATE

        return PregnancyRegisterArgs.builder(mode).build()
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }
}
