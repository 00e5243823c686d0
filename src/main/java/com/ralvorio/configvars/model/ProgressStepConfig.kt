/*
 * Holds one progress step's pre-title, post-title and icon name as read by Gson, and compares,
 * hashes and prints all three fields.
 */
package com.ralvorio.configvars.model

import com.google.gson.annotations.SerializedName

class ProgressStepConfig (
	@SerializedName("preTitle")
	val preTitle: String,
	@SerializedName("postTitle")
	val postTitle: String,
	@SerializedName("iconName")
	val iconName: String
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProgressStepConfig) return false

		if (preTitle != other.preTitle) return false
		if (postTitle != other.postTitle) return false
		if (iconName != other.iconName) return false

		return true
	}

	override fun hashCode(): Int {
		// Folds each field in with the factor 31, so steps that are equal by equals also hash
		// equally.
		var result = preTitle.hashCode()
		result = 31 * result + postTitle.hashCode()
		result = 31 * result + iconName.hashCode()
		return result
	}

	override fun toString(): String {
		return "ProgressStepConfig(preTitle=$preTitle, postTitle=$postTitle, iconName=$iconName)"
	}
}
