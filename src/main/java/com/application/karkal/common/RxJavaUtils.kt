/*
 * Turns a failed request's Throwable into text to show the user. The network check runs first, so
 * while offline every error becomes the no-connection text whatever its type. Otherwise the
 * exception type picks the message, and HTTP errors are read from their response body.
 */
package com.application.karkal.common

import com.application.karkal.TradixApplication
import com.google.gson.JsonSyntaxException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object RxJavaUtils {
    private const val EXCEPTION_NO_NETWORK_CONNECTION = "No Internet connection"
    private const val EXCEPTION_NO_NETWORK_MESSAGE =
        "Please check your connection or try again later"
    private const val EXCEPTION_REQUEST_TIMEOUT = "Request timed out"
    private const val EXCEPTION_PLEASE_TRY_AGAIN =
            "Something went wrong, please try again after some time."
    private const val API_UNKNOWN_FAILURE_MSG =
            "Something went wrong, Please contact administrator"

    fun applyError(throwable: Throwable): String? {
        return when {
            // The !! throws if donkeyContext is not set.
            !NetworkUtils.isConnected(TradixApplication.donkeyContext!!) -> EXCEPTION_NO_NETWORK_CONNECTION
            // By this branch the device passed the connectivity check, so an unresolved host is
            // reported as a timeout.
            throwable is UnknownHostException -> EXCEPTION_REQUEST_TIMEOUT
            throwable is SocketTimeoutException -> EXCEPTION_REQUEST_TIMEOUT
            throwable is JsonSyntaxException -> throwable.message
            throwable is HttpException -> {
                // Read before the try so the catch branch can still return it; a missing response
                // or body falls back to the retry text.
                val rawStringError: String = throwable.response()?.errorBody()?.string()
                        ?: EXCEPTION_PLEASE_TRY_AGAIN

                try {
                    throwable.response()?.let {
                        // Only 4xx bodies are parsed; a 500, for example, skips to the generic
                        // message below.
                        if (AppException.isAppException(it)) {
                            // The error body can only be read once, so parse the text read above.
                            // A body that is not JSON throws here, and the raw text is returned
                            // instead.
                            JSONObject(rawStringError).let { responseJson ->
                                if (responseJson.has("Message")) return responseJson.getString("Message")
                                // "Message" wins when both keys exist; {"title":"Bad Request"}
                                // returns "Bad Request".
                                if (responseJson.has("title")) return responseJson.getString("title")
                            }
                        }
                    }
                }
                catch (e: java.lang.Exception) {
                    return rawStringError
                }
                // Reached for non-4xx codes, for 4xx JSON with neither key, and when there is no
                // response.
                EXCEPTION_PLEASE_TRY_AGAIN
            }
            else -> throwable.message ?: EXCEPTION_PLEASE_TRY_AGAIN
        }
    }
}
