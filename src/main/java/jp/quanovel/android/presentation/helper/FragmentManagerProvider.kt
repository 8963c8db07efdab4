package jp.quanovel.android.presentation.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

/**
 * [FragmentManager] を提供する [Fragment] を特定するための Wrapper クラス
 */
sealed class FragmentManagerProvider {
    abstract val fragmentManager: FragmentManager?

    /**
     * fragmentManager を提供する Activity をラップするクラス
     *
     * @param activity [FragmentManager] を提供する Activity
     */
    class ActivityProvider(activity: FragmentActivity) : FragmentManagerProvider() {

        // A weak reference, so the provider never keeps the activity alive. The manager is null
        // once it has been collected.
        private val activityRef = WeakReference(activity)

        override val fragmentManager: FragmentManager?
            get() = activityRef.get()?.supportFragmentManager
    }

    /**
     * fragmentManager を提供する Fragment をラップするクラス
     *
     * @param fragment [FragmentManager] を提供する Fragment
     */
    class FragmentProvider(fragment: Fragment) : FragmentManagerProvider() {

        /**
         * A weak reference, so the provider never keeps the fragment alive. The manager becomes
         * null after collection.
         */
        private val fragmentRef = WeakReference(fragment)

        override val fragmentManager: FragmentManager?
            get() = fragmentRef.get()?.getFragmentManager()
    }
}
