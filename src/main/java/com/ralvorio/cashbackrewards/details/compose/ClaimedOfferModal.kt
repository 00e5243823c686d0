/*
 * Shows a modal that stays open while it is composed. A header row holds a section label with a
 * close icon button over it, followed by a centered title, a subtitle that may contain links, and
 * a full-width call-to-action button. Every user action goes out through the single onEvent
 * callback as a ClaimedOfferDetailsResults.ClaimedOfferModalAction: ModalDismissed from the close
 * button or the modal's own dismiss, LinkClicked with the URL of a subtitle link, and CtaClicked
 * with the model's ctaAction. The composable keeps no state, so the caller hides the modal by no
 * longer composing it.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.cashbackrewards.details.model.ClaimedOfferModalModel
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.extensions.withTag

/**
 * onEvent takes Any?, so receivers must check the event's type before acting on it.
 */
@Composable
fun ClaimedOfferModal(
    model: ClaimedOfferModalModel,
    onEvent: (Any?) -> Unit
) {
    // showing is fixed to true, so dismissal here only reports ModalDismissed and the modal stays
    // on screen until the caller removes it from composition.
    DS.Modal(
        state = DSModal.State(showing = true),
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties()
        ),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTag("claimed_offer_modal_parent"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The Box stacks its children: the label fills the full width and the icon button
                // is drawn over its right end because of align(Alignment.CenterEnd), so the two do
                // not share space in a row.
                Box {
                    SectionLabel(
                        text = model.headerText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(DS.spacing.y.large)
                    )
                    // Sends the same ModalDismissed event as the modal's onDismiss, so the caller
                    // handles closing by the button and closing by the modal in one place.
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            size = DSButton.Size.XL,
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                icon = DSIcons.General.xClose
                            )
                        ),
                        state = DSIconButton.State(),
                        testTags = DSIconButton.TestTags("claimed_offer_modal_close_button"),
                        onClick = {
                            onEvent.invoke(ClaimedOfferDetailsResults.ClaimedOfferModalAction.ModalDismissed)
                        },
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = DS.spacing.y.small)
                    )
                }
                // The title gets an empty link handler, so a link in the title sends no event,
                // unlike links in the subtitle.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = model.title.buildStringData { },
                        typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.XL),
                        alignment = DSLabel.Alignment.Center
                    ),
                )
                Spacer(modifier = Modifier.height(DS.spacing.y.itemSpacing))
                // Each link tapped in the subtitle is sent as LinkClicked with its URL.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = model.subtitle.buildStringData { linkUrl ->
                            onEvent.invoke(ClaimedOfferDetailsResults.ClaimedOfferModalAction.LinkClicked(linkUrl))
                        },
                        typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Medium),
                        alignment = DSLabel.Alignment.Center,
                    ),
                    modifier = Modifier.padding(
                        horizontal = DS.spacing.y.large
                    )
                )
                Spacer(modifier = Modifier.height(DS.spacing.y.itemSpacing))
                // The test tag ends with ctaAction.text, so buttons with different labels get
                // different tags. A click sends the whole ctaAction back in CtaClicked.
                DS.Button(
                    properties = DSButton.Properties(
                        label = model.ctaAction.text.resourceData(),
                        leftSlotIcon = model.ctaAction.icon?.let {
                            // Made only when ctaAction.icon is non-null; otherwise leftSlotIcon is
                            // null and the button has no leading icon.
                            DSIcon.Properties(
                                icon = it
                            )
                        }
                    ),
                    state = DSButton.State(),
                    modifier = Modifier
                        .fillMaxWidth(),
                    testTags = DSButton.TestTags("claimed_offer_modal_cta_button_${model.ctaAction.text}"),
                    onClick = {
                        onEvent.invoke(ClaimedOfferDetailsResults.ClaimedOfferModalAction.CtaClicked(model.ctaAction))
                    }
                )
            }
        },
        onDismiss = {
            onEvent.invoke(ClaimedOfferDetailsResults.ClaimedOfferModalAction.ModalDismissed)
        }
    )
}
