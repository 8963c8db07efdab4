package jp.quanovel.android.util.text

import android.text.Editable
import android.text.TextWatcher

/**
 * Removes every line break from the text as it changes, including pasted ones.
 */
class NewlineStripTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Each delete calls the watchers again, which may strip further breaks, so the search
        // starts over on the current text every time.
        var index = s.indexOf('\n')
        while (index >= 0) {
            s.delete(index, index + 1)
            index = s.indexOf('\n')
        }
    }
}
