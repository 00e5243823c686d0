/*
 * Fills all available space with a themed surface and draws the fixed settings content inside it.
 */
package com.ralvorio.bashwithach.landing.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.network.nativeapi.model.BankConnectionInput

object SurfaceContent {
    @Composable
    fun renderSurface() {
        BankConnectionInput.ThemedSurface(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The content shown here is the static preview state from SettingsContent.
            SettingsContent.renderSettingsContent()
        }
    }
}
