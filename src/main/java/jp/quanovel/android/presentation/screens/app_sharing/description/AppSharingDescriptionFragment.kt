/*
 * Shows the app-sharing description as a web page through BaseWebFragment, backed by
 * AppSharingDescriptionViewModel. The view model is injected in onAttach, before the onResume call
 * that reads it, and every resume logs a screen view through it.
 */
package jp.quanovel.android.presentation.screens.app_sharing.description

import android.content.Context
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

/**
 * アプリ間データ共有の概要画面Fragment
 */
class AppSharingDescriptionFragment : BaseWebFragment<AppSharingDescriptionViewModel>() {

    override fun onResume() {
        super.onResume()
        /**
         * GA通信
         * 画面のトラッキング
         */
        viewModel.trackScreen()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before onResume, because onResume dereferences viewModel.
        component().inject(this)
    }

    companion object {
        /**
         * AppSharingDescription画面Fragment生成
         *
         * @return AppSharingDescriptionFragment
         */
        fun newInstance(): AppSharingDescriptionFragment {
            return AppSharingDescriptionFragment()
        }
    }
}
