/*
 * Describes one funnel step; completed and show stay null when not supplied.
 */
package com.ralvorio.data.onboarding.enrollment.models

data class FunnelStepDomain(
    val name: String,
    val mandatory: Boolean,
    val skipOnError: Boolean,
    val order: Int,
    val completed: Boolean? = null,
    val show: Boolean? = null,
    val isOverridden: Boolean = false
)
