/*
 * Maps a ServiceError's numeric code onto a sealed set of throwable reasons. Codes 1005, 1007,
 * 1008, 1014 and 1015 each map to a singleton object, so callers can match them with when.
 */
package jp.quanovel.android.error

import jp.quanovel.android.model.ServiceError

sealed class ErrorReason : RuntimeException() {
  object ErrorReasonCode1005 : ErrorReason()
  object ErrorReasonCode1007 : ErrorReason()
  object ErrorReasonCode1008 : ErrorReason()
  object ErrorReasonCode1014 : ErrorReason()
  object ErrorReasonCode1015: ErrorReason()
  object ErrorReasonOther1 : ErrorReason()
  object ErrorReasonOther2 : ErrorReason()
  data class GeneralReason(val code: Int, val content: String): ErrorReason()

  companion object {
    /**
     * Any other code becomes a new GeneralReason, and a null message becomes an empty string; for
     * example, code 2000 with a null message gives GeneralReason(2000, "").
     */
    fun fromServiceError(error: ServiceError): ErrorReason {
      return when (error.code) {
        1005 -> ErrorReasonCode1005
        1007 -> ErrorReasonCode1007
        1008 -> ErrorReasonCode1008
        1014 -> ErrorReasonCode1014
        1015 -> ErrorReasonCode1015
        else -> GeneralReason(error.code, error.message ?: "")
      }
    }
  }
}
