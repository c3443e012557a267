/*
 * Wraps the paymentmethods array of Paymentmethod entries, nullable at both levels.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class PaymentmethodResponse(

	@field:SerializedName("paymentmethods")
	val paymentmethods: List<Paymentmethod?>? = null
)
