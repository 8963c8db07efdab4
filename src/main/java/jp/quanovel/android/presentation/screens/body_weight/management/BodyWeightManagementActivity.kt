/*
 * Hosts the body weight management screen as a single fragment and routes menu actions and dialog
 * results for it. The fragment instance is made once with the activity and returned by
 * createFragment, so reload() refreshes that same object. Dependencies are injected in onCreate,
 * and the navigator is used only from the settings menu item. A result that maps to one of two
 * DialogResult values opens a matching feedback dialog. newIntent stores the caller's role as an
 * extra.
 */
package jp.quanovel.android.presentation.screens.body_weight.management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.util.result.DialogResult
import jp.quanovel.android.util.result.DialogResultCode
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.bodyweight.ui.BodyWeightPostFeedbackDialog
import jp.quanovel.android.l.a.injectorsF.BodyWeightFeedbackDialogFragment
import jp.quanovel.android.model.ParentRole as Role
import jp.quanovel.android.presentation.helper.ActivityNavigator

class BodyWeightManagementActivity : SingleFragmentActivity() {

    /**
     * Created together with the activity and returned by createFragment on every call, so reload()
     * reaches the same instance that createFragment handed out.
     */
    private val fragment = BodyWeightManagementFragment()

    @Inject
    lateinit var navigator: ActivityNavigator

    override fun createFragment(): BodyWeightManagementFragment = fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navigator is lateinit, so any use before this inject call throws
        // UninitializedPropertyAccessException.
        activityComponent.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request and result codes are mapped to a DialogResult. Only NORMAL and
        // TOO_MUCH_BODY_WEIGHT_INCREMENT open a dialog; any other value falls through the when and
        // shows nothing.
        when (DialogResultCode.mapResult(requestCode, resultCode)) {
            DialogResult.NORMAL -> {
                val dialog = BodyWeightFeedbackDialogFragment()
                showDialog(dialog)
            }
            DialogResult.TOO_MUCH_BODY_WEIGHT_INCREMENT -> {
                val dialog = BodyWeightPostFeedbackDialog()
                showDialog(dialog)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.meny_body_weight_setting, menu)
        // Returning true makes the inflated settings menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_body_weight_setting -> {
                navigator.openBody_weight_management_setting()
                // Returning true marks the item as handled; every other id goes to the superclass.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun reload() {
        createFragment().refreshData()
    }

    companion object {
        fun newIntent(context: Context, role: Role): Intent {
            // The role is stored under the key "INTENT_ROLE", so any reader of the extra must use
            // the same key.
            return Intent(context, BodyWeightManagementActivity::class.java).apply {
                putExtra("INTENT_ROLE", role)
            }
        }
    }
}
