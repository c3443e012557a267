/*
 * One signal's content, description1, description2, comment, image and created_at, all nullable
 * strings; unlike SignalItem it carries comment and image but no id, package_id or is_paid/is_free
 * fields.
 */
package com.application.karkal.Response

import com.google.gson.annotations.SerializedName

data class SignalDeatils(

	@field:SerializedName("content")
	val content: String? = null,

	@field:SerializedName("description1")
	val description1: String? = null,

	@field:SerializedName("description2")
	val description2: String? = null,

	@field:SerializedName("comment")
	val comment: String? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null
)
