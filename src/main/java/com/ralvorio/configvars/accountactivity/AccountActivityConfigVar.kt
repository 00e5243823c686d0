/*
 * Declares the earnings-reimagined feature flags and a per-activity-type map of which redesigned
 * activities are enabled.
 */
package com.ralvorio.configvars.accountactivity

interface AccountActivityConfigVar {
    val isEarningsReimaginedFeatureEnabled: Boolean
    val isEmployerNameEarningsReimagined:Boolean

    val isEarningsReimaginedPendingEarningsEnabled: Boolean

    val enabledRedesignedActivitiesMap: Map<ActivityType, Boolean>
}
