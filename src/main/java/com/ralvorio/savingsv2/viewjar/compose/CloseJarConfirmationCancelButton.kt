/*
 * Renders the cancel action of the close-jar modal as a full-width design-system button, using the
 * tertiary hierarchy so it reads as weaker than the danger-primary confirm button. Taps go
 * straight to the caller's onClick.
 */
package com.ralvorio.savingsv2.viewjar.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R

@Composable
fun CloseJarConfirmationCancelButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val properties =
        DSButton.Properties(
            label = resourceData(R.string.view_jar_cancel_confirmation_button),
            hierarchy = DSButton.Hierarchy.Tertiary,
        )
    // State is built with its defaults on each call, and nothing here changes it.
    val state = DSButton.State()

    // Width is forced to fill the parent on top of whatever the caller's modifier sets.
    DS.Button(
        properties = properties,
        state = state,
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
    )
}
