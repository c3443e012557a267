/*
 * Gson builds this immutable record from a JSON object, matching each constructor property to its
 * key through @field:SerializedName, so Kotlin names such as createdAt and firebaseToken read the
 * snake_case keys. Properties typed Any? take whatever JSON shape arrives: null, string, boolean,
 * a number (which Gson reads as Double), or a map or list.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a no-argument constructor exists and keys missing from the
 * JSON stay null. Types are not coerced both ways: a JSON number fits the String? properties such
 * as amount, but a non-numeric string under upi_wallet, id or status makes parsing throw.
 */
data class Receiver(

	@field:SerializedName("note")
	val note: Any? = null,

	@field:SerializedName("referrence")
	val referrence: Any? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("screenshot")
	val screenshot: Any? = null,

	@field:SerializedName("package_id")
	val packageId: Any? = null,

	@field:SerializedName("experience")
	val experience: String? = null,

	@field:SerializedName("upi_wallet")
	val upiWallet: Int? = null,

	@field:SerializedName("lname")
	val lname: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("currentCount")
	val currentCount: Any? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("state_id")
	val stateId: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("fname")
	val fname: String? = null,

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("expiry_date")
	val expiryDate: Any? = null,

	@field:SerializedName("mobile")
	val mobile: String? = null,

	@field:SerializedName("count")
	val count: Any? = null,

	@field:SerializedName("email_verified_at")
	val emailVerifiedAt: Any? = null,

	@field:SerializedName("otp")
	val otp: Any? = null,

	@field:SerializedName("firebase_token")
	val firebaseToken: String? = null,

	@field:SerializedName("deleted_at")
	val deletedAt: Any? = null,

	@field:SerializedName("bitcoin_wallet")
	val bitcoinWallet: String? = null,

	@field:SerializedName("dollar_wallet")
	val dollarWallet: String? = null,

	@field:SerializedName("referral_code")
	val referralCode: String? = null,

	@field:SerializedName("package_name")
	val packageName: Any? = null,

	@field:SerializedName("referred_by")
	val referredBy: Any? = null,

	@field:SerializedName("country_id")
	val countryId: String? = null,

	@field:SerializedName("city_id")
	val cityId: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
