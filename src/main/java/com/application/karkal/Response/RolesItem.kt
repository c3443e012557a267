/*
 * One role entry holding only a nullable name string.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class RolesItem(

	@field:SerializedName("name")
	val name: String? = null
)
