/*
 * Relays the first page's close and next button taps to the fragment through Page1ViewCallback,
 * and logs the page's screen view. The fragment sets callback in onCreateView, and refresh clears
 * it, after which taps are ignored.
 */
package jp.quanovel.android.l.a.injectorsG

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable

/**
 * [SubsidyIntroductionPage1Fragment] のViewModel.
 *
 */
class SubsidyIntroductionPage1ViewModel(
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {

    /**
     * ViewModelからFragmentへのコールバックインタフェース定義.
     */
    interface Page1ViewCallback {

        fun onCloseRequested()

        fun onNextRequested()
    }

    var callback: Page1ViewCallback? = null

    /**
     * 閉じるボタン押下時の処理.
     *
     * @param view [View]
     */
    fun onCloseClicked(view: View) {
        callback?.onCloseRequested()
    }

    /**
     * 次へ遷移ボタン押下時の処理.
     *
     * @param view [View]
     */
    fun onNextClicked(view: View) {
        callback?.onNextRequested()
    }

    fun logDialogShown() {
        // Called from the fragment's onPageChanged each time the pager selects this page, so it
        // may log more than once per dialog.
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.SUBSIDY_INTRODUCTION_DIALOG1)
    }

    override fun refresh() {
        callback = null
    }
}
