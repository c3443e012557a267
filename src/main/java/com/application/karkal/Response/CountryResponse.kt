/*
 * Holds the list read from the JSON key countrie, where each element is a CountrieItem.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class CountryResponse(

	@field:SerializedName("countrie")
	val countrie: List<CountrieItem?>? = null
)
