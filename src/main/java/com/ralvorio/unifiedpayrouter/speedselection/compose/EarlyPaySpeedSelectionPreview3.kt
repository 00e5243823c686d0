/*
 * Renders EarlyPaySpeedSelectionScreen with STANDARD as the chosen velocity, alongside the shared
 * header text, createSpeedOptions list and resource-backed title, with no-op callbacks.
 */
package com.ralvorio.unifiedpayrouter.speedselection.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity

@Composable
public fun EarlyPaySpeedSelectionPreview3(): Unit {
  val subHeading = rawData(value = "Choose how quickly your paycheck auto-transfers to Chase*1123")
  val options = createSpeedOptions()
  // The value named primaryButtonText is passed to the screen's title parameter, not to a button
  // label.
  val primaryButtonText = resourceData(id = 2131956422)
  val value = EarlyPayVelocity.STANDARD
  val onPrimary = remember { { _: EarlyPayVelocity -> } }
  val onSecondary = remember { {} }
  val onBack = remember { {} }
  EarlyPaySpeedSelectionScreen(
    header = subHeading,
    speedOptions = options,
    title = primaryButtonText,
    velocity = value,
    onSpeedSelect = onPrimary,
    onConfirm = onSecondary,
    onBackPress = onBack
  )
}
