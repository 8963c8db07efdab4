/*
 * Shows a photo-source chooser whose camera, gallery and delete buttons are bound through
 * PhotoSelectViewModel. Each button dismisses the dialog and then reports the choice to the
 * nearest Callback. The view model's listener is set in onAttach and again in onStart, and refresh
 * clears it in onStop, so clicks reach this fragment only while it is started. A null or empty
 * photoPath is replaced by a prompt string before display.
 */
package jp.quanovel.android.nav.messageonly

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentPhotoSelectDialogBinding
import jp.quanovel.android.presentation.helper.DialogFactory
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.ui.dialog.BaseDialogFragment

class PhotoSelectDialogFragment : BaseDialogFragment(), PhotoSelectViewModel.Listener {

    interface Callback {
        fun onCameraSelected(fragment: PhotoSelectDialogFragment)
        fun onDeleteSelected(fragment: PhotoSelectDialogFragment)
        fun onGallerySelected(fragment: PhotoSelectDialogFragment)
    }

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var viewModel: PhotoSelectViewModel

    @Inject
    lateinit var dialogFragmentHelper: DialogFactory

    /**
     * Read after the arguments in onAttach. A null or empty value is shown as the
     * please_select_image prompt.
     */
    var photoPath: String? = null

    override fun onCameraClicked() {
        // The dialog is dismissed before the Callback runs. When no Callback is found, the choice
        // is dropped after dismissal.
        dismiss()

        val callback = findCallback(this, Callback::class.java)
        callback?.onCameraSelected(this)
    }

    override fun onGalleryClicked() {
        dismiss()

        val callback = findCallback(this, Callback::class.java)
        callback?.onGallerySelected(this)
    }

    override fun onDeleteClicked() {
        dismiss()

        val callback = findCallback(this, Callback::class.java)
        callback?.onDeleteSelected(this)
    }

    /**
     * The listener is cleared when the dialog stops, so clicks from the binding are ignored until
     * the dialog starts again.
     */
    override fun onStart() {
        super.onStart()

        // Restores the listener that onStop cleared through refresh, so a restarted dialog
        // responds to clicks again.
        viewModel.listener = this
    }

    override fun onStop() {
        super.onStop()

        // refresh sets the view model's listener to null, so clicks arriving after stop are
        // ignored.
        viewModel.refresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        presenter.inject(this)
        MessageOnlyArgs.readArguments(this)
        // For example, null or "" becomes the prompt text, while "/a.jpg" is passed through
        // unchanged.
        viewModel.photoPath =
                if (photoPath.isNullOrEmpty()) getString(R.string.please_select_image)
                else photoPath

        viewModel.listener = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        val root = activity?.layoutInflater?.inflate(R.layout.fragment_photo_select_dialog, null)
                ?: LayoutInflater.from(applicationContext).inflate(R.layout.fragment_photo_select_dialog, null)

        val binding = FragmentPhotoSelectDialogBinding.bind(root)
        binding.viewModel = viewModel

        isCancelable = true

        val dialogContext = context ?: applicationContext
        return dialogFragmentHelper.createDialog(
                dialogContext,
                root,
                resources.getDimensionPixelSize(R.dimen.photo_select_dialog_width)
        )
    }
}
