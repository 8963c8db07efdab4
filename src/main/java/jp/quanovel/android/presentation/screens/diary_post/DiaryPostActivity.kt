package jp.quanovel.android.presentation.screens.diary_post

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.Announcement

/**
 * Hosts DiaryPostFragment: a new diary without a diary extra, or the edit of the one passed.
 */
class DiaryPostActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment =
        DiaryPostArgs.newBuilder().diary(intent.getParcelableExtra(INTENT_EXTRA_NAME_DIARY)).build()

    companion object {
        private const val INTENT_EXTRA_NAME_DIARY = "INTENT_EXTRA_NAME_DIARY"

        fun newIntent(context: Context, diary: Announcement? = null): Intent =
            Intent(context, DiaryPostActivity::class.java).putExtra(INTENT_EXTRA_NAME_DIARY, diary)
    }
}
