package com.ralvorio.card.screens.howitworks.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.card.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.appendClickable
import com.ralvorio.design_system.resources.asStringData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.resourceWithLinkText
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

@Composable
fun CardOnboardingDisclosureView(
    cardPayPeriodMax: String,
    isAdditionalCardsEnabled: Boolean,
    onInteractionEvent: (InteractionEvent) -> Unit,
) {
    // verticalScroll comes before padding, so the padding sits inside the scrolling content and
    // scrolls with it.
    Column(
        modifier = Modifier
            .verticalScroll(state = rememberScrollState())
            .padding(DS.spacing.y.large)
    ) {
        showInfoHeader(onInteractionEvent)
        // The flag picks which set of paragraphs is shown. The enabled set has seven labels; the
        // alternate set has five and no Visa link.
        if(isAdditionalCardsEnabled) {
            showDisclosureWithLinks(cardPayPeriodMax, onInteractionEvent)
        } else {
            showAlternateDisclosure(cardPayPeriodMax, onInteractionEvent)
        }
    }
}

@Composable
fun showDisclosureWithLinks(
    cardPayPeriodMax: String,
    interactionEvent: (InteractionEvent) -> Unit
) {
    // Links use the small text font size, matching the Small typography of showDisclosureLabel, so
    // link text lines up with the text around it.
    val linkStyles = DSSpanStyle.LinkText(fontSize = DS.typography.base.text.small.fontSize)
    Column(
        verticalArrangement = Arrangement.spacedBy(DS.spacing.y.medium)
    ) {
        // The link text comes from its own resource; tapping it reports ApprovedBankFaqClicked to
        // the caller.
        showDisclosureLabel(
            resourceWithLinkText(
                R.string.card_onboarding_information_wrapped,
                stringResource(R.string.card_onboarding_information_approved_bank_link),
                linkStyles
            ) {
                interactionEvent.invoke(InteractionEvent.ApprovedBankFaqClicked)
            }
                .toStringData()
        )

        showDisclosureLabel(R.string.card_onboarding_information_dollars.asStringData())
        // cardPayPeriodMax is the only format argument and is inserted as the string it arrives
        // as.
        showDisclosureLabel(
            resourceWithArguments(arrayOf(cardPayPeriodMax), R.string.card_onboarding_information_fast_transfer)
                .toStringData()
        )

        // There are three links in order. The first two both report CardPartnerFaqClicked and the
        // third reports AdditionalInfoClicked, so reordering the appendLink calls changes which
        // text sends which event.
        showDisclosureLabel(
            resourceWithLinkText(
                R.string.card_onboarding_information_wrapped_dollars,
                stringResource(R.string.card_onboarding_information_card_partner_link),
                linkStyles
            ) {
                interactionEvent.invoke(InteractionEvent.CardPartnerFaqClicked)
            }
                .appendClickable(stringResource(R.string.card_onboarding_information_wrapped_link), spanStyle = linkStyles.toSpanStyle()) {
                    interactionEvent.invoke(InteractionEvent.CardPartnerFaqClicked)
                }
                .appendClickable(stringResource(R.string.card_onboarding_information_additional_link), spanStyle = linkStyles.toSpanStyle()) {
                    interactionEvent.invoke(InteractionEvent.AdditionalInfoClicked)
                }
                .toStringData()
        )

        // cardPayPeriodMax is reused here, so one value appears in both fast transfer paragraphs.
        showDisclosureLabel(
            resourceWithArguments(arrayOf(cardPayPeriodMax), R.string.card_onboarding_information_fast_transfer_not_open)
                .toStringData()
        )

        showDisclosureLabel(R.string.card_onboarding_information_standard_not_open.asStringData())

        showDisclosureLabel(
            resourceWithLinkText(
                R.string.card_onboarding_information_visa_information,
                stringResource(R.string.card_onboarding_information_visa_link),
                linkStyles
            ) { interactionEvent.invoke(InteractionEvent.ShowVisaDisclosures) }
                .toStringData()
        )
    }
}

@Composable
fun showInfoHeader(interactionEvent: (InteractionEvent) -> Unit) {
    // The label is centered across the full width of the Box. The Row below is drawn over it, and
    // its default start arrangement puts the close button at the start edge without shifting the
    // title.
    Box(contentAlignment = Alignment.Center) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = R.string.card_onboarding_information_header.asStringData(),
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
            )
        )
        Row(
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    DSButton.Size.Medium,
                    DSButton.Hierarchy.Tertiary,
                    DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose,
                        tintColor = DS.colors.content.primary
                    ),
                    IconColorOverride.AssetColor
                ),
                state = DSIconButton.State()
            ) {
                // Closing is only reported through the callback; this view does not dismiss
                // itself.
                interactionEvent.invoke(InteractionEvent.CloseClicked)
            }
        }
    }
}

@Composable
fun showAlternateDisclosure(
    cardPayPeriodMax: String,
    interactionEvent: (InteractionEvent) -> Unit
) {
    val linkStyles = DSSpanStyle.LinkText(fontSize = DS.typography.base.text.small.fontSize)
    Column(
        verticalArrangement = Arrangement.spacedBy(DS.spacing.y.medium)
    ) {
        // This set uses the _alternate text resources but the same link resources and events as
        // the enabled set.
        showDisclosureLabel(
            resourceWithLinkText(
                R.string.card_onboarding_information_wrapped_alternate,
                stringResource(R.string.card_onboarding_information_approved_bank_link),
                linkStyles
            ) {
                interactionEvent.invoke(InteractionEvent.ApprovedBankFaqClicked)
            }
                .toStringData()
        )

        showDisclosureLabel(R.string.card_onboarding_information_dollars_alternate.asStringData())
        showDisclosureLabel(
            resourceWithArguments(arrayOf(cardPayPeriodMax), R.string.card_onboarding_information_fast_transfer_alternate)
                .toStringData()
        )

        showDisclosureLabel(
            resourceWithLinkText(
                R.string.card_onboarding_information_wrapped_dollars_alternate,
                stringResource(R.string.card_onboarding_information_card_partner_link),
                linkStyles
            ) {
                interactionEvent.invoke(InteractionEvent.CardPartnerFaqClicked)
            }
                .appendClickable(stringResource(R.string.card_onboarding_information_wrapped_link), spanStyle = linkStyles.toSpanStyle()) {
                    interactionEvent.invoke(InteractionEvent.CardPartnerFaqClicked)
                }
                .appendClickable(stringResource(R.string.card_onboarding_information_additional_link), spanStyle = linkStyles.toSpanStyle()) {
                    interactionEvent.invoke(InteractionEvent.AdditionalInfoClicked)
                }
                .toStringData()
        )

        showDisclosureLabel(R.string.card_onboarding_information_standard_alternate.asStringData())
    }
}

/**
 * Every disclosure paragraph goes through here, so all of them share the Small text typography.
 */
@Composable
fun showDisclosureLabel(data: StringData) {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = data,
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
        )
    )
}
