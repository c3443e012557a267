/*
 * Carries a password, its confirmation and an email. Gson writes them under the annotated keys.
 */
package com.application.karkal.Request

import com.google.gson.annotations.SerializedName

data class ConfirmpasswordRequest(
    @SerializedName("password") var password:String?=null,
    @SerializedName("password_confirmation") var passwordConfirmation:String?=null,
    @SerializedName("email") var email:String?=null,
)
