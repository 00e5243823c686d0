/*
 * Immutable state for the alerts section: a threshold in cents and two separate boolean flags.
 */
package com.ralvorio.balanceshieldv4.landing.data

import com.ralvorio.core.models.Cents

data class AlertsUiState(
    val alertsThreshold: Cents,
    val enabled: Boolean,
    val toggleEnabled: Boolean
)
