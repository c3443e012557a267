/*
 * One referral entry with fname, lname and mobile, each a nullable string.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class ReferralsItem(

	@field:SerializedName("fname")
	val fname: String? = null,

	@field:SerializedName("lname")
	val lname: String? = null,

	@field:SerializedName("mobile")
	val mobile: String? = null
)
