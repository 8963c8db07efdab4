/*
 * Hosts the screen built by FoodsQAndAFragment: the base single-fragment activity calls
 * createFragment for its content, and createIntent starts it with no extras.
 */
package jp.quanovel.android.presentation.screens.foods.q_and_a

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class FoodsQAndAActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return FoodsQAndAFragment.newInstance()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, FoodsQAndAActivity::class.java)
        }
    }
}
