/*
 * Holds fixed ARGB colors for the screen. The leading FF byte makes each color fully opaque.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.ui.graphics.Color

/**
 * Colors used by the EditPaySplit screen.
 */
internal object EditPaySplitColors {
  val subtleColor = Color(0xFFFFEC3D)
  val accentColor = Color(0xFFE1E2E4)
  val surfaceColor = Color(0xFF484849)
  val highlightColor = Color(0xFFECEEEE)
}
