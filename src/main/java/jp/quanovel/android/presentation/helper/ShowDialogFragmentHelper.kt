/*
 * Shows a DialogFragment through a fragment manager taken from an activity or a fragment. Instead
 * of calling show directly, it posts a message to a PausableHandler. onPause and onResume, tied to
 * the ON_PAUSE and ON_RESUME lifecycle events, pause and resume that handler, and the handler
 * calls show when it delivers the message.
 */
package jp.quanovel.android.presentation.helper

import android.os.Message
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import jp.quanovel.android.util.handler.PausableHandler

/**
 * 指定のFragmentManagerにdialogFragmentを表示させるヘルパークラス
 */
class ShowDialogFragmentHelper : LifecycleObserver {

    private val handler: ShowDialogFragmentHandler
    /**
     * Set only by the fragment constructor; when present it becomes each dialog's target fragment.
     */
    private val parentFragment: Fragment?

    private data class ShowFragmentHandlerObject(
        val dialogFragment: DialogFragment,
        val tag: String
    )

    /**
     * Activityから呼び出した場合のコンストラクタ
     *
     * @param activity A base activity class.
     */
    constructor(activity: FragmentActivity) {
        handler =
            ShowDialogFragmentHandler(FragmentManagerProvider.ActivityProvider(activity))
        parentFragment = null
    }

    /**
     * Fragmentから呼び出した場合のコンストラクタ
     *
     * @param fragment A show target fragment class.
     */
    constructor(fragment: Fragment) {
        parentFragment = fragment
        handler =
            ShowDialogFragmentHandler(FragmentManagerProvider.FragmentProvider(fragment))
    }

    /**
     * ダイアログを表示させるメソッド
     *
     * @param dialog Dialog class.
     */
    fun showDialog(dialog: DialogFragment) {
        // The default tag is the dialog's simple class name, so two dialogs of one class share a
        // tag.
        showDialog(dialog, dialog::class.java.simpleName)
    }

    /**
     * ダイアログを表示させるメソッド
     *
     * @param dialog Dialog class.
     * @param tag Identity of FragmentManager.
     */
    fun showDialog(dialog: DialogFragment, tag: String) {
        // The target fragment, with request code 0, is set at call time, before the message is
        // queued.
        parentFragment?.let { dialog.setTargetFragment(it, 0) }

        val message = Message.obtain()
        message.obj = ShowFragmentHandlerObject(dialog, tag)
        handler.sendMessage(message)
    }

    /**
     * 対応する[android.app.Activity.onPause]で呼び出すメソッド
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() = handler.pause()

    /**
     * 対応する[android.app.Activity.onResume]で呼び出すメソッド
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = handler.resume()

    private class ShowDialogFragmentHandler(private val fragmentManagerGettable: FragmentManagerProvider) :
        PausableHandler() {

        override fun deliverMessage(message: Message) {
            // With no fragment manager available, the dialog is dropped, not retried.
            val fm = fragmentManagerGettable.fragmentManager ?: return
            // The as? cast skips any message whose object is not one this helper posted.
            val obj = (message.obj as? ShowFragmentHandlerObject) ?: return
            obj.dialogFragment.show(fm, obj.tag)
        }
    }
}
