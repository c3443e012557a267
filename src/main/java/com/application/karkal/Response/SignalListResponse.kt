/*
 * Top-level reply that wraps a SignalData object under the data key.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class SignalListResponse(

	@field:SerializedName("data")
	val data: SignalData? = null
)
