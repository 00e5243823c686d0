package com.ralvorio.ratings.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class AppRatingConfiguration(
    val version: String,
    val globalSettings: AppRatingSettings,
    val triggers: List<AppRatingTriggerConfiguration>,
    val routing: AppRatingRouting,
    val promptConfig: List<AppRatingPromptConfiguration>
) {
    /** True when the configuration carries the NPS survey trigger. */
    val showInNpsSurveys: Boolean
        get() = triggers.any { it.id == TriggerId.NPS_SURVEY_V1 }

    /** The early pay paycheck arrived trigger counts as enabled when the configuration carries it. */
    val earlyPayPaycheckArrived: TriggerState
        get() = TriggerState(triggers.any { it.id == TriggerId.EARLY_PAY_PAYCHECK_ARRIVED_V1 })

    data class TriggerState(val enabled: Boolean)
}
