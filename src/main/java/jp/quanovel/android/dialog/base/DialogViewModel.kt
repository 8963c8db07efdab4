/*
 * Supplies the text and click handlers for the shared dialog layout. It derives each element's
 * visibility from its text: a null or empty string hides that element with GONE.
 */
package jp.quanovel.android.dialog.base

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.core.base.Refreshable

/**
 * ダイアログの ViewModel
 */
abstract class DialogViewModel : BaseObservable(), Refreshable {
    abstract val titleText: String?
    abstract val messageText: String?
    abstract val positiveText: String?
    abstract val negativeText: String?

    abstract fun onPositiveClick(view: View)
    abstract fun onNegativeClick(view: View)

    fun getTitleVisibility(): Int = if (titleText.isNullOrEmpty()) View.GONE else View.VISIBLE
    fun getMessageVisibility(): Int = if (messageText.isNullOrEmpty()) View.GONE else View.VISIBLE
    fun getPositiveVisibility(): Int = if (positiveText.isNullOrEmpty()) View.GONE else View.VISIBLE
    /**
     * This is VISIBLE when the negative button or the title is visible, otherwise GONE. For
     * example, setting only positiveText gives GONE.
     */
    fun getButtonBarVisibility(): Int =
        if (getNegativeVisibility() == View.VISIBLE || getTitleVisibility() == View.VISIBLE) View.VISIBLE else View.GONE
    fun getNegativeVisibility(): Int = if (negativeText.isNullOrEmpty()) View.GONE else View.VISIBLE
}
