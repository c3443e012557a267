/*
 * Gson-decoded referral list with a boolean status; either may be null.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class ReferalResponse(

	@field:SerializedName("referrals")
	val referrals: List<ReferralsItem>? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)
