package com.ralvorio.configvars.maxes

import com.ralvorio.core.Try
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource
import com.ralvorio.experimentationservice.models.AssignmentResult
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Max reveal settings; most copy comes from experiment "act-e28_max_reveal_android".
 */
class MaxRevealConfigVarsImpl(val experimentationServiceDataSource: ExperimentationServiceDataSource) : MaxRevealConfigVars {
    /**
     * true gives the V2 speed (default 1.0), false the V1 speed (default 1.25).
     */
    override fun getAnimationSpeed(isMaxRevealV2Experiment: Boolean): Double =
        when (isMaxRevealV2Experiment) {
            true -> animationSpeedV2
            false -> animationSpeedV1
        }

    private val animationSpeedV1: Double by Configurable(
        defaultValue = 1.25,
        key = "act_e01_max_reveal_animation_speed",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * Read only by shouldEnableMaxRevealV2; while false, V2 is never offered.
     */
    private val maxRevealEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "act_e28_max_reveal_android_enabled",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * Has its own key, so the V2 speed can be tuned apart from V1.
     */
    private val animationSpeedV2: Double by Configurable(
        defaultValue = 1.0,
        key = "act_e28_max_reveal_animation_speed",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val slideDuration: Double by Configurable(
        defaultValue = 6.0,
        key = "act_e01_max_reveal_slide_duration",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * These copy values come from the same experiment as the V2 assignment. A "\n" in a default
     * marks a line break.
     */
    override val titleText: String by Configurable(
        defaultValue = "Let's see how much of your pay you can access",
        key = "titleText",
        sourceType = ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val journeyStartText: String by Configurable(
        defaultValue = "This is just the start\nof your journey",
        key = "journeyStartText",
        sourceType = ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    /**
     * The default "the start" is a substring of journeyStartText's default. Each Emphasis default
     * is likewise part of its matching text.
     */
    override val journeyStartTextEmphasis: String by Configurable(
        defaultValue = "the start",
        key = "journeyStartTextEmphasis",
        sourceType = ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val ralvoRioKnowYouBetterText: String by Configurable(
        defaultValue = "As you use RalvoRio and we\nget to know you better",
        key = "ralvoRioKnowYouBetterText",
        sourceType = ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val amountGrowText: String by Configurable(
        defaultValue = "This amount is likely to grow,\nalong with your financial health",
        key = "amountGrowText",
        sourceType = ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val amountGrowTextEmphasis: String by Configurable(
        defaultValue = "likely to grow",
        key = "amountGrowTextEmphasis",
        sourceType = ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val boostLaterText: String by Configurable(
        defaultValue = "You can also boost\nit later by:",
        key = "boostLaterText",
        sourceType = ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val boostLaterTextEmphasis: String by Configurable(
        defaultValue = "boost",
        key = "boostLaterTextEmphasis",
        sourceType = ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val boostMaxOption1Title: String by Configurable(
        defaultValue = "Setting up Early Pay",
        key = "boostMaxOption1Title",
        sourceType = ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val boostMaxOption1Description: String by Configurable(
        defaultValue = "Get paid up to 2 days earlier",
        key = "boostMaxOption1Description",
        sourceType = ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val boostMaxOption2Title: String by Configurable(
        defaultValue = "Managing money with care",
        key = "boostMaxOption2Title",
        sourceType = ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val boostMaxOption2Description: String by Configurable(
        defaultValue = "Use RalvoRio to Cash Out earnings in advance of your expenses",
        key = "boostMaxOption2Description",
        sourceType = ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val tapToContinueText: String by Configurable(
        defaultValue = "Tap to continue",
        key = "tapToContinueText",
        sourceType = ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val ctaContinueText: String by Configurable(
        defaultValue = "Continue",
        key = "ctaContinueText",
        sourceType = ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    // V2 is on only when the flag is enabled and the experiment assigns "variant_c".
    override suspend fun shouldEnableMaxRevealV2(): Boolean {
        // The flag is checked first, so no assignment is fetched while it is off.
        if (!maxRevealEnabled) return false
        // The fetch passes no flag override and no targeting attributes.
        val result:Try<AssignmentResult> = experimentationServiceDataSource.fetchAssignmentWithOverride(
            experimentKey = "act-e28_max_reveal_android",
            variableKey = "variation",
            featureFlagOverride = null,
            attributes = emptyMap()
        )
        // A failed fetch means false, so the caller falls back to V1. Any variable value other
        // than "variant_c" also means false.
        return when(result) {
            is Try.Failure -> false
            is Try.Success -> result.value.variableValue == "variant_c"
        }
    }

    companion object {
    }
}
