/*
 * Reply with a Boolean status and a message; both are null when absent, so a missing status is not
 * the same as false.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class OtpverifyResponse(

	@field:SerializedName("status")
	val status: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null
)
