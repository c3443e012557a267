/*
 * Wraps the packagecost array, whose elements are packagecost objects or null.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class PackageDetails(

	@field:SerializedName("packagecost")
	val packagecost: List<packagecost?>? = null
)
