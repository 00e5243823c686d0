/*
 * Holds the progress-step settings for the cash-out link onboarding flow, read by Gson from
 * snake_case JSON keys.
 */
package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.ralvorio.configvars.model.ProgressStepConfig
import com.google.gson.annotations.SerializedName

/**
 * If a key is missing from the JSON, Gson can leave that step null despite its non-null type.
 */
data class CashOutLinkOnboardingProgressStepConfiguration(
    @SerializedName("ralvorio_central_account")
    val ralvorioCentralAccount: ProgressStepConfig,
    @SerializedName("link_bank")
    val linkBank: ProgressStepConfig,
    @SerializedName("verify_employment")
    val verifyEmployment: ProgressStepConfig,
)
