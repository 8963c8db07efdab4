/*
 * Hosts the diary posting notice screen by letting SingleFragmentActivity show one
 * DiaryPostNoticeFragment, and callers start it with the intent built by newIntent.
 */
package jp.quanovel.android.presentation.screens.diary_post_notice

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.quanovel.android.core.base.SingleFragmentActivity

/**
 * 日記投稿に関する注意事項Activity
 *
 * @see SingleFragmentActivity
 */
class DiaryPostNoticeActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment = DiaryPostNoticeFragment.newFragment()

    companion object {

        // Carries no extras, so the screen takes no input from its caller.
        fun newIntent(context: Context): Intent = Intent(context, DiaryPostNoticeActivity::class.java)
    }
}
