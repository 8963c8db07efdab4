/*
 * Hosts FeedbackFragment under a title-less toolbar and closes itself when the injected
 * FeedbackCloseHandler reports a click. onCreate inflates the layout, injects, binds the handler
 * to the layout and registers this activity as its listener before adding the fragment to
 * content_view. onDestroy calls refresh on the handler, which drops that listener.
 */
package jp.quanovel.android.presentation.screens.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseActivity
import jp.quanovel.android.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity(),FeedbackCloseHandler.CloseListener {

    @Inject
    lateinit var viewModel: FeedbackCloseHandler
    private lateinit var binding: ActivityFeedbackBinding

    /**
     * Turns off home, up, title and logo, so the toolbar shows only what the layout puts in it.
     */
    private fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayUseLogoEnabled(false)
        }
    }

    override fun onClose() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityFeedbackBinding>(this, R.layout.activity_feedback)
        // Injection must happen before the handler is bound below, or reading the lateinit field
        // would throw.
        activityComponent.inject(this)
        binding.viewModel = viewModel
        viewModel.listener = this
        val toolbar = binding.toolbar
        setupToolbar(toolbar)
        showFragment(FeedbackFragment.newInstance(), R.id.content_view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the handler's listener so it no longer refers to this destroyed activity.
        viewModel.refresh()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, FeedbackActivity::class.java)
        }
    }

}
