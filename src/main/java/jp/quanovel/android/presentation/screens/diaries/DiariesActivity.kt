/*
 * Hosts the diaries screen as a single fragment and passes the ParentRole to it through the
 * launching Intent, where newIntent stores it as a Serializable extra.
 */
package jp.quanovel.android.presentation.screens.diaries

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.ParentRole

class DiariesActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        // The Intent must come from newIntent; if the extra is missing, the cast to the non-null
        // ParentRole throws.
        val role = intent.getSerializableExtra(INTENT_EXTRA_NAME_ROLE) as ParentRole
        return DiariesFragmentBuilder.newBuilder(role).build()
    }

    companion object Launcher {
        private const val INTENT_EXTRA_NAME_ROLE = "INTENT_EXTRA_NAME_ROLE"

        fun newIntent(context: Context, role: ParentRole): Intent {
            val intent = Intent(context, DiariesActivity::class.java)
            intent.putExtra(INTENT_EXTRA_NAME_ROLE, role)
            return intent
        }

    }
}
