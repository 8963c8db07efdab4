/*
 * Finds a callback for a fragment by checking its host activity first, then its target fragment,
 * and returns whichever is an instance of the given type, else null.
 */
package jp.quanovel.android.presentation.helper

import androidx.fragment.app.Fragment

object CallbackFinder {

    @JvmStatic
    fun <T> findCallback(fragment: Fragment, type: Class<T>): T? {
        fragment.getActivity()?.let { activity ->
            @Suppress("UNCHECKED_CAST")
            if (type.isInstance(activity)) return activity as T
        }

        val parent = fragment.getTargetFragment()
        if (parent != null && type.isInstance(parent)) {
            @Suppress("UNCHECKED_CAST")
            return parent as T
        }

        return null
    }
}
