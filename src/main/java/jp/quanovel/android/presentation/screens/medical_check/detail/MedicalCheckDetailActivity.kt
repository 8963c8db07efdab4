/*
 * Opens one checkup item. The companion packs a title and the item into an intent, createFragment
 * moves the item into generated fragment arguments, and onCreate shows the title in the action
 * bar. The help menu entry leads to the description screen.
 */
package jp.quanovel.android.presentation.screens.medical_check.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.Fragment

import jp.quanovel.android.R
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.NamedItem
import jp.quanovel.android.presentation.screens.medical_check.description.MedicalCheckDescriptionActivity

class MedicalCheckDetailActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        // This is null when the intent lacks the extra, and the null is passed to the argument
        // builder unchanged.
        val detail: NamedItem? = intent
            .getParcelableExtra(INTENT_EXTRA_NAME_DETAIL)
        return MedicalCheckDetailArgs.newBuilder(detail).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a title extra the action bar keeps its default title.
        if (intent.hasExtra(INTENT_EXTRA_NAME_TITLE)) {
            supportActionBar?.title = intent.getStringExtra(INTENT_EXTRA_NAME_TITLE)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the help item is handled here; any other id goes to the superclass, and its result
        // is returned.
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
         * The keys are private, so callers set them through createIntent.
         */
        private const val INTENT_EXTRA_NAME_TITLE = "INTENT_EXTRA_NAME_TITLE"
        private const val INTENT_EXTRA_NAME_DETAIL = "INTENT_EXTRA_NAME_DETAIL"

        fun createIntent(context: Context, title: String, detail: NamedItem): Intent {
            val intent = Intent(context, MedicalCheckDetailActivity::class.java)
            intent.putExtra(INTENT_EXTRA_NAME_TITLE, title)
            intent.putExtra(INTENT_EXTRA_NAME_DETAIL, detail)
            return intent
        }
    }
}
