/*
 * Supplies text for a message dialog with one button. OK is exposed as the negative text, and the
 * positive text is always null. Pressing OK resets through ResetRepository and opens the splash
 * screen; the positive click does nothing.
 */
package jp.quanovel.android.l.a.messageargs

import android.view.View
import jp.quanovel.android.dialog.base.DialogViewModel
import jp.quanovel.android.data.repository.ResetRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator

class MessageDialogViewModel(private val navigator: ActivityNavigator,
                             private val resetUseCase: ResetRepository) : DialogViewModel() {

    private var body: String? = null
    private var okText: String? = null
    private var title: String? = null

    /**
     * The title and body are shown over the single OK button, the negative one as in the other message dialogs.
     */
    override val messageText: String? get() {
        return body
    }

    override fun refresh() {
    }

    override val titleText: String? get() {
        return title
    }

    override val positiveText: String? get() {
        return null
    }

    override val negativeText: String? get() {
        return okText
    }

    override fun onPositiveClick(view: View) {}

    override fun onNegativeClick(view: View) {
        // Reset runs before navigation, so the splash screen is opened only after the reset call
        // returns.
        resetUseCase.reset()
        navigator.openSplash()
    }

    fun setTitle(title: String?) {
        this.title = title
        // Each setter notifies its bound property ids so the layout reads the new values; 195 is
        // notified by both setTitle and setBody.
        notifyPropertyChanged(210)
        notifyPropertyChanged(211)
        notifyPropertyChanged(195)
    }


    fun setOkText(okText: String?) {
        this.okText = okText
        notifyPropertyChanged(155)
        notifyPropertyChanged(156)
    }

    fun setBody(body: String?) {
        this.body = body
        notifyPropertyChanged(131)
        notifyPropertyChanged(132)
        notifyPropertyChanged(195)
    }
}
