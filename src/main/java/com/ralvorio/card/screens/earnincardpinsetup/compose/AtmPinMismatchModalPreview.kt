/*
 * Previews AtmPinMismatchModal with a DSModal.State whose showing flag is true and an empty
 * dismiss handler.
 */
package com.ralvorio.card.screens.earnincardpinsetup.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.containers.modal.DSModal

@Preview
@Composable
fun AtmPinMismatchModalPreview() {
    val state = DSModal.State(showing = true)

    AtmPinMismatchModal(
        state,
        onDismiss = {},
    )
}
