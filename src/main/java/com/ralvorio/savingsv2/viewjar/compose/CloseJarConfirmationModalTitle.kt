/*
 * Shows the close-jar confirmation title as a design-system label whose text comes from a string
 * resource, set in the extra-large size of the base label typography.
 */
package com.ralvorio.savingsv2.viewjar.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R

@Composable
fun CloseJarConfirmationModalTitle(modifier: Modifier = Modifier) {
    // Only the caller's modifier is applied, so the title's placement comes from the parent
    // column, which centres it horizontally.
    DS.Label(
        properties =
            DSLabel.Properties(
                stringData = resourceData(R.string.view_jar_close_confirmation_title),
                typography =
                    DSLabel.Typography.Base.Label(
                        size = DSLabel.Typography.Base.Label.Size.XL,
                    ),
            ),
        modifier = modifier,
    )
}
