/*
 * Wraps one signal's details and a string status from a parsed response.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class ViewSignalResponse(
	@field:SerializedName("signal_deatils")
	val signalDeatils: SignalDeatils? = null,

	@field:SerializedName("status")
	val status: String? = null
)
