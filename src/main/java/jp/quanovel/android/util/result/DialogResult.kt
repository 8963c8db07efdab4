/*
 * Maps the integer dialog codes 0, 1 and 2 to named results; fromCode throws
 * UnknownResultCodeException for any other code.
 */
package jp.quanovel.android.util.result

enum class DialogResult(val code: Int) : DialogResultCode {
    NO_NEED_TO_APPEAR_DIALOG(0),
    NORMAL(1),
    TOO_MUCH_BODY_WEIGHT_INCREMENT(2);

    companion object {
        @Throws(UnknownResultCodeException::class)
        fun fromCode(code: Int): DialogResult {
            return DialogResult.values().firstOrNull{
                it.code == code
            } ?: throw UnknownResultCodeException(code)
        }
    }
}
