package jp.quanovel.android.presentation.screens.foods.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.FoodGuide

class FoodDetailActivity : SingleFragmentActivity() {
    // Provide the fragment

    override fun createFragment(): Fragment {
        // The extra must be set through createIntent; if it is missing, the cast throws and the
        // screen fails to start.
        val foodType: FoodGuide = intent.getSerializableExtra(INTENT_EXTRA_NAME_FOOD_TYPE) as FoodGuide
        return FoodDetailFragmentCreator.newBuilder(foodType).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Show the title
        title = intent.getStringExtra(INTENT_EXTRA_NAME_TITLE)
    }

    companion object {
        // Extras

        private const val INTENT_EXTRA_NAME_FOOD_TYPE = "INTENT_EXTRA_NAME_FOOD_TYPE"
        private const val INTENT_EXTRA_NAME_TITLE = "INTENT_EXTRA_NAME_TITLE"

        /**
         * Helper method for creating an intent to this activity from others.
         */
        fun createIntent(context: Context, foodType: FoodGuide, title: String): Intent {
            // Both extras are needed by this activity; FoodGuide goes in as a Serializable and is
            // read back under the same key.
            return Intent(context, FoodDetailActivity::class.java).apply {
                putExtra(INTENT_EXTRA_NAME_FOOD_TYPE, foodType)
                putExtra(INTENT_EXTRA_NAME_TITLE, title)
            }
        }
    }
}
