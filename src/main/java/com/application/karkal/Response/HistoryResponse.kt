/*
 * Holds the transactions array of TransactionsItem, nullable at both levels.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class HistoryResponse(

	@field:SerializedName("transactions")
	val transactions: List<TransactionsItem?>? = null
)
