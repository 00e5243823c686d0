/*
 * Builds the page's bottom area: a small text block and a group holding one button, both inside a
 * shared horizontal xLarge padding. The text arrives ready-made as StringData. A click on the
 * button becomes an interaction event handed to the caller's onEvent, so the screen's owner
 * decides what closing does.
 */
package com.ralvorio.savingsv2.jarclosurebalance.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceInteractionEvent
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R

/**
 * Shows small legal text above a single full-width button. The button reports AcceptAndCloseClicked through
 * onEvent and does nothing else itself.
 */
@Composable
fun Footer(
    data: StringData,
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding is chained onto the caller's modifier, so the text and the button share the same
    // horizontal inset.
    Column(
        modifier = modifier.padding(horizontal = DS.dimensions.spacing.xLarge),
    ) {
        // XS size keeps the legal text small, and the xSmall vertical padding separates it from
        // the button below.
        DS.ContentV2(
            properties =
                DSContentV2.Properties(
                    size = DSContentV2.Size.XS,
                    description = data,
                ),
            modifier = Modifier.padding(vertical = DS.dimensions.spacing.xSmall),
        )
        // With a single button, stretched, vertical and fillMaxWidth together make it span the
        // full padded width. The callback is typed Any, and the only object this footer passes to
        // it is AcceptAndCloseClicked.
        DS.ButtonGroup(
            properties =
                DSButtonGroup.Properties(
                    buttons =
                        listOf(
                            DSButtonGroup.Button(
                                properties =
                                    DSButton.Properties(
                                        label = resourceData(R.string.close_happen),
                                        size = DSButton.Size.Large,
                                    ),
                                state = DS.rememberState().value,
                                onClick = { onEvent(JarClosureBalanceInteractionEvent.AcceptAndCloseClicked) },
                            ),
                        ),
                    stretched = true,
                    vertical = true,
                ),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = DS.dimensions.spacing.medium),
        )
    }
}
