/*
 * Renders EarlyPaySpeedSelectionScreen with the same header, options and title as the other sample
 * screens, but with velocity set to null so no speed is passed in; all three callbacks do nothing.
 */
package com.ralvorio.unifiedpayrouter.speedselection.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity

@Composable
public fun EarlyPaySpeedSelectionPreview2(): Unit {
  val subHeading = rawData(value = "Choose how quickly your paycheck auto-transfers to Chase*1123")
  val options = createSpeedOptions()
  val primaryButtonText = resourceData(id = 2131956422)
  val onPrimary = remember { { _: EarlyPayVelocity -> } }
  val onSecondary = remember { {} }
  val onBack = remember { {} }
  // The null velocity is the only input that differs from the INSTANT and STANDARD samples.
  EarlyPaySpeedSelectionScreen(
    header = subHeading,
    speedOptions = options,
    title = primaryButtonText,
    velocity = null,
    onSpeedSelect = onPrimary,
    onConfirm = onSecondary,
    onBackPress = onBack
  )
}
