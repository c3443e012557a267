/*
 * Pairs a Status with optional data and message; only error sets a message, and every state can
 * still carry data.
 */
package com.application.karkal.common

data class Resource<T>(val status: Status, val data: T?, val message: String?) {
    companion object {

        fun <T> success(data: T?): Resource<T> =
            Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String, data: T?): Resource<T> =
            Resource(Status.ERROR, data, msg)

        fun <T> loading(data: T?): Resource<T> =
            Resource(Status.LOADING, data, null)

    }
}
