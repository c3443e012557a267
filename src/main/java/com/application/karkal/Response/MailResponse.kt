/*
 * Gson target with one nullable message string and nothing else.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class MailResponse(

	@field:SerializedName("message")
	val message: String? = null
)
