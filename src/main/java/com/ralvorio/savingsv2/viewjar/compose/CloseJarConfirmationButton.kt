/*
 * Renders the confirming action of the close-jar modal as a full-width design-system button,
 * styled with the danger-primary hierarchy and labelled from a string resource. It keeps no state
 * of its own and only forwards taps to the caller's onClick.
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
fun CloseJarConfirmationButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val properties =
        DSButton.Properties(
            label = resourceData(R.string.view_jar_close_confirmation_button),
            hierarchy = DSButton.Hierarchy.DangerPrimary,
        )
    // State is built with its defaults on each call, and nothing in this function changes it.
    val state = DSButton.State()

    // fillMaxWidth is chained onto the caller's modifier, so the button always spans its parent.
    DS.Button(
        properties = properties,
        state = state,
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
    )
}
