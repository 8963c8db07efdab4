package jp.quanovel.android.util.datetime

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Emits the body of a successful response. A failed one ends in an ErrorBodyException that
 * carries the error body read with converter.
 */
fun <T, E> Single<Response<T>>.unwrap(converter: Converter<ResponseBody, E>): Single<T> = map { response ->
    if (!response.isSuccessful) {
        throw ErrorBodyException(response, response.errorBody()?.let { converter.convert(it) })
    }
    // RxJava allows no null item, so an empty body (as for Response<Void>) ends in an error too.
    response.body()
}

/**
 * error is null when the response had no error body.
 */
class ErrorBodyException(response: Response<*>, val error: Any?) : HttpException(response)
