/*
 * Holds the states array of StatesItem; the list and its items may be null.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class StateResponse(

	@field:SerializedName("states")
	val states: List<StatesItem?>? = null
)
