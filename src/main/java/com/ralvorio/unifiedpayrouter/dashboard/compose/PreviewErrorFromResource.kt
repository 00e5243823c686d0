/*
 * Renders DashboardScreen in its Error state, with the message read from the error_generic string
 * resource.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.unifiedpayrouter.R
import com.ralvorio.unifiedpayrouter.dashboard.DashboardUiState

internal object PreviewErrorFromResource {
    @Composable
    fun Content() {
        // stringResource needs an active composition, so the lookup happens inside Content on each
        // call.
        DashboardScreen(
            uiState = DashboardUiState.Error(stringResource(R.string.error_generic)),
        )
    }




}
