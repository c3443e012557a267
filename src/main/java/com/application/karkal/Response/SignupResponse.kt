/*
 * Gson target with only a nullable message from the reply.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class SignupResponse(

	@field:SerializedName("message")
	val message: String? = null
)
