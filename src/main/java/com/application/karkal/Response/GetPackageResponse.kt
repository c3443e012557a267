/*
 * Wraps the packages array; the list and each PackagesItem may be null.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class GetPackageResponse(

	@field:SerializedName("packages")
	val packages: List<PackagesItem?>? = null
)
