package jp.quanovel.android.presentation.screens.foods.ng

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

/**
 * Plain host for FoodsNgFragment; the intent carries no extras.
 */
class FoodsNgActivity : SingleFragmentActivity() {
    /* provide the fragment */

    override fun createFragment(): Fragment {
        return FoodsNgFragment.newInstance()
    }

    companion object {

        /**
         * Helper method for creating an intent to this activity from others.
         */
        fun createIntent(context: Context): Intent {
            // No extras are needed because FoodsNgFragment.newInstance takes no arguments.
            return Intent(context, FoodsNgActivity::class.java)
        }
    }
}
