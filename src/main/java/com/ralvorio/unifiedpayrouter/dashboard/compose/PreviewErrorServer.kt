/*
 * Renders DashboardScreen in its Error state with a fixed server-error message written into the
 * code rather than read from resources.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose

import androidx.compose.runtime.Composable
import com.ralvorio.unifiedpayrouter.dashboard.DashboardUiState

internal object PreviewErrorServer {
    @Composable
    fun Content() {
        DashboardScreen(
            uiState = DashboardUiState.Error("Server returned 500: Internal error"),
        )
    }




}
