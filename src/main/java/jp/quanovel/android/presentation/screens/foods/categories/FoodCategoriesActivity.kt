package jp.quanovel.android.presentation.screens.foods.categories

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

/**
 * Hosts a single FoodCategoriesFragment and reads no extras, so any plain intent starts it.
 */
class FoodCategoriesActivity : SingleFragmentActivity() {
    /* provide the fragment */

    override fun createFragment(): Fragment {
        return FoodCategoriesFragment.newInstance()
    }

    companion object {

        /**
         * Helper method for creating an intent to this activity from others.
         */
        fun createIntent(context: Context): Intent {
            // Carries no extras because the fragment takes no arguments.
            return Intent(context, FoodCategoriesActivity::class.java)
        }
    }
}
