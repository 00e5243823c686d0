/*
 * Immutable state for the alerts settings screen: the threshold range and selection, the enabled
 * flag, an optional exit modal state, and cash-out enrollment, which defaults to false.
 */
package com.ralvorio.balanceshieldv4.alerts

import com.ralvorio.balanceshieldv4.autotransfersettings.data.ExitModalUiState

data class BashV4AlertsSettingsUiState(
    val pageTitle: Int,
    val header: Int,
    val description: Int,
    val selectedThreshold: String,
    val minThreshold: Int,
    val maxThreshold: Int,
    val initialThreshold: Int,
    val ctaLabel: Int,
    val alertsEnabled: Boolean,
    val exitModalUiState: ExitModalUiState?,
    val isEnrolledInCashOutLink: Boolean = false,
)
