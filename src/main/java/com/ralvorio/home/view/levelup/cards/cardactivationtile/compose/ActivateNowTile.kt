/*
 * Renders a full-width activation prompt for a card, with an optional contact-support row beneath
 * it. ActivateNowTile passes strings and test tags to ActivationTile and turns each tap into a
 * RalvoRioCardActivationTileEvent sent through the single onInteraction callback. Every event
 * carries the same modelEventParameters map, and only the activate event also carries cardDetails.
 * renderContactSupportRow builds the design-system list item that ActivateNowTile shows when
 * contactSupportVisible is true.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import com.ralvorio.design_system.components.containers.list_item.DSListItemV2
import com.ralvorio.design_system.components.containers.list_item.ListItemV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.R
import com.ralvorio.home.view.levelup.cards.cardactivationtile.RalvoRioCardActivationTileEvent
import com.ralvorio.routing.RalvoRioCardDetails

/**
 * The caller owns all state: this function holds none and only reports activate, dismiss and
 * contact-support taps as events.
 */
@Composable
fun ActivateNowTile(
    contactSupportVisible: Boolean,
    cardDetails: RalvoRioCardDetails,
    modelEventParameters: Map<String, Any?>,
    onInteraction: (Any) -> Unit,
) {
    // semantics(false) adds a node that does not merge its children, so the buttons and row inside
    // keep their own accessibility and test nodes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(false) {}
            .testTag("TEST_TAG_ACTIVATE_NOW_TILE_CONTAINER")
    ) {
        // The activate tap sends cardDetails with the parameters, while the dismiss tap sends only
        // the parameters.
        ActivationTile(
            labelSpecs = resourceData(R.string.levelup_activation_tile_activate_body),
            buttonSpecs = resourceData(R.string.levelup_activation_tile_activate_title),
            onButtonPress = {
                onInteraction(RalvoRioCardActivationTileEvent.ActivateRalvoRioCard(cardDetails, modelEventParameters))
            },
            onDismissPress = {
                onInteraction(RalvoRioCardActivationTileEvent.Dismiss(modelEventParameters))
            },
            buttonTestTag = "TEST_TAG_ACTIVATE_NOW_BUTTON",
            dismissButtonTestTag = "TEST_TAG_ACTIVATE_NOW_DISMISS_BUTTON"
        )

        // Optional contact-support row below the activation tile
        if (contactSupportVisible) {
            // The divider, the support row and the spacer all appear or vanish together with the
            // flag.
            Divider(
                color = Color(0xFFF0F0E8),
                thickness = Global.Spacing.space2
            )

            renderContactSupportRow {
                onInteraction(RalvoRioCardActivationTileEvent.ContactSupport(modelEventParameters))
            }

            // Adds a bottom gap only when the support row is shown.
            Spacer(modifier = Modifier.height(Global.Spacing.space1))
        }
    }
}

@Composable
fun renderContactSupportRow(onClick: () -> Unit) {
    // The whole item is the tap target: onClick runs for a press anywhere on the row, and the
    // chevron in the right slot is drawn only as an icon.
    DS.ListItemV2(
        DSListItemV2.Properties(
            contentV2 = DSContentV2.Properties(
                description = resourceData(R.string.levelup_activation_tile_activation_get_help),
            ),
            size = DSListItemV2.Size.XS,
            density = DSListItemV2.Density.Condensed,
            context = DSListItemV2.ListItemContext.Standalone,
            rightSlot = DSListItemV2.RightSlot.IconSlot(
                props = DSIcon.Properties(
                    icon = DSIcons.Arrows.chevronRight,
                )
            ),
        ),
        state = DSListItemV2.State(),
        modifier = Modifier.testTag("TEST_TAG_ACTIVATE_NOW_CONTACT_SUPPORT"),
        onClick = onClick,
    )
}
