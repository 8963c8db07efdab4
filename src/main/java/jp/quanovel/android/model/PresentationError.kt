/*
 * Builds user-facing errors from a ServiceError code, choosing localized title and message strings
 * for known codes and otherwise keeping the service's own message. isUnrepairable singles out a
 * fixed set of codes, and createUnknownError covers failures that have no ServiceError at all.
 */
package jp.quanovel.android.model

import android.content.Context
import jp.quanovel.android.R

data class PresentationError(val code: Int, val title: String?, val message: String) {

    /**
     * True only for codes 1002, 1004, 1014 and 1015; the -1 code from createUnknownError is not
     * among them.
     */
    val isUnrepairable: Boolean
        get() = when (code) {
            1002,
            1004,
            1014,
            1015 -> true
            else -> false
        }

    companion object {
        /**
         * Codes 1005, 1007, 1008, 1014 and 1015 get resource strings, and 1005 has a message but
         * no title. Any other code, including 1002 and 1004, gets a null title and the service
         * message, or an empty string when that message is null.
         */
        @JvmStatic
        fun createError(context: Context, serviceError: ServiceError): PresentationError =
                when (serviceError.code) {
                    1005 -> {
                        PresentationError(
                                serviceError.code,
                                null,
                                context.getString(R.string.error_message_pregnancy_date)
                        )
                    }

                    1008 -> {
                        PresentationError(
                                serviceError.code,
                                context.getString(R.string.error_message_device_transfer_mistake_password_title),
                                context.getString(R.string.error_message_device_transfer_mistake_password_message)
                        )
                    }

                    1007 -> {
                        PresentationError(
                                serviceError.code,
                                context.getString(R.string.error_message_device_transfer_mismatch_password_title),
                                context.getString(R.string.error_message_device_transfer_mismatch_password_message)
                        )
                    }

                    1014 -> {
                        PresentationError(
                                serviceError.code,
                                context.getString(R.string.error_message_app_sharing_canceled_title),
                                context.getString(R.string.error_message_app_sharing_canceled_message)
                        )
                    }

                    1015 -> {
                        PresentationError(
                                serviceError.code,
                                context.getString(R.string.error_message_app_sharing_expired_title),
                                context.getString(R.string.error_message_app_sharing_expired_message)
                        )
                    }

                    else -> {
                        PresentationError(
                                serviceError.code,
                                null,
                                serviceError.message ?: ""
                        )
                    }
                }

        @JvmStatic
        fun createUnknownError(context: Context): PresentationError {
            // Uses -1 as the code because no ServiceError is available.
            return PresentationError(-1, null, context.getString(R.string.error_message_common))
        }
    }
}
