/*
 * Gson target reading the integer ability field, null when the key is absent.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class CheckwalletResponse(

	@field:SerializedName("ability")
	val ability: Int? = null
)
