/*
 * Shows one content page in a single hosted fragment, built from the URL in the intent extra, and
 * forwards back presses to that fragment through a view model shared at activity scope.
 */
package jp.quanovel.android.presentation.screens.contents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import jp.quanovel.android.core.base.SingleFragmentActivity

class ContentsActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        return ContentsFragmentCreator.newBuilder(intent.getStringExtra("INTENT_EXTRA_URL")).build()
    }

    lateinit var activityViewModel: ContentsActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this activity, so the fragment, asking its activity's provider, receives the
        // same instance and sees each back press.
        activityViewModel = ViewModelProvider(this).get(ContentsActivityViewModel::class.java)
    }

    companion object {
        fun createIntent(
                context: Context,
                url: String
        ): Intent {
            return Intent(context, ContentsActivity::class.java).apply {
                putExtra("INTENT_EXTRA_URL", url)
            }
        }
    }

    override fun onBackPressed() {
        // The fragment decides whether to navigate back in the web view or finish
        activityViewModel.backPressed.value = true
    }
}
