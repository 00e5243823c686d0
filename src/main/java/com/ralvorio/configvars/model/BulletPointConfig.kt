/*
 * Holds a bullet point's text and icon name, with Gson reading the icon from the JSON key
 * icon_name; equality, hash and string use both fields, as a data class would.
 */
package com.ralvorio.configvars.model

import com.google.gson.annotations.SerializedName

class BulletPointConfig(
	val text: String,
	@SerializedName("icon_name")
	val iconName: String
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BulletPointConfig) return false

		if (text != other.text) return false
		if (iconName != other.iconName) return false

		return true
	}

	override fun hashCode(): Int {
		var result = text.hashCode()
		result = 31 * result + iconName.hashCode()
		return result
	}

	override fun toString(): String {
		return "BulletPointConfig(text=$text, iconName=$iconName)"
	}
}
