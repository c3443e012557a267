/*
 * Wraps the cities array; the list and each element may be null.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class CityResponse(

	@field:SerializedName("cities")
	val cities: List<CitiesItem?>? = null
)
