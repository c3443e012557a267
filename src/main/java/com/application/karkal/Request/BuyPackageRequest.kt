/*
 * Holds the fields sent for a package purchase. Gson writes each field under the key in its
 * @SerializedName, so the Kotlin names can change but those strings must match the server.
 */
package com.application.karkal.Request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, and a default Gson instance leaves null
 * fields out of the JSON.
 */
data class BuyPackageRequest(
    @SerializedName("Authorization") var Authorization:String?=null,
    @SerializedName("_method") var _method: String? = null,
    @SerializedName("screenshot") var screenshot: String? = null,
    @SerializedName("note") var note: String? = null,
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("is_pro") var ispro: String? = null,
    @SerializedName("whatsapp_number") var whatsappnumber: String? = null,
    @SerializedName("paymentmethod_id") var paymentmethodid: String? = null,
    @SerializedName("package_id") var package_id: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("via_wallet") var via_wallet: String? = null,
)
