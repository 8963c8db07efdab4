/*
 * Hosts the kick counter fragment in a single-fragment activity. It adds a help menu item that
 * opens the kicks description dialog. The activity keeps the screen awake only between onResume
 * and onPause, so the display can stay on while kicks are counted.
 */
package jp.quanovel.android.presentation.screens.baby_kicks.counter

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.fragment.app.Fragment
import jp.quanovel.android.R
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.kicks.description.KicksDescriptionDialog

class BabyKicksCounterActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return BabyKicksCounterFragment.create()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the help item is handled here, and every other item goes to the superclass.
        return if (item.itemId == R.id.action_help) {
            showDialog(KicksDescriptionDialog.newInstance())
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Clearing the flag on pause means the screen can turn off normally once the counter is no
     * longer in the foreground.
     */
    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        /**
         * Callers start the screen with this intent; it carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, BabyKicksCounterActivity::class.java)
        }
    }
}
