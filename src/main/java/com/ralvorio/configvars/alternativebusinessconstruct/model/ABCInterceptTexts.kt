package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.SerializedName

/**
 * Copy of the intercept screen shown where Earned Wage Access is no longer offered; read from the
 * remote entry as JSON, so the SerializedName keys are the field names of that entry.
 */
data class ABCInterceptTexts(
	@SerializedName("title") val title: String,
	@SerializedName("description") val description: String,
	@SerializedName("ctaText") val ctaText: String,
	@SerializedName("highlights") val highlights: List<String>,
	@SerializedName("footerTitle") val footerTitle: String,
	@SerializedName("footerDescription") val footerDescription: String
)
