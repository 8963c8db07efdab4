/*
 * Hosts one fragment for the subsidy type carried in the launching intent and uses the intent's
 * title string as the screen title. createIntent packs both extras under private keys, and
 * createFragment and onCreate read them back, so callers must build the intent through
 * createIntent for those reads to find their values.
 */
package jp.quanovel.android.presentation.screens.subsidies

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.SubsidyType

class SubsidiesActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        // The non-null cast throws if the intent carries no subsidy type, so this screen cannot
        // start without one.
        val subsidyType = intent.getSerializableExtra(INTENT_EXTRA_NAME_SUBSIDY_TYPE) as SubsidyType
        return SubsidyTypeFragment.newBuilder(subsidyType).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; a missing title extra gives null here.
        title = intent.getStringExtra(INTENT_EXTRA_NAME_TITLE)
    }

    companion object {
        private const val INTENT_EXTRA_NAME_SUBSIDY_TYPE = "INTENT_EXTRA_NAME_SUBSIDY_TYPE"
        private const val INTENT_EXTRA_NAME_TITLE = "INTENT_EXTRA_NAME_TITLE"

        fun createIntent(context: Context, subsidyType: SubsidyType, title: String): Intent {
            val intent = Intent(context, SubsidiesActivity::class.java)
            intent.putExtra(INTENT_EXTRA_NAME_SUBSIDY_TYPE, subsidyType)
            intent.putExtra(INTENT_EXTRA_NAME_TITLE, title)
            return intent
        }
    }
}
