/*
 * One withdrawal record: wallet_type, amount as a string, an integer paymentmethod_id, an integer
 * status and a created_at string, all nullable.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class WithdrawsItem(

	@field:SerializedName("wallet_type")
	val walletType: String? = null,

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("paymentmethod_id")
	val paymentmethodId: Int? = null,

	@field:SerializedName("status")
	val status: Int? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null
)
