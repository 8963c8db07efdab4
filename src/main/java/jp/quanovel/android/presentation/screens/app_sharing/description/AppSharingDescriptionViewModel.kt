/*
 * Supplies the description screen's page and analytics. The init block points WebViewModel's
 * currentUrl at the instruction URL string resource, and trackScreen logs the
 * APP_SHARING_DESCRIPTION screen view through the stored analytics repository.
 */
package jp.quanovel.android.presentation.screens.app_sharing.description

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

/**
 * アプリ間データ共有の概要画面ViewModel
 */
class AppSharingDescriptionViewModel (
    context: Context,
    firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : WebViewModel(context, firebaseAnalyticsRepository) {

    /**
     * A plain constructor parameter is not a property, so the repository is copied into this field
     * in init so that trackScreen can reach it.
     */
    private val analyticsRepository: FirebaseAnalyticsRepository

    /**
     * アプリ間データ共有のトラッキング
     * GA通知
     */
    fun trackScreen() {
        analyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.APP_SHARING_DESCRIPTION)
    }

    /**
     * コンストラクタ
     * WebViewModelのコンストラクタ呼び出し
     * 
     * @param context
     * @param firebaseAnalyticsRepository
     */
    init {
        analyticsRepository = firebaseAnalyticsRepository
        // currentUrl is inherited from WebViewModel, so it holds the URL as soon as the view model
        // has been constructed.
        currentUrl = context.getString(R.string.app_sharing_paring_instruction_url)
    }
}
