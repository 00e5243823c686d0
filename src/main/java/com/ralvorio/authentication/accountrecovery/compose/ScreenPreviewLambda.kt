/*
 * Wraps the preview content in the design system's themed surface, so previews draw with theme
 * styling.
 */
package com.ralvorio.authentication.accountrecovery.compose

import androidx.compose.runtime.Composable
import com.ralvorio.authentication.accountrecovery.state.AccountRecoveryStatus
import com.ralvorio.design_system.components.containers.themedSurface

@Composable
internal fun ScreenPreviewSurface(
    sheetVisible: Boolean,
    bankName: String,
    modalVisible: Boolean,
    status: AccountRecoveryStatus,
    showDetails: Boolean
) {
    // All five arguments pass through unchanged.
    themedSurface {
        ScreenPreviewContent(sheetVisible, bankName, modalVisible, status, showDetails)
    }
}
