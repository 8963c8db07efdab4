/*
 * Holds one nullable ServiceError; no method of QuanoVelApi returns this type directly.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.ServiceError

class ErrorResponse {

    val error: ServiceError? = null
}
