/*
 * Extension and top-level wrappers over CallbackFinder; JvmName gives the top-level form its own
 * Java name.
 */
package jp.quanovel.android.presentation.helper

import androidx.fragment.app.Fragment

fun <T> Fragment.findCallback(type: Class<T>): T? {
    return CallbackFinder.findCallback(this, type)
}

@JvmName("findCallbackOf")
fun <T> findCallback(fragment: Fragment, type: Class<T>): T? = CallbackFinder.findCallback(fragment, type)
