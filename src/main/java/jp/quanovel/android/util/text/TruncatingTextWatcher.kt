package jp.quanovel.android.util.text

import android.text.Editable
import android.text.TextWatcher
import jp.quanovel.android.util2.GraphemeCounter

/**
 * Cuts the text back to maxLength graphemes as it changes, the same count the remaining-length
 * labels use, so an emoji counts once.
 */
class TruncatingTextWatcher(private val maxLength: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // -1 when the text has no more than maxLength graphemes.
        val end = GraphemeCounter.findGraphemeEnd(s.toString(), maxLength)
        if (end != -1) {
            s.delete(end, s.length)
        }
    }
}
