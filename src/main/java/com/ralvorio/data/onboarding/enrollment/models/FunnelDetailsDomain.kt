/*
 * Holds a funnel's step list with its total and completed step counts.
 */
package com.ralvorio.data.onboarding.enrollment.models

data class FunnelDetailsDomain(
    val totalSteps: Int,
    val completedSteps: Int,
    val steps: List<FunnelStepDomain>
)
