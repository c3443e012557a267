/*
 * Gson maps a plan detail JSON reply onto this class by the serialized key names, not the Kotlin
 * property names. Every field is nullable and defaults to null, so any key missing from the reply
 * stays null.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

/**
 * referralCode and referredBy are typed Any, so Gson keeps whatever JSON shape arrives, and a JSON
 * number becomes a Double.
 */
data class PlandetailResponse( @SerializedName("packageDetails") val packageDetails: List<PackageDetailsItem>? = null,
                               @SerializedName("referral_code") val referralCode: Any? = null,
                               @SerializedName("referral_wallet") val referralWallet: Int? = null,
                               @SerializedName("bitcoin_wallet") val bitcoinWallet: String? = null,
                               @SerializedName("dollar_wallet") val dollarWallet: String? = null,
                               @SerializedName("upi_wallet") val upiwallet: String? = null,
                               @SerializedName("referred_by") val referredBy: Any? = null,
                               @SerializedName("status") val status: String? = null)
