/*
 * Puts the sample payment info screen inside the design system's themed surface, which is sized to
 * fill all available space.
 */
package com.ralvorio.manualrestore.payearly.info.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface

@Composable
private fun renderManualPaymentInfoSurface() {
    val modifier: Modifier = Modifier.fillMaxSize()
    themedSurface(modifier) {
        renderManualPaymentInfo()
    }
}
