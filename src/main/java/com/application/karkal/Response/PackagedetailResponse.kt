/*
 * Holds the nested packageDetail object, which in turn wraps the packagecost list.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class PackagedetailResponse(

	@field:SerializedName("packageDetail")
	val packageDetail: PackageDetails? = null
)
