package jp.quanovel.android.ui.dialog

import androidx.fragment.app.DialogFragment
import jp.quanovel.android.core.base.BaseActivity
import jp.quanovel.android.di.FragmentHolder
import jp.quanovel.android.di.ScreenComponent

/**
 * Base of the view-model dialogs: the screen component that injects them, and a hook to drop
 * view references when the view is destroyed.
 */
open class Presentable : DialogFragment() {

    /**
     * Built on first access and then reused for this dialog. Throws IllegalStateException when
     * getActivity() does not return a BaseActivity, including when it returns null.
     */
    val presenter: ScreenComponent by lazy {
        val activity = getActivity() as? BaseActivity
            ?: throw IllegalStateException("The activity of this fragment is not an instance of BaseActivity")
        activity.activityComponent.createScreenComponent(FragmentHolder(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }

    /** Called from [onDestroyView]. */
    open fun releaseViews() {}
}
