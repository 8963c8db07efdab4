/*
 * Carries a PresentationError's fields as an exception; a null error gives code -1, a null title
 * and isUnrepairable false.
 */
package jp.quanovel.android.error

import jp.quanovel.android.model.PresentationError

class ApiErrorException(error: PresentationError?) : Exception(error?.message) {
    val code: Int = error?.code ?: -1
    val title = error?.title
    val isUnrepairable = error?.isUnrepairable ?: false
}
