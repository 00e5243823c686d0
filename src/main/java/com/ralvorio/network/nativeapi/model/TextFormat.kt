/*
 * Pairs text with an optional format tag, "plain", "html" or "template", which Gson maps to the
 * nested Format enum or else to null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class TextFormat(

	@SerializedName("Text")
	val text: String,

	@SerializedName("Format")
	val format: Format? = null
) {

	@Suppress("UNUSED")
	enum class Format(private val value : String) {

		@SerializedName("plain")
		Plain("plain"),

		@SerializedName("html")
		Html("html"),

		@SerializedName("template")
		Template("template")
	}
}
