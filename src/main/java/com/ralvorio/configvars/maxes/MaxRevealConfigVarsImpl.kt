/*
 * Supplies max-reveal settings: animation speeds, slide duration, on-screen copy, and the decision
 * whether the V2 flow applies. Speeds, duration and the enable flag come from dynamic content.
 * Every text string comes from the act-e28_max_reveal_android A/B test, which is the same
 * experiment key that shouldEnableMaxRevealV2 queries. That method checks the enable flag first
 * and only then asks the experimentation service for an assignment. Callers can pass its result to
 * getAnimationSpeed to pick the matching speed.
 */
package com.ralvorio.configvars.maxes

import com.ralvorio.core.Try
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource
import com.ralvorio.experimentationservice.models.AssignmentResult
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * The experimentation data source is used only by shouldEnableMaxRevealV2.
 */
class MaxRevealConfigVarsImpl(val experimentationServiceDataSource: ExperimentationServiceDataSource) : MaxRevealConfigVars {
    /**
     * With the built-in values, true yields animationSpeedV2 at 1.0 and false yields
     * animationSpeedV1 at 1.25; the remote keys can change either value.
     */
    override fun getAnimationSpeed(isMaxRevealV2Experiment: Boolean): Double =
        when (isMaxRevealV2Experiment) {
            true -> animationSpeedV2
            false -> animationSpeedV1
        }

    private val animationSpeedV1: Double by Configurable(
        1.25,
        "act_e01_max_reveal_animation_speed",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Gate for shouldEnableMaxRevealV2; while it is false, that method returns false without
     * fetching an assignment.
     */
    private val maxRevealEnabled: Boolean by Configurable(
        false,
        "act_e28_max_reveal_android_enabled",
        ConfigurationSourceType.DynamicContent
    )

    private val animationSpeedV2: Double by Configurable(
        1.0,
        "act_e28_max_reveal_animation_speed",
        ConfigurationSourceType.DynamicContent
    )

    override val slideDuration: Double by Configurable(
        6.0,
        "act_e01_max_reveal_slide_duration",
        ConfigurationSourceType.DynamicContent
    )

    override val titleText: String by Configurable(
        "Let's see how much of your pay you can access",
        "titleText",
        ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val journeyStartText: String by Configurable(
        "This is just the start\nof your journey",
        "journeyStartText",
        ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    /**
     * Its default, the start, appears inside the journeyStartText default; amountGrowTextEmphasis
     * and boostLaterTextEmphasis pair with their texts the same way.
     */
    override val journeyStartTextEmphasis: String by Configurable(
        "the start",
        "journeyStartTextEmphasis",
        ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val ralvoRioKnowYouBetterText: String by Configurable(
        "As you use RalvoRio and we\nget to know you better",
        "ralvoRioKnowYouBetterText",
        ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val amountGrowText: String by Configurable(
        "This amount is likely to grow,\nalong with your financial health",
        "amountGrowText",
        ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val amountGrowTextEmphasis: String by Configurable(
        "likely to grow",
        "amountGrowTextEmphasis",
        ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val boostLaterText: String by Configurable(
        "You can also boost\nit later by:",
        "boostLaterText",
        ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val boostLaterTextEmphasis: String by Configurable(
        "boost",
        "boostLaterTextEmphasis",
        ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    /**
     * Option titles and descriptions come in numbered pairs, 1 and 2, and all are read from the
     * same experiment as the texts above.
     */
    override val boostMaxOption1Title: String by Configurable(
        "Setting up Early Pay",
        "boostMaxOption1Title",
        ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val boostMaxOption1Description: String by Configurable(
        "Get paid up to 2 days earlier",
        "boostMaxOption1Description",
        ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val boostMaxOption2Title: String by Configurable(
        "Managing money with care",
        "boostMaxOption2Title",
        ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val boostMaxOption2Description: String by Configurable(
        "Use RalvoRio to Cash Out earnings in advance of your expenses",
        "boostMaxOption2Description",
        ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val tapToContinueText: String by Configurable(
        "Tap to continue",
        "tapToContinueText",
        ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    override val ctaContinueText: String by Configurable(
        "Continue",
        "ctaContinueText",
        ConfigurationSourceType.ABTesting("act-e28_max_reveal_android")
    )

    // V2 is on only when the flag is enabled and the experiment assigns "variant_c".
    override suspend fun shouldEnableMaxRevealV2(): Boolean {
        // The flag is checked before the fetch, so a disabled flag never calls
        // fetchAssignmentWithOverride.
        if (!maxRevealEnabled) return false
        // The call sends no override assignment and no attributes, and requests the assignment for
        // act-e28_max_reveal_android with the analysis unit variation.
        val result:Try<AssignmentResult> = experimentationServiceDataSource.fetchAssignmentWithOverride(
            experimentKey = "act-e28_max_reveal_android",
            analysisUnit = "variation",
            overrideAssignment = null,
            attributes = emptyMap()
        )
        // A failed fetch counts as not enabled. A successful fetch must match variableValue
        // exactly, so any other variant name or a differently cased string also gives false.
        return when(result) {
            is Try.Failure -> false
            is Try.Success -> result.value.variableValue == "variant_c"
        }
    }

    companion object {
    }
}
