/*
 * Details of one package: package_name, amount as a string, integer count and currentCount, is_pro
 * as an integer, expiry_date as a string, and a nested Paymentmethod, each null when missing.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class PackageDetailsItem(

	@field:SerializedName("package_name")
	val packageName: String? = null,

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("count")
	val count: Int? = null,

	@field:SerializedName("is_pro")
	val isPro: Int? = null,

	@field:SerializedName("currentCount")
	val currentCount: Int? = null,

	@field:SerializedName("expiry_date")
	val expiryDate: String? = null,

	@field:SerializedName("paymentmethod")
	val paymentmethod: Paymentmethod? = null
)
