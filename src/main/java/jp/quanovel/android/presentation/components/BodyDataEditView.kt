/*
 * Limits an edit field to a non-negative decimal number with at most one fractional digit by
 * undoing insertions that break the pattern.
 */
package jp.quanovel.android.presentation.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class BodyDataEditView constructor(
    context: Context, attrs: AttributeSet
) : AppCompatEditText(context, attrs) {

    /**
     * Accepts "12", "12." and "12.3" but not "12.34" or ".5"; deleting is never checked, so an
     * emptied field stays empty.
     */
    private val numberPattern = Regex("^\\d+(?:\\.\\d?)?$")

    // Drops newly typed characters that would make the text an invalid decimal number
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (text != null && lengthBefore < lengthAfter && !text.matches(numberPattern)) {
            this.setText(text.removeRange(start, start + lengthAfter))
            setSelection(start)
        }
    }
}
