package jp.quanovel.android.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import jp.quanovel.android.BabyApplication
import jp.quanovel.android.di.ActivityComponent
import jp.quanovel.android.di.ActivityHolder
import jp.quanovel.android.presentation.helper.ReplaceFragmentHelper
import jp.quanovel.android.presentation.helper.ShowDialogFragmentHelper

/**
 * Base of the app's activities: the activity component, and fragment and dialog display that
 * waits while the activity is paused.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Built on first access from the application's component and then reused by this activity,
     * its fragments, dialogs and views.
     */
    val activityComponent: ActivityComponent by lazy {
        (application as BabyApplication).appComponent().createActivityComponent(ActivityHolder(this))
    }

    private val replaceFragmentHelper by lazy { ReplaceFragmentHelper(this) }

    private val dialogHelper by lazy { ShowDialogFragmentHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helpers hold their requests until the activity is resumed.
        lifecycle.addObserver(replaceFragmentHelper)
        lifecycle.addObserver(dialogHelper)
    }

    /**
     * Replaces the fragment in the container, once the activity is resumed.
     */
    fun showFragment(fragment: Fragment, containerViewId: Int) {
        replaceFragmentHelper.replaceFragment(fragment, containerViewId)
    }

    /**
     * As showFragment; with isJustNow the replacement is committed synchronously when it is
     * delivered.
     */
    fun showFragmentWithBackStack(fragment: Fragment, containerViewId: Int, isJustNow: Boolean) {
        replaceFragmentHelper.postReplaceFragment(fragment, containerViewId, isJustNow)
    }

    /**
     * Shows the dialog, once the activity is resumed.
     */
    fun showDialog(dialog: DialogFragment) {
        dialogHelper.showDialog(dialog)
    }
}
