/*
 * Gives dialog fragments a shared lifecycle skeleton: every overridden callback logs its name at
 * error level through Timber with the subclass's simple name, then defers to DialogFragment. View
 * setup is split into overridable hooks that onViewCreated calls in a fixed order, with
 * releaseViews called on view teardown. A lazily built ScreenComponent comes from the hosting
 * BaseActivity, and a ShowDialogFragmentHelper, registered as a lifecycle observer once the
 * activity is created, shows other dialogs.
 */
package jp.quanovel.android.ui.dialog

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import jp.quanovel.android.di.FragmentHolder
import jp.quanovel.android.di.ScreenComponent
import jp.quanovel.android.presentation.helper.ShowDialogFragmentHelper
import jp.quanovel.android.core.base.BaseActivity

/**
 * Base class for all the dialog fragments.
 *
 *
 */
abstract class BaseDialogFragment : DialogFragment() {

    companion object

    /**
     * Created on first use by either showDialog or onActivityCreated; the same instance both shows
     * dialogs and observes this fragment's lifecycle.
     */
    private val dialogHelper by lazy { ShowDialogFragmentHelper(this) }

    /**
     * Built on first access and then reused for this fragment. Throws IllegalStateException when
     * getActivity() does not return a BaseActivity, including when it returns null.
     */
    val presenter: ScreenComponent by lazy {
        val activity = getActivity() as? BaseActivity
            ?: throw IllegalStateException("The activity of this fragment is not an instance of BaseActivity")
        // The fragment is wrapped in a FragmentHolder and passed to the activity's component, so
        // the result is tied to this fragment instance.
        activity.activityComponent.createScreenComponent(FragmentHolder(this))
    }

    /**
     * Delegates to the helper, which from onActivityCreated on also receives this fragment's
     * lifecycle events.
     */
    protected fun showDialog(dialog: DialogFragment) =
        dialogHelper.showDialog(dialog)

    override fun onActivityCreated(bundle: Bundle?) {
        // The log call comes before super in every callback here, so each entry is written before
        // the framework handles the event.
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onActivityCreated", javaClass.simpleName)
        super.onActivityCreated(bundle)
        // Registration happens after super, and the androidx Lifecycle brings a newly added
        // observer up to the current state, so the helper still sees the earlier creation events.
        lifecycle.addObserver(dialogHelper)
    }

    override fun onAttach(context: Context) {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onAttach", javaClass.simpleName)
        super.onAttach(context)
    }

    override fun onCreate(bundle: Bundle?) {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onCreate", javaClass.simpleName)
        super.onCreate(bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onCreateView", javaClass.simpleName)
        return super.onCreateView(inflater, group, bundle)
    }

    override fun onDestroy() {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onDestroy", javaClass.simpleName)
        super.onDestroy()
    }

    override fun onDestroyView() {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onDestroyView", javaClass.simpleName)
        super.onDestroyView()
        // releaseViews runs after super.onDestroyView, so subclasses drop their view references
        // once the framework has handled the teardown.
        releaseViews()
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onMultiWindowModeChanged", javaClass.simpleName)
        super.onMultiWindowModeChanged(isInMultiWindowMode)
    }

    override fun onPause() {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onPause", javaClass.simpleName)
        super.onPause()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onPictureInPictureModeChanged", javaClass.simpleName)
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    override fun onResume() {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onResume", javaClass.simpleName)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onSaveInstanceState", javaClass.simpleName)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onStart", javaClass.simpleName)
        super.onStart()
    }

    override fun onStop() {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onStop", javaClass.simpleName)
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onViewCreated", javaClass.simpleName)
        super.onViewCreated(view, bundle)
        // Order matters to subclasses: views are configured before listeners are attached, and
        // both are done before setupData fills in data.
        setupViews()
        setupListeners()
        setupData()
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onViewStateRestored", javaClass.simpleName)
        super.onViewStateRestored(bundle)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onConfigurationChanged", javaClass.simpleName)
        super.onConfigurationChanged(newConfig)
    }

    override fun onLowMemory() {
        timber.log.Timber.tag("BaseDialogFragment").e("%s.onLowMemory", javaClass.simpleName)
        super.onLowMemory()
    }

    /* Logic and view actions. All have empty default implementations */

    /** Contains initial view configuration. Called from [onViewCreated] */
    open fun setupViews() {}

    /** Contains listener configuration. Called from [onViewCreated] */
    open fun setupListeners() {}

    /** Initial data for presentation or ui filling. Called from [onViewCreated] */
    open fun setupData() {}

    /** Called from [onDestroyView]. */
    open fun releaseViews() {}
}
