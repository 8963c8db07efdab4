/*
 * Hosts the screen for editing initial height and weight. It inflates a data-bound layout,
 * receives its view model by injection, and acts as that view model's listener, so save outcomes
 * become dialogs or finish the screen with a result code. onCreate must set the content view, then
 * inject, then attach the view model and listener before any save can report back. onResume logs
 * the screen view, and onDestroy calls refresh, which drops the listener and disposes pending save
 * work.
 */
package jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseActivity
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.databinding.ActivityInitialBodyHeightAndWeightEditBinding

class InitialBodyHeightAndWeightEditActivity : BaseActivity(),
    AppSharingMessageDialog.Listener,
    InitialBodyHeightAndWeightEditViewModel.Listener {

    /**
     * Builds a plain launch intent with no extras, so the form is filled only from the data the
     * view model reads when it is constructed.
     */
    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, InitialBodyHeightAndWeightEditActivity::class.java)
        }
    }

    private lateinit var binding: ActivityInitialBodyHeightAndWeightEditBinding
    @Inject
    lateinit var viewModel: InitialBodyHeightAndWeightEditViewModel

    // InitialBodyHeightAndWeightEditViewModel.Listener
    override fun showNetworkError() {
        showDialog(MaintenanceDialog.newInstance())
    }

    /**
     * Chooses the dialog by the isUnrepairable flag: false builds a message dialog and true builds
     * the other dialog type. A null title is passed through unchanged to either builder.
     */
    override fun showError(title: String?, message: String, isUnrepairable: Boolean) {
        if (!isUnrepairable) {
            showDialog(ErrorDialogFragmentCreator.withMessage(message).setTitle(title).build())
        } else {
            showDialog(UnrepairableErrorDialogFragmentCreator.newInstance(message).setTitle(title).build())
        }
    }

    /**
     * The isFinishing guard stops a second finish if a save result arrives while the activity is
     * already closing. The result code tells the caller whether both fields parse as numbers, so a
     * saved height of "160" with an empty weight still returns RESULT_CANCELED.
     */
    override fun onSaved() {
        if (isFinishing) return
        setResult(if (viewModel.isInputComplete()) {
            Activity.RESULT_FIRST_USER
        } else {
            Activity.RESULT_CANCELED
        })
        finish()
    }

    // AppSharingMessageDialog.Listener
    override fun onOkClicked(dialogFragment: AppSharingMessageDialog) {
        dialogFragment.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_initial_body_height_and_weight_edit)
        binding.postButton.text = getString(R.string.complete)
        setSupportActionBar(binding.toolbar)

        // Injection runs after setContentView, and viewModel is a lateinit property, so the two
        // lines below must stay after this call or they would read it before it is assigned.
        activityComponent.inject(this)
        binding.viewModel = viewModel
        viewModel.listener = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // refresh clears the listener and disposes the composite, so a save still in flight no
        // longer calls back into this destroyed activity.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs the screen view again.
        viewModel.trackScreen()
    }
}
