package jp.quanovel.android.util

/**
 * An app version such as "2.13.11", compared number by number; a missing number counts as 0, so
 * "2.13" and "2.13.0" compare equal and "2.9" is below "2.13".
 */
class Version private constructor(private val numbers: List<Int>) : Comparable<Version> {

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(numbers.size, other.numbers.size)) {
            val diff = numbers.getOrElse(i) { 0 }.compareTo(other.numbers.getOrElse(i) { 0 })
            if (diff != 0) {
                return diff
            }
        }
        return 0
    }

    class Parser {
        /**
         * Null unless the text is non-negative numbers joined by dots, so "" and "2.x" give null.
         */
        fun parse(text: String): Version? {
            val numbers = text.trim().split('.').map { part ->
                part.toIntOrNull()?.takeIf { it >= 0 } ?: return null
            }
            return Version(numbers)
        }
    }

    companion object {
        @JvmField
        val PARSER = Parser()

        @JvmStatic
        fun parse(text: String): Version? = PARSER.parse(text)
    }
}
