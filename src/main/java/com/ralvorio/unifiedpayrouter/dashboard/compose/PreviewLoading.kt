/*
 * Renders DashboardScreen with the Loading state object, which takes no arguments.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose

import androidx.compose.runtime.Composable
import com.ralvorio.unifiedpayrouter.dashboard.DashboardUiState

internal object PreviewLoading {
    @Composable
    fun Content() {
        DashboardScreen(
            uiState = DashboardUiState.Loading,
        )
    }




}
