/*
 * Gson target holding a signals list; the list and its items may be null.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class AdminResponse(

	@field:SerializedName("signals")
	val signals: List<SignalItem?>? = null
)
