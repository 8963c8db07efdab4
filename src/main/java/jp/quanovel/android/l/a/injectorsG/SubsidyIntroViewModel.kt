/*
 * Backs the subsidy introduction page. Bound click handlers forward close, detail and accept
 * events to one registered listener, and accepting also records onboarding as done. Screen views
 * are logged to Firebase analytics on request.
 */
package jp.quanovel.android.l.a.injectorsG

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class SubsidyIntroViewModel(private val actionFlagRepository: ActionFlagRepository,
                            private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository) : BaseObservable(), Refreshable {
    interface Listener {
        fun onCloseRequested()
        fun onDetailRequested()
        fun onAccepted()
    }

    private var listener: Listener? = null

    override fun refresh() {
        // Dropping the listener makes later clicks no-ops until setListener is called again.
        listener = null
    }

    /**
     * 呼び出し元から閉じるリクエストを行う
     * @param view クリックイベントを拾ったView
     */
    @Suppress("UNUSED_PARAMETER")
    fun onCloseClicked(view: View) {
        listener?.onCloseRequested()
    }

    /**
     * 詳細がクリックされた場合
     * @param view クリックイベントを拾ったView
     */
    @Suppress("UNUSED_PARAMETER")
    fun onDetailClicked(view: View) {
        listener?.onDetailRequested()
    }

    /**
     * 同意ボタンがクリックされた場合
     * @param view クリックイベントを拾ったView
     */
    @Suppress("UNUSED_PARAMETER")
    fun onAcceptClicked(view: View) {
        // Written before the callback and even when no listener is set, so the flag is stored on
        // every tap and a listener already sees it saved.
        actionFlagRepository.setOnboardingDone(true)
        listener?.onAccepted()
    }

    /**
     * 表示トラッキングをfirebaseに送信する
     */
    fun trackIntroDialogShown() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.SUBSIDY_INTRODUCTION_DIALOG2)
    }

    /**
     * リスナーを登録する
     *
     * 登録済みのリスナーは上書きされる
     * @param listener リスナーインスタンス
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }
}
