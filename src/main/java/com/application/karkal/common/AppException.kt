/*
 * Wraps a 4xx Retrofit response as an IOException whose message is the text of the response's
 * error body.
 */
package com.application.karkal.common

import retrofit2.Response
import java.io.IOException

class AppException constructor(
    message: String
) : IOException(message) {
    companion object {
        fun isAppException(response: Response<*>): Boolean {
            return response.code() in 400..499
        }

        fun create(response: Response<*>): AppException {
            val responseBody = response.errorBody()

            // The error body is read here and so is consumed; a response with no error body throws
            // at the !!.
            return AppException(responseBody!!.string())
        }
    }
}
