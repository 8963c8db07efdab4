/*
 * Marker type for dialog results plus a two-level lookup: category 1 delegates to
 * DialogResult.fromCode and every other category throws InvalidResultCodeException. For example,
 * mapResult(1, 2) yields TOO_MUCH_BODY_WEIGHT_INCREMENT.
 */
package jp.quanovel.android.util.result

interface DialogResultCode {
    private class InvalidResultCodeException(resultCategoryCode: Int)
        : Throwable("Object which corresponds to result code '$resultCategoryCode' not found")

    companion object {
        fun mapResult(resultCategoryCode: Int, resultCode: Int): DialogResultCode {
            when (resultCategoryCode) {
                1 -> {
                    return DialogResult.fromCode(resultCode)
                }
                else -> {
                    throw InvalidResultCodeException(resultCategoryCode)
                }
            }
        }
    }
}
