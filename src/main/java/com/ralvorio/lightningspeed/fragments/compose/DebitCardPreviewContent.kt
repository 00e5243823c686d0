/*
 * Renders the debit card screen for preview from a fixed DebitCardViewState, wrapping
 * debitCardContent in the themed surface. No client name is passed, and the loading slot and every
 * callback are empty lambdas. Interactions therefore do nothing, and only the supplied state
 * decides what is drawn.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState

private class DebitCardPreviewContent(private val state: DebitCardViewState) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Preview of the screen content inside the themed surface, with no-op callbacks.
        themedSurface {
            debitCardContent(
                modifier = Modifier,
                state = state,
                clientName = null,
                loadingSlot = {},
                onNumberChange = {},
                onExpiryChange = {},
                onCvcChange = {},
                onFocusChange = {},
                onContinue = {},
                onBack = {},
                onCloseClick = {},
                onLinkClick = {},
                onHelpClick = {},
                onProcessingFinished = {}
            )
        }
    }
}
