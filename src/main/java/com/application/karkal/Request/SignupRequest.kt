/*
 * Signup body that Gson serializes: names, mobile, email, location, referrence, experience,
 * password and password_confirmation, and firebase_token, all nullable strings. For
 * passwordConfirmation and firebasetoken the Kotlin names differ from the JSON keys, so the
 * SerializedName strings alone fix what the server receives. Renaming a property leaves the JSON
 * unchanged, but editing an annotation string changes it.
 */
package com.application.karkal.Request

import com.google.gson.annotations.SerializedName

data class SignupRequest(
    @SerializedName("fname") var fname: String? = null,
    @SerializedName("lname") var lname: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("referrence") var referrence: String? = null,
    @SerializedName("experience") var experience: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("password_confirmation") var passwordConfirmation: String? = null,
    @SerializedName("firebase_token") var firebasetoken: String? = null,
)
