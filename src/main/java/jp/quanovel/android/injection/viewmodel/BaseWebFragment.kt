/*
 * Base fragment that hosts a WebView bound to a WebViewModel subclass. It inflates
 * FragmentWebBinding, configures the WebView's settings, and keeps the WebView in step with the
 * fragment lifecycle. As the view model's RetryListener, it shows a MaintenanceDialog when the
 * service is unavailable.
 */
package jp.quanovel.android.injection.viewmodel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.databinding.FragmentWebBinding

/**
 * WebViewを表示するためのビューを持つFragment
 *
 * @see FragmentWebBinding
 */
abstract class BaseWebFragment<ViewModelType : WebViewModel> : BaseFragment(), WebViewModel.RetryListener {

    /**
     * Subclasses must assign this before onCreateView runs, because the binding and retryListener
     * read it there.
     */
    lateinit var viewModel: ViewModelType

    private lateinit var binding: FragmentWebBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWebBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@BaseWebFragment.viewModel
        }

        // Lets the view model call back into onServiceUnavailable on this fragment.
        viewModel.retryListener = this

        binding.webView.settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            // Compatibility mode lets the WebView load some insecure content inside a secure page
            // instead of blocking all of it.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        return binding.root
    }

    /**
     * Uses the binding set in onCreateView. After destroying the WebView, it resets the view model
     * through refresh.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
        viewModel.refresh()
    }

    /**
     * Pauses the WebView together with the fragment; onResume undoes this.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onServiceUnavailable() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
