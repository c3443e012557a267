/*
 * Logout body that sends Accept and Authorization as JSON fields under the names given by
 * SerializedName.
 */
package com.application.karkal.Request

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("Accept") var accept: String? = null,
    @SerializedName("Authorization") var authorization: String? = null,
)
