/*
 * Base for dialogs that render a DialogViewModel through one shared data-bound layout. The
 * subclass must assign viewModel before the dialog is built, because createDialog binds it and
 * onResume calls refresh on it; the subclasses shown do this in onAttach. onCreateDialog inflates
 * the layout, applies the gravity settings, binds the view model and sets cancelability. It then
 * hands window construction to DialogFactory with a fixed width.
 */
package jp.quanovel.android.dialog.base

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.content.Context
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentCommonDialogBaseBinding
import jp.quanovel.android.presentation.helper.DialogFactory
import jp.quanovel.android.ui.dialog.Presentable

/**
 * ## ダイアログボックス表示コンポーネント
 *
 * 標準の [DialogFragment] を拡張した共通のボックス表示コンポーネントです。
 *
 * - [ViewModelT] は、ViewModel。
 */
abstract class BaseDialogFragment<ViewModelT : DialogViewModel> : Presentable() {

    lateinit var viewModel: ViewModelT
    @Inject lateinit var dialogFragmentHelper: DialogFactory
    @Inject lateinit var applicationContext: Context
    private lateinit var binding: FragmentCommonDialogBaseBinding

    /**
     * Subclasses override these to align the title and the message; the default centers both
     * horizontally and vertically.
     */
    open val titleGravity: Int = Gravity.CENTER_HORIZONTAL.or(Gravity.CENTER_VERTICAL)
    open val messageGravity: Int = Gravity.CENTER_HORIZONTAL.or(Gravity.CENTER_VERTICAL)

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /**
     * ダイアログをキャンセル可能にするか返します。
     */
    abstract fun shouldCancelOnOutsideTouch(): Boolean

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        return createDialog(shouldCancelOnOutsideTouch())
    }

    private fun createDialog(cancelOnOutsideTouch: Boolean): Dialog {
        // When the fragment has no activity, this falls back to an inflater built from the
        // application context.
        val layoutInflater = activity?.layoutInflater ?: LayoutInflater.from(applicationContext)
        val view = layoutInflater.inflate(R.layout.fragment_common_dialog_base, null)
        // データバインディング
        binding = FragmentCommonDialogBaseBinding.bind(view).also {
            with(it.title) { gravity = titleGravity }
            with(it.subtitle) { gravity = messageGravity }
        }
        binding.viewModel = viewModel
        // isCancelable also decides whether the back button dismisses the dialog, not only outside
        // touches.
        isCancelable = cancelOnOutsideTouch
        val dialog = dialogFragmentHelper.createDialog(
            context ?: applicationContext,
            view,
            resources.getDimensionPixelSize(R.dimen.common_dialog_width)
        )
        return dialog
    }

}
