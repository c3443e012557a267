/*
 * Wraps one SignalItem under the key signal, rather than a list.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class SignalsItems(

	@field:SerializedName("signal")
	val signal: SignalItem? = null
)
