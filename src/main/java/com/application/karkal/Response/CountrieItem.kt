/*
 * One entry of the countrie array: integer id plus name, code and image strings, each null when
 * its JSON key is absent.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class CountrieItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("image")
	val image: String? = null
)
