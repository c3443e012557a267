/*
 * One payment method with nullable id, type, code and qr; PackageDetailsItem, packagecost and
 * PaymentmethodResponse all nest it.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class Paymentmethod(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("qr")
	val qr: String? = null
)
