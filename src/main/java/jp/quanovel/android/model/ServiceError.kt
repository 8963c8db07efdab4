package jp.quanovel.android.model

/**
 * The error object of an API error body, {"error":{"code":..,"message":..}}.
 */
class ServiceError {

    val code: Int = 0
    val message: String? = null
}
