/*
 * One state entry with an integer id and a name, both nullable.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class StatesItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null
)
