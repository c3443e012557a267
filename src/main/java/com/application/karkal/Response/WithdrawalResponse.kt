/*
 * Parses a withdrawal reply: a message and a Boolean status, both nullable.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class WithdrawalResponse(

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)
