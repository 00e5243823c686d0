package com.ralvorio.configvars.notipdefaults

import com.ralvorio.core.models.Cents

interface NoTipDefaultsV2ConfigVars {
    val enabled: Boolean

    val title: String

    val description: String

    val cta: String

    val disclaimer: String

    /**
     * Amounts are in cents; the implementation wraps plain integers in Cents.
     */
    fun getStartingTipAboveThresholdInCents(): Cents

    fun getStartingTipBelowThresholdInCents(): Cents

    fun getStartingTipChangeThresholdInCents(): Cents

    val enabledForNewUsers: Boolean

    val restrictedStatesEnabled: Boolean

    fun getStartingTipAboveThresholdInCentsForRestrictedStates(): Cents

    fun getStartingTipBelowThresholdInCentsForRestrictedStates(): Cents

    fun getStartingTipChangeThresholdInCentsForRestrictedStates(): Cents

    /**
     * Entries may be null, so callers must handle null elements.
     */
    val domicileRegionCodes: List<String?>

    /** No-tip defaults V2 is a screen of the full-screen cash-out flow, so enabling it enables that flow. */
    fun isFullScreenEnabled(): Boolean = enabled
}
