package jp.quanovel.android.core.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import jp.quanovel.android.di.FragmentHolder
import jp.quanovel.android.di.ScreenComponent
import jp.quanovel.android.presentation.helper.ShowDialogFragmentHelper

/**
 * Base of the app's screens: the screen component, dialogs shown once the screen is resumed, and
 * the hooks run when the view is created.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Built on first access from the host BaseActivity's component and then reused for this
     * fragment. Throws IllegalStateException when the fragment is not attached to a BaseActivity.
     */
    private val screenComponent: ScreenComponent by lazy {
        val activity = getActivity() as? BaseActivity
            ?: throw IllegalStateException("The activity of this fragment is not an instance of BaseActivity")
        activity.activityComponent.createScreenComponent(FragmentHolder(this))
    }

    private val dialogHelper by lazy { ShowDialogFragmentHelper(this) }

    fun component(): ScreenComponent = screenComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(dialogHelper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Always in this order: observers, then listeners, then the first data.
        observeViewModel()
        bindListeners()
        loadInitialData()
    }

    /** Observes the view model. Called from [onViewCreated]. */
    protected open fun observeViewModel() {}

    /** Sets the view listeners. Called from [onViewCreated]. */
    protected open fun bindListeners() {}

    /** Loads or logs what the screen shows first. Called from [onViewCreated]. */
    protected open fun loadInitialData() {}

    /**
     * Shows the dialog with this fragment as its target, once this fragment is resumed.
     */
    fun showDialog(dialog: DialogFragment) {
        dialogHelper.showDialog(dialog)
        // A dialog committed but not yet added when a replacement removes this fragment would
        // attach with a target that is gone: it is released from it and dismissed instead. One
        // still held by the paused helper is never committed.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && isRemoving && dialog.fragmentManager != null && !dialog.isAdded) {
                dialog.setTargetFragment(null, 0)
                dialog.dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Adds a child fragment to a container of this fragment's view.
     */
    fun addFragment(fragment: Fragment, containerViewId: Int) {
        childFragmentManager.beginTransaction()
            .add(containerViewId, fragment, fragment::class.java.simpleName)
            .commit()
    }
}
