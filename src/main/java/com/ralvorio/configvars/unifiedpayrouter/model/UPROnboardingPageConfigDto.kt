package com.ralvorio.configvars.unifiedpayrouter.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A single onboarding page: title, subtitle, illustration. */
@Keep
data class UPROnboardingPageConfigDto(
	@SerializedName("title") val title: String = "",
	@SerializedName("subtitle") val subtitle: String = "",
	@SerializedName("illustrationUrl") val illustrationUrl: String = "",
)
