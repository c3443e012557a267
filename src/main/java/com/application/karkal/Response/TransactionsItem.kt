/*
 * One transaction: a nested Receiver, amount as a string, paymentmethod_id as an integer, and a
 * created_at string, all nullable.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class TransactionsItem(

	@field:SerializedName("receiver")
	val receiver: Receiver? = null,

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("paymentmethod_id")
	val paymentmethodId: Int? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null
)
