/*
 * Request body that Gson serializes for a form submission, holding Authorization, name, mobile,
 * email and address; any property left null is omitted under Gson's default settings.
 */
package com.application.karkal.Request

import com.google.gson.annotations.SerializedName

data class FormpageRequest(
    @SerializedName("Authorization") var Authorization: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("address") var address: String? = null,
)
