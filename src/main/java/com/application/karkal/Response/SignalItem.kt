/*
 * One signal with id, content, two descriptions, package_id and created_at. is_paid and is_free
 * are integer fields rather than booleans, and every field is null when its key is absent.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class SignalItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("content")
	val content: String? = null,

	@field:SerializedName("description1")
	val description1: String? = null,

	@field:SerializedName("description2")
	val description2: String? = null,

	@field:SerializedName("package_id")
	val packageId: Int? = null,

	@field:SerializedName("is_paid")
	val isPaid: Int? = null,

	@field:SerializedName("is_free")
	val isFree: Int? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null
)
