/*
 * Supplies the no-tip-defaults V2 cash-out settings: experiment e45 drives the main flag, the
 * screen text and the standard tip thresholds, e47 drives a separate new-user flag, and e49 drives
 * the restricted-states flag and thresholds. Threshold amounts are kept as plain cent integers and
 * wrapped in Cents only by the getters, while the region-code list comes from dynamic content.
 */
package com.ralvorio.configvars.notipdefaults

import com.ralvorio.core.models.Cents
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class NoTipDefaultsV2ConfigVarsImpl : NoTipDefaultsV2ConfigVars {

    /**
     * Kotlin runs property initializers in textual order, so these feature names must stay above
     * the delegates that pass them; declared later, they would still be null when read.
     */
    val cashoutE45NoTipDefaultsFeatureName = "cashout-e45"

    val cashoutE47NoTipDefaultsFeatureName = "cashout-e47"

    val cashoutE49NoTipDefaultsFeatureName = "cashout-e49"

    /**
     * Reads the same enabled key as enabled below, but from e47, so the two flags are set
     * independently.
     */
    override val enabledForNewUsers by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(cashoutE47NoTipDefaultsFeatureName, true)
    )

    /**
     * Through the interface's isFullScreenEnabled, this e45 flag also switches on the full-screen
     * cash-out flow.
     */
    override val enabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(cashoutE45NoTipDefaultsFeatureName, true)
    )

    override val title by Configurable(
        "Care to tip?",
        "title",
        ConfigurationSourceType.ABTesting(cashoutE45NoTipDefaultsFeatureName, true)
    )

    override val description by Configurable(
        "Your generosity keeps us running for members like you.",
        "description",
        ConfigurationSourceType.ABTesting(cashoutE45NoTipDefaultsFeatureName, true)
    )

    override val cta by Configurable(
        "Continue",
        "cta",
        ConfigurationSourceType.ABTesting(cashoutE45NoTipDefaultsFeatureName, true)
    )

    override val disclaimer by Configurable(
        "Scroll to select tip amount (or no tip). Tips go to Brightpath. They don’t impact the quality and availability of services, whether you tip or not.",
        "disclaimer",
        ConfigurationSourceType.ABTesting(cashoutE45NoTipDefaultsFeatureName, true)
    )

    // Threshold values below are in cents
    private val startingTipAboveThresholdInCents by Configurable(
        200,
        "startingTipAboveThreshold",
        ConfigurationSourceType.ABTesting(cashoutE45NoTipDefaultsFeatureName, true)
    )

    /**
     * Above and below both default to 200 cents, so until the experiment sends different values
     * the starting tip is the same on either side of the 1300-cent change threshold.
     */
    private val startingTipBelowThresholdInCents by Configurable(
        200,
        "startingTipBelowThreshold",
        ConfigurationSourceType.ABTesting(cashoutE45NoTipDefaultsFeatureName, true)
    )

    private val startingTipChangeThresholdInCents by Configurable(
        1300,
        "startingTipChangeThreshold",
        ConfigurationSourceType.ABTesting(cashoutE45NoTipDefaultsFeatureName, true)
    )

    /**
     * The e49 block reuses e45's key names and defaults (false, 200, 200, 1300); only the feature
     * name keeps the restricted-state values apart.
     */
    override val restrictedStatesEnabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(cashoutE49NoTipDefaultsFeatureName, true)
    )

    private val startingTipAboveThresholdInCentsForRestrictedStates by Configurable(
        200,
        "startingTipAboveThreshold",
        ConfigurationSourceType.ABTesting(cashoutE49NoTipDefaultsFeatureName, true)
    )

    private val startingTipBelowThresholdInCentsForRestrictedStates by Configurable(
        200,
        "startingTipBelowThreshold",
        ConfigurationSourceType.ABTesting(cashoutE49NoTipDefaultsFeatureName, true)
    )

    private val startingTipChangeThresholdInCentsForRestrictedStates by Configurable(
        1300,
        "startingTipChangeThreshold",
        ConfigurationSourceType.ABTesting(cashoutE49NoTipDefaultsFeatureName, true)
    )

    /**
     * Gson needs the TypeToken because the list's element type is erased at runtime; the token and
     * the interface both allow null entries, and the lambda supplies an empty list as the default.
     */
    override val domicileRegionCodes by Configurable<List<String>>(
        { emptyList<String>() },
        "core_cashout_noTipDefaults_domicileRegionCodes",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String?>?>() {}.type
    )

    /**
     * Each getter wraps the current delegated Int in a new Cents, so the default 1300 becomes
     * Cents(1300).
     */
    override fun getStartingTipAboveThresholdInCents(): Cents =
        Cents(startingTipAboveThresholdInCents)

    override fun getStartingTipBelowThresholdInCents(): Cents =
        Cents(startingTipBelowThresholdInCents)

    override fun getStartingTipChangeThresholdInCents(): Cents =
        Cents(startingTipChangeThresholdInCents)

    override fun getStartingTipAboveThresholdInCentsForRestrictedStates(): Cents =
        Cents(startingTipAboveThresholdInCentsForRestrictedStates)

    override fun getStartingTipBelowThresholdInCentsForRestrictedStates(): Cents =
        Cents(startingTipBelowThresholdInCentsForRestrictedStates)

    override fun getStartingTipChangeThresholdInCentsForRestrictedStates(): Cents =
        Cents(startingTipChangeThresholdInCentsForRestrictedStates)
}
