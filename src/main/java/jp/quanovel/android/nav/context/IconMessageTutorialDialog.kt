package jp.quanovel.android.nav.context

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.IconMessageTutorialDialogBinding
import jp.quanovel.android.presentation.helper.DialogFactory
import jp.quanovel.android.ui.dialog.BaseDialogFragment

class IconMessageTutorialDialog : BaseDialogFragment() {

    @Inject
    lateinit var applicationContext: Context
    @Inject
    lateinit var dialogFragmentHelper: DialogFactory

    override fun onAttach(context: Context){
        super.onAttach(context)
        presenter.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // When getActivity() gives null, the inflater comes from the application context instead of an
        // activity.
        val inflater = getActivity()?.let { activity -> activity.layoutInflater } ?: LayoutInflater.from(applicationContext)
        // With a null parent, the root's layout_* attributes are not applied. The window size is
        // set in onStart instead.
        val view = inflater.inflate(R.layout.icon_message_tutorial_dialog, null)

        val binding = IconMessageTutorialDialogBinding.bind(view)

        binding.btnClose.setOnClickListener { dismiss() }
        // The strings hold HTML markup, so they are rendered as styled text rather than shown raw.
        binding.iconMessageTutorial02.text = HtmlCompat.fromHtml(getString(R.string.icon_message_02), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.iconMessageTutorial03.text = HtmlCompat.fromHtml(getString(R.string.icon_message_03), HtmlCompat.FROM_HTML_MODE_LEGACY)

        setCancelable(false)
        // Falls back to the application context when getContext() gives null.
        val context = getContext()?: applicationContext
        return dialogFragmentHelper.createDialog(context,view)
    }
    override fun onStart() {
        super.onStart()
        // Both levels are null-safe: getDialog() or its window may be absent, and then nothing is
        // resized.
        getDialog()?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        fun newInstance() = IconMessageTutorialDialog()
    }
}
