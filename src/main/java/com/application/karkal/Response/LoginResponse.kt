/*
 * Gson target reading the token string, which is null when no token key arrives.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class LoginResponse(

	@field:SerializedName("token")
	val token: String? = null
)
