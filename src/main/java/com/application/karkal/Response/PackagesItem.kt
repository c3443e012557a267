/*
 * One package with nullable id, title, description and checkstatus; unlike the other fields,
 * packagecost is typed as a non-null list that defaults to empty.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class PackagesItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("checkstatus")
	val checkstatus: Int? = null,

	@field:SerializedName("packagecost")
	val packagecost: List<packagecost> = emptyList()
)
