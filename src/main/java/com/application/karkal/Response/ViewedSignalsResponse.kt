/*
 * Parses a response listing signals, whose elements may be null, plus a status.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class ViewedSignalsResponse(
	@field:SerializedName("signals")
	val signals: List<SignalsItems?>? = null,

	@field:SerializedName("status")
	val status: String? = null
)
