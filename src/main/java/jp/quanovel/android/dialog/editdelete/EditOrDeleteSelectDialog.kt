package jp.quanovel.android.dialog.editdelete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentEditOrDeleteSelectDialogBinding

/**
 * Offers edit, delete or cancel. The listener is nullable, so without one every button only
 * dismisses the dialog. The default gives the constructor without arguments that the system
 * re-creates a dialog with; the listener is not saved, so a re-created dialog closes at once.
 */
class EditOrDeleteSelectDialog(private val listener: EditOrDeleteSelectDialog.Listener? = null) : DialogFragment() {
    interface Listener {
        fun onEditSelected()
        fun onDeleteSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The window only exists once the dialog has been created, hence the null check. The width
        // comes from a dimension resource in pixels as a float and is truncated to whole pixels.
        val window: Window? = dialog?.window

        window?.let {
            val width = this.resources.getDimension(R.dimen.edit_or_delete_select_dialog_width)
            val layout: WindowManager.LayoutParams = it.attributes
            layout.width = width.toInt()
            it.attributes = layout
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateDialog(savedInstanceState)

        val activity = requireActivity()
        val binding = FragmentEditOrDeleteSelectDialogBinding.inflate(activity.layoutInflater, null, false)

        binding.deleteButton.setOnClickListener {
            // The callback runs before dismiss, so the listener is told of the choice before the
            // dialog closes.
            listener?.onDeleteSelected()
            dismiss()
        }
        binding.editButton.setOnClickListener {
            listener?.onEditSelected()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }
}
