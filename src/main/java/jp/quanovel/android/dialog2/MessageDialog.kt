package jp.quanovel.android.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import jp.quanovel.android.databinding.FragmentCommonDialogBinding

/**
 * Shows a title, a message and two buttons. Each button runs its action, if any, and then closes
 * the dialog. The defaults give the constructor without arguments that the system re-creates a
 * dialog with; the actions are not saved, so a re-created dialog closes at once.
 */
class MessageDialog(
    private val title: String = "",
    private val message: String = "",
    private val positiveAction: ActionButton = ActionButton(""),
    private val negativeAction: ActionButton = ActionButton("")
) : DialogFragment() {

    class ActionButton(val text: String, val onClick: (() -> Unit)? = null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentCommonDialogBinding.inflate(inflater, container, false)
        binding.title.text = title
        binding.description.text = message
        binding.btnPositive.text = positiveAction.text
        binding.btnPositive.setOnClickListener {
            positiveAction.onClick?.invoke()
            dismiss()
        }
        binding.btnNegative.text = negativeAction.text
        binding.btnNegative.setOnClickListener {
            negativeAction.onClick?.invoke()
            dismiss()
        }
        return binding.root
    }
}
