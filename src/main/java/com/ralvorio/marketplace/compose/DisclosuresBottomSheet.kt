/*
 * Displays a full-width design-system bottom sheet whose title is the loan agreement string
 * resource, with a close icon button and an optional body rendered from HTML text. The sheet's own
 * dismissal and the close button both call the same onDismiss callback. Links in the body are
 * passed back to the caller through onLinkClick.
 */
package com.ralvorio.marketplace.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.util.htmlToStringData
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.marketplace.R

/**
 * The two strings given to onLinkClick are exactly what htmlToStringData hands its link handler,
 * forwarded in the same order. A null text leaves the sheet with only its title and close button.
 */
@Composable
fun DisclosuresBottomSheet(
    onDismiss: () -> Unit,
    modifier: Modifier,
    text: String?,
    onLinkClick: (String, String) -> Unit
) {
    // onDismiss is wired both here and to the trailing tertiary icon button, so either way of
    // closing runs the caller's single handler.
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = DSSheet.State(true),
        modifier = Modifier.fillMaxWidth(),
        onDismiss = onDismiss,
        titleSlot = {
            DS.Label(
                DSLabel.Properties(
                    stringData = resourceData(R.string.loan_agreement)
                )
            )
        },
        trailingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    icon = DSIcon.Properties(
                        icon = DSIcons.General.xClose,
                        size = DSIcon.Size.XL
                    ),
                    size = DSButton.Size.Medium,
                    hierarchy = DSButton.Hierarchy.Tertiary
                ),
                state = DSIconButton.State(),
                onClick = onDismiss
            )
        },
        content = { _ ->
            text?.let {
                // Only built when text is non-null. Its horizontal padding comes from the
                // design-system spacing tokens rather than a fixed value.
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.XS,
                        description = it.htmlToStringData(
                            onLinkClick = { first, second -> onLinkClick(first, second) }
                        )
                    ),
                    modifier = Modifier.padding(horizontal = DS.spacing.padding.horizontal)
                )
            }
        }
    )
}
