/*
 * Builds the top bar of the offer details screen on DS.PageHeader, with a back chevron in the
 * start slot and, depending on model.canUnclaim, an Unclaim button in the end slot. Both buttons
 * report taps only by passing a CashbackOfferDetailsInteraction value to onEvent. The header keeps
 * no state of its own and reads nothing from the model except canUnclaim.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.runtime.Composable

import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsInteraction
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * onEvent takes Any?, so whoever handles it must match these interaction objects by type. The back
 * button carries a fixed test tag, while the Unclaim button sets none.
 */
@Composable
fun OfferDetailsHeader(
    model: OfferDetailsModel,
    onEvent: (Any?) -> Unit,
) {
    // The back button always emits ClosePageRequested. The unclaim action sits in the trailing slot.
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                testTags = DSIconButton.TestTags("offer_details_header_back_button"),
                properties = DSIconButton.Properties(
                    size = DSButton.Size.XXL,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.Arrows.chevronLeft)
                ),
                state = DSIconButton.State(),
                onClick = { onEvent(CashbackOfferDetailsInteraction.ClosePageRequested) }
            )
        },
        endContent = {
            if (model.canUnclaim) {
                // The Unclaim button is rendered only while model.canUnclaim is true. Otherwise
                // the end slot is empty. A click emits UnclaimClicked.
                DS.Button(
                    properties = DSButton.Properties(
                        label = "Unclaim".rawData(),
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Secondary
                    ),
                    state = DSButton.State(),
                    onClick = { onEvent(CashbackOfferDetailsInteraction.UnclaimClicked) }
                )
            }
        }
    )
}
