package com.ralvorio.configvars.unifiedpayrouter.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Wrapper for the list of onboarding pages. */
@Keep
data class UPROnboardingPagesConfigDto(
	@SerializedName("pages") val pages: List<UPROnboardingPageConfigDto> = emptyList(),
)
