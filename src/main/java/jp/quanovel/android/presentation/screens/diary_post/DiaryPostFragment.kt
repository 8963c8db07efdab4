/*
 * Posts a diary entry and acts as the view model's listener. onAttach reads the diary from the
 * arguments and loads it into the view model. The date picker, photo choice and delete
 * confirmation feed their answers back to the view model, and its outcomes return as listener
 * calls that either show a dialog or finish the activity with a result. A photo comes from the
 * camera, written to a file whose path survives recreation, or from the gallery once the storage
 * permission is granted.
 */
package jp.quanovel.android.presentation.screens.diary_post

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.util.Calendar
import jp.quanovel.android.R
import jp.quanovel.android.cameradialog.CameraErrorDialogFragment
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentDiaryPostBinding
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog as ErrorDialogFragment
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.dialog.photo.failure.PhotoFailureDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.model.Announcement
import jp.quanovel.android.nav.messageonly.MessageOnlyArgs
import jp.quanovel.android.nav.messageonly.PhotoSelectDialogFragment
import jp.quanovel.android.ui.diarydelete.DiaryDeleteDialogFragment
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.ui.storagepermission.StoragePermissionDialogFragment

/**
 * Writes a new diary, or edits or deletes the one passed in the arguments. The result goes back
 * to the diaries screens: 100 registered, 101 edited (both with the diary), 102 deleted.
 */
class DiaryPostFragment : BaseFragment(),
        DiaryPostViewModel.Listener,
        PhotoSelectDialogFragment.Callback,
        DiaryDeleteDialogFragment.Listener,
        ErrorDialogFragment.Listener {

    companion object {
        /**
         * Request codes for the camera, gallery and permission requests; they have to differ so
         * each result reaches its own branch.
         */
        private const val REQUEST_CODE_CAMERA = 1
        private const val REQUEST_CODE_GALLERY = 2
        private const val REQUEST_CODE_STORAGE_PERMISSION = 3
        private const val MENU_ID_DELETE = 1
        /**
         * Values above RESULT_FIRST_USER (1), so they cannot be taken for RESULT_OK (-1) or
         * RESULT_CANCELED (0).
         */
        private const val RESULT_CODE_REGISTERED = 100
        private const val RESULT_CODE_EDITED = 101
        private const val RESULT_CODE_DELETED = 102
        /**
         * Key of the diary extra in the result Intent; DiaryPostActivity uses the same string for
         * its own extra.
         */
        private const val INTENT_EXTRA_NAME_DIARY = "INTENT_EXTRA_NAME_DIARY"
        /**
         * Has to equal the authority of the app's FileProvider declaration, or getUriForFile
         * throws.
         */
        private const val FILE_PROVIDER_AUTHORITY = "jp.quanovel.android.fileprovider"
        private const val STATE_CAMERA_FILE = "STATE_CAMERA_FILE"
    }

    lateinit var viewModel: DiaryPostViewModel

    /**
     * The diary to edit, set from the arguments; null for a new diary.
     */
    var diary: Announcement? = null

    /** The file the camera writes the photo to. */
    private var cameraFile: File? = null

    private lateinit var binding: FragmentDiaryPostBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // Sets diary before loadDiary and setHasOptionsMenu, which both read it.
        DiaryPostArgs.readArguments(this)
        viewModel.listener = this
        viewModel.loadDiary(diary)
        // Only an existing diary can be deleted.
        setHasOptionsMenu(diary != null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera app may run while this activity is destroyed; restoring the path lets
        // onActivityResult find the photo.
        savedInstanceState?.getString(STATE_CAMERA_FILE)?.let { cameraFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only while a camera file has been chosen.
        cameraFile?.let { outState.putString(STATE_CAMERA_FILE, it.path) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDiaryPostBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackSaveEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Called only after setHasOptionsMenu(true), that is, for an existing diary.
        menu.add(Menu.NONE, MENU_ID_DELETE, Menu.NONE, R.string.delete)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != MENU_ID_DELETE) return super.onOptionsItemSelected(item)
        // Deletion waits for the dialog; onDiaryDeleteConfirmed then asks the view model.
        showDialog(DiaryDeleteDialogFragment.newInstance())
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_CAMERA -> when (resultCode) {
                // Uses the path chosen in onCameraSelected, restored in onCreate after recreation.
                // A cancel does nothing, and any other code shows the photo failure dialog.
                Activity.RESULT_OK -> viewModel.setImageUri(Uri.fromFile(cameraFile))
                Activity.RESULT_CANCELED -> Unit
                else -> showDialog(PhotoFailureDialog.create())
            }
            REQUEST_CODE_GALLERY -> if (resultCode == Activity.RESULT_OK) {
                // The gallery returns the picked image's URI in the data Intent; any result other
                // than OK is ignored.
                viewModel.setImageUri(data?.data)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            // An empty grantResults, as when the request is interrupted, counts as a refusal.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            } else {
                showDialog(StoragePermissionDialogFragment.newInstance())
            }
        }
    }

    override fun onCloseRequested() {
        activity?.finish()
    }

    /**
     * The picker counts months from 0, DiaryDate from 1.
     */
    override fun onDateRequested() {
        // The picker opens on today's date, not the diary's. Example: picking the third month
        // gives month 2, which is passed as 3.
        val calendar = Calendar.getInstance()
        DatePickerDialog(requireContext(), R.style.DialogTheme,
                { _: DatePicker?, year: Int, month: Int, day: Int -> viewModel.setDateParts(year, month + 1, day) },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH])
                .show()
    }

    override fun onImageRequested() {
        showDialog(MessageOnlyArgs.builder().build())
    }

    override fun onCameraSelected(fragment: PhotoSelectDialogFragment) {
        val context = context ?: return
        // The name carries the current time in milliseconds, so each shot gets a new file in the
        // app's external pictures directory.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "diary_${System.currentTimeMillis()}.jpg")
        // Stored before launching, since the result arrives later and possibly after recreation.
        cameraFile = file
        // EXTRA_OUTPUT points the camera at a content URI for the file, and the write grant lets
        // the camera app write to it.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // startActivityForResult throws ActivityNotFoundException when no app handles image
        // capture; the camera error dialog is shown instead.
        try {
            startActivityForResult(intent, REQUEST_CODE_CAMERA)
        } catch (e: ActivityNotFoundException) {
            showDialog(CameraErrorDialogFragment.newInstance())
        }
    }

    override fun onGallerySelected(fragment: PhotoSelectDialogFragment) {
        // Reading the picked image's file needs the storage permission.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openGallery()
        } else {
            // The answer arrives in onRequestPermissionsResult, which either opens the gallery or
            // shows the permission dialog.
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_STORAGE_PERMISSION)
        }
    }

    override fun onDeleteSelected(fragment: PhotoSelectDialogFragment) {
        // A null URI removes the photo.
        viewModel.setImageUri(null)
    }

    override fun onDiaryDeleteConfirmed(dialogFragment: DiaryDeleteDialogFragment) {
        viewModel.deleteDiary()
    }

    override fun onOkClicked(dialog: ErrorDialogFragment) {
        // OK on an error dialog only closes it; the screen stays open.
        dialog.dismiss()
    }

    override fun onDiaryRegistered(createdDiary: Announcement?) {
        finishWithResult(RESULT_CODE_REGISTERED, Intent().putExtra(INTENT_EXTRA_NAME_DIARY, createdDiary))
    }

    override fun onDiaryEdited(updatedDiary: Announcement?) {
        finishWithResult(RESULT_CODE_EDITED, Intent().putExtra(INTENT_EXTRA_NAME_DIARY, updatedDiary))
    }

    override fun onDiaryDeleted() {
        finishWithResult(RESULT_CODE_DELETED, null)
    }

    override fun showValidationError(title: String?, message: String) {
        showDialog(ErrorDialogFragmentCreator.withMessage(message).setTitle(title).build())
    }

    /**
     * An error marked unrepairable gets its dialog from a different builder; other errors get the
     * same dialog as validation errors.
     */
    override fun showError(title: String?, message: String, isUnrepairable: Boolean) {
        if (!isUnrepairable) {
            showDialog(ErrorDialogFragmentCreator.withMessage(message).setTitle(title).build())
        } else {
            showDialog(UnrepairableErrorDialogFragmentCreator.newInstance(message).setTitle(title).build())
        }
    }

    override fun onServiceUnavailable() {
        showDialog(MaintenanceDialog.newInstance())
    }

    private fun openGallery() {
        // ACTION_PICK on the external images collection lets the user choose one stored image.
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_GALLERY)
    }

    private fun finishWithResult(resultCode: Int, data: Intent?) {
        // Does nothing when detached; the delete result carries no data.
        activity?.run {
            setResult(resultCode, data)
            finish()
        }
    }
}
