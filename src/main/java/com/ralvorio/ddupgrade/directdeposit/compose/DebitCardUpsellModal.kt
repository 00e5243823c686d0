/*
 * Shows a modal made of a large, left-aligned title and two full-width buttons stacked vertically,
 * the first to enable and the second to decline. The caller supplies the modal's state and all
 * three callbacks. This code only forwards clicks and dismissal to those callbacks and never
 * changes the state itself. createButton builds each footer button at medium size with a new
 * default button state. The two buttons differ only in label, hierarchy and click handler.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable

import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun DebitCardUpsellModal(
    state: DSModal.State,
    onPrimaryClicked: () -> Unit,
    onSecondaryClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    // The body content lambda is empty, so the tile's header title and footer buttons are
    // everything shown. Setting vertical and stretched places the buttons one above the other at
    // full width, with the primary button first because it comes first in the list.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                type = DSTile.Type.Margin,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        alignment = DSLabel.Alignment.Left,
                        label = resourceData(R.string.autopay_default_upsell_modal_title)
                    )
                ),
                footer = DSTile.Footer(
                    DSButtonGroup.Properties(
                        buttons = listOf(
                            createButton(
                                resourceData(R.string.autopay_default_upsell_modal_enable),
                                DSButton.Hierarchy.Primary,
                                onClick = onPrimaryClicked
                            ),
                            createButton(
                                resourceData(R.string.autopay_default_upsell_modal_decline),
                                DSButton.Hierarchy.Secondary,
                                onClick = onSecondaryClicked
                            )
                        ),
                        vertical = true,
                        stretched = true
                    )
                )
            )
        ),
        state = state,
        content = {},
        onDismiss = onDismiss
    )
}

/**
 * Wraps a label, a hierarchy and a click handler into a medium-size group button. A new
 * DSButton.State() is constructed on every call and is not a parameter, so callers cannot supply
 * their own state.
 */
@Composable
fun createButton(
    value: StringData,
    hierarchy: DSButton.Hierarchy,
    onClick: () -> Unit
): DSButtonGroup.Button = DSButtonGroup.Button(
    properties = DSButton.Properties(
        label = value,
        size = DSButton.Size.Medium,
        hierarchy = hierarchy
    ),
    state = DSButton.State(),
    onClick = onClick
)
