/*
 * Turns an HTTP error body into a PresentationError, and falls back to the unknown error when
 * there is no body, when the converter throws IOException, or when the parsed response has no
 * error field.
 */
package jp.quanovel.android.interceptor

import android.content.Context
import jp.quanovel.android.data.response.ErrorResponse
import jp.quanovel.android.model.PresentationError
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

class BabyErrorResponseMapper(
        private val context: Context,
        private val converter: Converter<ResponseBody, ErrorResponse>,
) {
    
    fun parseErrorResponse(body: ResponseBody?): PresentationError {
        if (body == null) {
            return PresentationError.createUnknownError(context)
        }
        
        try {
            val errorResponse = converter.convert(body)
            // A null conversion result and a missing error field both lead to the unknown error.
            return errorResponse?.error?.let { PresentationError.createError(context, it) }
                    ?: PresentationError.createUnknownError(context)
        } catch (error: IOException) {
            return PresentationError.createUnknownError(context)
        }
    }
}
