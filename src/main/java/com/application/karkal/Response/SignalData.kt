/*
 * Payload found under data: a status string, a list of integers under expiredPackages, and the
 * signals list.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class SignalData(

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("expiredPackages")
	val expiredPackages: List<Int>? = null,

	@field:SerializedName("signals")
	val signals: List<SignalItem?>? = null
)
