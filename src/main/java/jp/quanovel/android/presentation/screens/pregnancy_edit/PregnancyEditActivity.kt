/*
 * Opens the pregnancy edit screen for one Mode, carrying it from createIntent's extra into the
 * fragment built by createFragment.
 */
package jp.quanovel.android.presentation.screens.pregnancy_edit

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.ui.base.pregnancyselection.PregnancySelectionViewModel.Mode

class PregnancyEditActivity : SingleFragmentActivity() {
    companion object {
        fun createIntent(context: Context, mode: Mode): Intent =
            Intent(context, PregnancyEditActivity::class.java).apply {
                putExtra("INTENT_EXTRA_NAME_MODE", mode)
            }
    }

    override fun createFragment(): Fragment {
        // The cast fails when the extra is absent, so this activity must be started with an intent
        // made by createIntent.
        val mode = intent?.getSerializableExtra("INTENT_EXTRA_NAME_MODE") as Mode
        return PregnancyEditArgs.builder(mode).build()
    }
}
