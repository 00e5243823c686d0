package com.ralvorio.earnings.gpsvalueprops.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Composable lambda wrapping the view with both actions remembered as no-ops
val viewContent: @Composable () -> Unit = {
    val onPrimary = remember { GpsValuePropsLambda() }
    val onSecondary = remember { GpsValuePropsLambda() }
    View(onPrimary, onSecondary)
}
