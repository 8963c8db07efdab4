/*
 * Single-fragment host for the counter screen. It adds a help menu item that opens a description
 * dialog, and keeps the display lit only while the activity sits between onResume and onPause.
 */
package jp.quanovel.android.presentation.screens.birth_pains.counter

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.fragment.app.Fragment
import jp.quanovel.android.R
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.l.a.injectors.BirthPainsDescriptionDialog

class BirthPainsCounterActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return BirthPainsCounterFragment.newInstance()
    }

    /**
     * Returning true makes the inflated help menu appear.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_help -> {
                // Consuming the click here stops it from reaching the superclass handler.
                showDialog(BirthPainsDescriptionDialog.newInstance())
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        // The flag is added on each resume and cleared on each pause, so the screen stays on while
        // the counter is visible but not in the background.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, BirthPainsCounterActivity::class.java)
        }
    }
}
