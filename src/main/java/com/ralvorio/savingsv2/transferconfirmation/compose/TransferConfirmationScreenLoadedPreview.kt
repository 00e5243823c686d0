/*
 * Preview that draws the screen in its Content state on a themed surface, with a no-op event
 * handler.
 */
package com.ralvorio.savingsv2.transferconfirmation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationUiState

/**
 * The Content value arrives as a preview parameter, and its sample data is set by the
 * SavingsPreviewLoaded annotation.
 */
@SavingsPreviewLoaded
@Composable
internal fun TransferConfirmationScreen_Loaded_Preview(
    content: TransferConfirmationUiState.Content,
) = themedSurface {
    TransferConfirmationScreen(
        state = content,
        onEvent = {},
    )
}
