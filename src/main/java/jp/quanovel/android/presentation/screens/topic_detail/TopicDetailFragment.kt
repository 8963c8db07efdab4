/*
 * Shows a topic in a web view using arguments read into topicUrl, topicId and topicType. onAttach
 * hands these to the view model and starts loading. A non-empty url is set before loadTopic, which
 * then skips the fetch; otherwise the topic is fetched by id. Error messages appear in a dialog
 * whose OK button closes the activity.
 */
package jp.quanovel.android.presentation.screens.topic_detail

import android.content.Context
import jp.quanovel.android.injection.viewmodel.BaseWebFragment
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs
import jp.quanovel.android.model.LaunchSource
import jp.quanovel.android.presentation.helper.UriDecorator

class TopicDetailFragment : BaseWebFragment<TopicDetailViewModel>(),
        TopicDetailViewModel.Listener, AppSharingMessageDialog.Listener {

    var topicUrl: String? = null
    var topicId: Int = 0
    lateinit var topicType: LaunchSource

    override fun onAttach(context: Context) {
        super.onAttach(context)

        component().inject(this)
        // Must run before the fields below are read; topicType is lateinit and onResume would
        // throw if it were never set.
        TopicDetailFragment2.readArguments(this)
        topicUrl?.let {
            // An empty url is treated the same as no url, leaving the id fetch to supply one.
            if (it.isNotEmpty()) {
                viewModel.setUrl(
                    UriDecorator.decorateUriToString(
                        it
                )
                )
            }
        }

        viewModel.topicId = topicId
        viewModel.listener = this
        // Returns early inside the view model when setUrl above already provided a url.
        viewModel.loadTopic()
    }

    override fun onOkClicked(dialogFragment: AppSharingMessageDialog) {
        // OK finishes the activity because the topic could not be shown; isFinishing guards
        // against a second finish.
        val activity = activity ?: return
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackTopicView(topicType)
    }

    override fun showErrorMessage(messageId: Int) {
        val messageDialogFragment = MessageDialogArgs.withMessage(getString(messageId))
                .build()
        showDialog(messageDialogFragment)
    }

}
