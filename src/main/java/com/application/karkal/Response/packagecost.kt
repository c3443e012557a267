package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

/**
 * duration and ispro are non-null because the package screen puts them into a Bundle with putInt.
 */
data class packagecost(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("duration")
	val duration: Int = 0,

	@field:SerializedName("is_pro")
	val ispro: Int = 0,

	@field:SerializedName("paymentmethod_id")
	val paymentmethodId: Int? = null,

	@field:SerializedName("paymentmethod")
	val paymentmethod: Paymentmethod? = null
)
