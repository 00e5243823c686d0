package com.ralvorio.jobchange.ui.compose.shared

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.resources.resourceData

/**
 * labelRes is a string resource id. This returns a medium secondary button description for a
 * DSButtonGroup and draws nothing itself.
 */
@Composable
fun SelectButton(
    labelRes: Int,
    onClickAction: () -> Unit
): DSButtonGroup.Button {
    return DSButtonGroup.Button(
        DSButton.Properties(
            labelRes.resourceData(),
            DSButton.Size.Medium,
            DSButton.Hierarchy.Secondary,
        ),
        DSButton.State(),
        onClick = onClickAction,
    )
}
