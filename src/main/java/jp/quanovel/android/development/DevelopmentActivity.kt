/*
 * Hosts a single DevelopmentFragment. newIntent builds an explicit Intent for this activity, and
 * the SingleFragmentActivity base gets the screen's content by calling createFragment.
 */
package jp.quanovel.android.development

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

/**
 * デベロップメントフラグの画面
 */
class DevelopmentActivity : SingleFragmentActivity() {

    companion object {
        /**
         * インスタンスを生成する
         *
         * @param context context
         * @return Intent Intent
         */
        fun newIntent(context: Context): Intent {
            // The intent carries no extras, so the screen needs no arguments to start.
            return Intent(context, DevelopmentActivity::class.java)
        }
    }

    override fun createFragment(): Fragment {
        return DevelopmentFragment.newInstance()
    }
}
