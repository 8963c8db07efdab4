/*
 * Hosts the screen built by FoodsOkFragment: the base single-fragment activity calls
 * createFragment for its content, and createIntent starts it with no extras.
 */
package jp.quanovel.android.presentation.screens.foods.ok

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class FoodsOkActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        return FoodsOkFragment.newInstance()
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, FoodsOkActivity::class.java)
        }
    }
}
