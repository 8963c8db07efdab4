/*
 * Counts and locates user-perceived characters with the default-locale character BreakIterator, so
 * a base letter plus a combining mark counts as one.
 */
package jp.quanovel.android.util2

import java.text.BreakIterator

object GraphemeCounter {
    @JvmStatic
    fun countGraphemes(text: String?): Int {
        if (text.isNullOrEmpty()) {
            return 0
        }

        val breakIterator = BreakIterator.getCharacterInstance()
        breakIterator.setText(text)
        var len = 0
        while (breakIterator.next() != BreakIterator.DONE) {
            len++
        }

        return len
    }

    @JvmStatic
    fun findGraphemeEnd(text: String?, count: Int): Int {
        if (text.isNullOrEmpty()) {
            return -1
        }

        val breakIterator = BreakIterator.getCharacterInstance()
        breakIterator.setText(text)
        var index = breakIterator.first()
        var n = 0
        while (index != BreakIterator.DONE) {
            n++
            if (n > count) {
                return index
            }

            index = breakIterator.next()
        }

        return -1
    }
}
