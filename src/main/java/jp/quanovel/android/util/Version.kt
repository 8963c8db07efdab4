package jp.quanovel.android.util

/**
 * A dotted app version such as "2.13.11", compared part by part as numbers; a missing part counts
 * as 0, so 2.14 equals 2.14.0 in comparisons.
 */
class Version(private val parts: List<Int>) : Comparable<Version> {

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val result = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (result != 0) {
                return result
            }
        }
        return 0
    }

    override fun toString(): String = parts.joinToString(".")

    class Parser {
        /**
         * Null when the text is not numbers separated by dots (e.g. "" or "2.x").
         */
        fun parse(text: String): Version? {
            val parts = text.trim().split(".").map { it.toIntOrNull() ?: return null }
            return Version(parts)
        }
    }

    companion object {
        val PARSER = Parser()

        fun parse(text: String): Version? = PARSER.parse(text)
    }
}
