package jp.quanovel.android.presentation.helper

import android.os.Message
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import jp.quanovel.android.util.handler.PausableHandler

/**
 * 指定の [FragmentManager] に画面遷移を行うヘルパークラス
 */
class ReplaceFragmentHelper : LifecycleObserver {
    /**
     * Every replace request goes through this handler, which is paused and resumed by the
     * lifecycle callbacks below. Those callbacks only fire if this helper is added as an observer
     * to a lifecycle.
     */
    private val handler: ReplaceFragmentHandler

    private data class ReplaceFragmentHandlerObject(
        val containerViewId: Int,
        val fragment: Fragment,
        val isJustNow: Boolean
    )

    /**
     * Activityから呼び出した場合のコンストラクタ
     *
     * @param activity A activity class.
     */
    constructor(activity: FragmentActivity) {
        handler =
            ReplaceFragmentHandler(FragmentManagerProvider.ActivityProvider(activity))
    }

    /**
     * Fragmentから呼び出した場合のコンストラクタ
     *
     * @param fragment A fragment class.
     */
    constructor(fragment: Fragment) {
        handler =
            ReplaceFragmentHandler(FragmentManagerProvider.FragmentProvider(fragment))
    }

    /**
     * 画面遷移を行うメソッド
     *
     * @param fragment A show target fragment class.
     * @param containerViewId A container view id in activity.
     */
    fun replaceFragment(fragment: Fragment, containerViewId: Int) {
        postReplaceFragment(fragment, containerViewId, false)
    }

    /**
     * 画面遷移を行うメソッド
     *
     * @param fragment A show target fragment class.
     * @param containerViewId A container view id in activity.
     * @param isJustNow true: 即時実行
     */
    fun postReplaceFragment(
        fragment: Fragment,
        containerViewId: Int,
        isJustNow: Boolean
    ) {
        // Message.obtain takes a Message from the shared pool; the request itself rides in obj.
        val message = Message.obtain()
        message.obj = ReplaceFragmentHandlerObject(containerViewId, fragment, isJustNow)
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

    private class ReplaceFragmentHandler(private val fragmentManagerGettable: FragmentManagerProvider) :
        PausableHandler() {

        override fun deliverMessage(message: Message) {
            // With no FragmentManager available, the request is dropped silently.
            val fm = fragmentManagerGettable.fragmentManager ?: return

            val obj = (message.obj as? ReplaceFragmentHandlerObject) ?: return

            // The tag is the fragment's simple class name, so two fragments of the same class get
            // the same tag.
            val transaction = fm.beginTransaction().replace(
                obj.containerViewId,
                obj.fragment,
                obj.fragment::class.java.simpleName
            )
            // The isJustNow flag chooses between the two commit calls. replaceFragment always
            // passes false.
            if (obj.isJustNow) {
                transaction.commitNow()
            } else {
                transaction.commit()
            }
        }
    }
}
