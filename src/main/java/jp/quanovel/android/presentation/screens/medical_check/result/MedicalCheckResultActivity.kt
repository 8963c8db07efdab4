/*
 * Shows the details of one checkup set. The companion puts the set in the intent, createFragment
 * moves it into fragment arguments, and onCreate uses the set's name as the action bar title. The
 * help entry opens the description screen.
 */
package jp.quanovel.android.presentation.screens.medical_check.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.Fragment

import jp.quanovel.android.R
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.DetailSet
import jp.quanovel.android.presentation.screens.medical_check.description.MedicalCheckDescriptionActivity

class MedicalCheckResultActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        // This is null if the extra is absent, and the builder receives it as is.
        val check = intent
                .getParcelableExtra<DetailSet?>(INTENT_EXTRA_NAME_CHECK)
        return MedicalCheckResultArgs.newBuilder(check).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is read again here. If the set's name is null the title becomes empty, and
        // with no extra the default title stays.
        if (intent.hasExtra(INTENT_EXTRA_NAME_CHECK)) {
            val check = intent
                    .getParcelableExtra<DetailSet?>(INTENT_EXTRA_NAME_CHECK)
            supportActionBar?.title = check?.name ?: ""
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_help -> {
                startActivity(MedicalCheckDescriptionActivity.createIntent(this))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * The key is private, so callers set it through createIntent.
         */
        private const val INTENT_EXTRA_NAME_CHECK = "INTENT_EXTRA_NAME_CHECK"

        fun createIntent(context: Context, check: DetailSet): Intent {
            val intent = Intent(context, MedicalCheckResultActivity::class.java)
            intent.putExtra(INTENT_EXTRA_NAME_CHECK, check)
            return intent
        }
    }
}
