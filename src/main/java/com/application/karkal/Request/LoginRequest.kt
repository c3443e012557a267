/*
 * Login body that Gson serializes: email or mobile with country_code, password, firebase_token and
 * clear_token, all strings defaulting to null, which Gson omits by default.
 */
package com.application.karkal.Request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("email") var email: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("country_code") var country_code: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("firebase_token") var firebase_token: String? = null,
    @SerializedName("clear_token") var clear_token: String? = null,
)
