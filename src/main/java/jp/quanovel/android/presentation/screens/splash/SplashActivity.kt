/*
 * Hosts the splash screen. It sets the data-bound layout, injects dependencies and lets the
 * content draw behind the status bar. It then places a SplashFragment into the content_view
 * container, where the start-up flow runs.
 */
package jp.quanovel.android.presentation.screens.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseActivity

/**
 * スプラッシュScreen
 * SplashViewModelを経由して、ユーザー情報の取得が行われる。
 * 起動Intentのextrasに画面指定がある場合はその画面へ遷移する。
 */
class SplashActivity : BaseActivity() {
    companion object {
        /**
         * Builds an explicit Intent with no extras, so the launch-intent routing in
         * SplashViewModel finds no target screen and falls back to the main screen.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }

    // Fragmentの作成
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_splash)

        // DI
        activityComponent.inject(this)

        // ステータスバーの下までレイアウトを広げる
        findViewById<View>(android.R.id.content).systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        showFragment(SplashFragment.newInstance(), R.id.content_view)
    }
}
