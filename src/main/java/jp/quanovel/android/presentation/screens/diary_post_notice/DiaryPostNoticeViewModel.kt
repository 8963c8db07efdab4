/*
 * Handles the notice screen's actions: opening the terms screen through ActivityNavigator tagged
 * with this screen as its origin, finishing the hosting activity on close, and logging the screen
 * view to analytics. refresh does nothing.
 */
package jp.quanovel.android.presentation.screens.diary_post_notice

import android.app.Activity
import android.view.View

import androidx.databinding.BaseObservable

import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.screens.terms.TermsActivity

class DiaryPostNoticeViewModel(private val navigator: ActivityNavigator,
                               private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository) : BaseObservable(), Refreshable {

    /**
     * 利用規約 へ
     *
     * @param view View
     */
    fun onTermsClick(view: View) {
        // Only the origin value is passed on; the view argument is not used.
        navigator.openTerms(TermsActivity.TermsFrom.REGISTER_DIARY_NOTICE)
    }

    /**
     * 閉じるボタン押下時
     *
     * @param view View
     */
    fun onCloseClick(view: View) {
        (view.context as? Activity)?.finish()
    }

    /**
     * 画面遷移のトラッキング
     */
    fun trackScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.REGISTER_DIARY_NOTICE)
    }

    /** {@inheritDoc} */
    override fun refresh() {


    }
}
