/*
 * Hosts the app-sharing description screen. SingleFragmentActivity asks createFragment for its
 * content, and each call returns a fresh AppSharingDescriptionFragment. Callers start the screen
 * with the Intent from createIntent, which carries no extras.
 */
package jp.quanovel.android.presentation.screens.app_sharing.description

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

/**
 * アプリ間データ共有の概要画面Activity
 */
class AppSharingDescriptionActivity : SingleFragmentActivity() {

    /**
     * AppSharingDescriptionFragment生成
     * 引数なし
     * 
     * @return AppSharingDescriptionFragment
     */
    override fun createFragment(): Fragment {
        return AppSharingDescriptionFragment.newInstance()
    }

    companion object {

        /**
         * Intent生成
         *
         * @param context
         * @return Intent
         */
        fun createIntent(context: Context): Intent {
            // An explicit intent with no extras is enough, since the fragment takes no arguments.
            return Intent(context, AppSharingDescriptionActivity::class.java)
        }
    }
}
