package com.ralvorio.unifiedpayrouter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * The large design-system loader centred over the whole screen, shown while the enrollment check
 * runs.
 */
@Composable
internal fun UnifiedPayRouterActivityLoadingView() {
    DS.DesignSystemTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            DS.Loader(
                modifier = Modifier.align(Alignment.Center),
                properties = DSLoader.Properties(size = DSLoader.Size.Large),
            )
        }
    }
}
