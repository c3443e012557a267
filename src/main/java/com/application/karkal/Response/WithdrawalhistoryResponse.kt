/*
 * Holds the withdraws array of WithdrawsItem, nullable at both levels.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class WithdrawalhistoryResponse(

	@field:SerializedName("withdraws")
	val withdraws: List<WithdrawsItem?>? = null
)
