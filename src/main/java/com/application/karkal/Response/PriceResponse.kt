/*
 * Gson model of a price reply, holding one package details object and a Boolean status, each null
 * when absent.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class PriceResponse(  @SerializedName("package_details") val packageDetails: PackageDetails? = null,
                           @SerializedName("status")
                           val status: Boolean? = null)
