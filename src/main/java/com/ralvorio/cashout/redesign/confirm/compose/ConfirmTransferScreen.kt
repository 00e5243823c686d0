/*
 * Builds the cash-out transfer confirmation page from a TransferOutState, a
 * ConfirmationPresentationMode and a set of callbacks, and keeps no state of its own, so every
 * visible change has to come in as new parameters. The column holds a page header, an optional
 * pending-verification banner and a tile flow. The tile flow's header, legal text, add-card alert
 * and footer buttons are each derived from the state, and its scrolling content is the transaction
 * details. Exactly one of the legal checkbox text and the add-card alert is built, chosen by
 * isAddDebitCardVisible. A debit-card pending modal is composed after the column, and only the
 * state flag decides whether it shows.
 */
package com.ralvorio.cashout.redesign.confirm.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.ralvorio.cashout.R
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.cashout.redesign.shared.compose.TransferOutPageHeader
import com.ralvorio.cashout.redesign.shared.compose.TransferOutTransactionDetails
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState
import com.ralvorio.configvars.model.Link
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * The presentationMode drives three things: REPEAT_CASHOUT removes the back action, picks its own
 * legal text and adds a second "change account" button. firstText, secondText and thirdText are
 * forwarded unchanged to TransferOutTransactionDetails as service fee, ineligibility and amount
 * text, and showLegalTerms, showRepeatCashoutNotice and isFastTrackEligible are forwarded there as
 * well.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ConfirmTransferScreen(
    state: TransferOutState,
    transferSpeedOptionsState: TransferSpeedOptionsState?,
    onBackPress: () -> Unit,
    onExitPress: () -> Unit,
    onTransferTermsPress: () -> Unit,
    onRalvorioTermsPress: () -> Unit,
    onContinuePress: () -> Unit,
    onChangeTransferOut: () -> Unit,
    onTransferSpeedOptionSelect: (id: Any) -> Unit,
    presentationMode: ConfirmationPresentationMode,
    onAddDebitCard: () -> Unit,
    onDismissDebitCardPendingVerificationModal: () -> Unit,
    showLegalTerms: Boolean = true,
    showRepeatCashoutNotice: Boolean = false,
    firstText: String? = null,
    secondText: String? = null,
    thirdText: String? = null,
    isFastTrackEligible: Boolean = false,
    amountText: String? = null, // Optional text for the title
    onLinkClick: ((Link) -> Unit)? = null
) {

    // Both legal-text branches below use this one style, so override links and the default terms
    // links look the same.
    val linkStyle = SpanStyle(
        color = DS.colors.semantic.text.link.primary.resolve(),
        textDecoration = TextDecoration.Underline
    )

    // testTagsAsResourceId exposes Compose test tags as resource ids to UI automation, so tags
    // such as "transfer-out-continue" can be found from outside the app; the tile flow and its
    // inner column set it again.
    Column(
        modifier = Modifier
            .background(Color.White)
            .semantics { testTagsAsResourceId = true }
    ) {
        // takeIf yields null for REPEAT_CASHOUT, so the header gets no back callback in that mode,
        // while exit is always wired. amountText is passed through as is, including null.
        TransferOutPageHeader(
            onBackPress = presentationMode.takeIf { it != ConfirmationPresentationMode.REPEAT_CASHOUT }?.let { onBackPress },
            onExitPress = onExitPress,
            headerText = amountText
        )

        // The banner text comes straight from state.pendingVerificationBannerText; with closeable
        // = false it stays for as long as isPending is true.
        if (state.isPending) {
            DS.FeedbackInlineAlert(
                properties = DSFeedbackInlineAlert.Properties(
                    size = DSFeedbackInlineAlert.Size.XS,
                    orientation = DSFeedbackInlineAlert.Orientation.Info,
                    structure = DSFeedbackInlineAlert.Structure.Basic,
                    label = rawData(state.pendingVerificationBannerText),
                    closeable = false
                ),
                modifier = Modifier.padding(
                    start = DS.spacing.x.contained,
                    end = DS.spacing.x.contained,
                    top = DS.spacing.y.large
                )
            )
        }

        val headerProperties = DSHeader.Properties(
            context = DSHeader.Context.Standalone,
            content = DSContent.Properties(
                label = resourceData(R.string.ios_shared_Approved_Transfer),
                size = DSContent.Size.Large,
            )
        )

        // Built only when the add-card alert is hidden, and null otherwise. Together with addCard
        // below, this means the tile flow gets either legal text or the add-card alert, never
        // both.
        val legalProperties = if (state.isAddDebitCardVisible.not()) {
            DSTileFlow.Legal(
                properties = DSLegalCheckbox.Properties(
                    contentProperties = DSContent.Properties(
                        description = run {
                            // The properties are copied into locals so the null checks smart-cast
                            // them. The override path needs all three of text, links and
                            // onLinkClick; if any one is null, the mode-based default text is used
                            // instead.
                            val legalText = state.legalTextOverride
                            val legalLinks = state.legalLinksOverride
                            if (legalText != null && onLinkClick != null && legalLinks != null) {
                                // Each link is appended after the base text in list order, and
                                // each one calls onLinkClick with its own Link. For example, text
                                // "T" with links [A, B] reads T, A, B, where A and B are both
                                // clickable; an empty list leaves only T.
                                legalLinks
                                    .fold(legalText.rawBuilder()) { builder, link ->
                                        builder.appendWithDefaultStyle(
                                            text = link.text,
                                            spanStyle = linkStyle,
                                            onClick = { onLinkClick.invoke(link) }
                                        )
                                    }
                                    .let {
                                        // When the E28 no-card flow applies, this fixed string
                                        // replaces the whole built override text, links included.
                                        // This check sits only on the override path, not on the
                                        // default path.
                                        if (state.isEligibleForE28NoCardFlow) resourceData(R.string.no_card_native_FlashFailureCopy)
                                        else it.build()
                                    }
                            } else {
                                // This when has no else branch, so it only compiles while it
                                // covers every mode, and a new mode needs a branch here.
                                // FAST_TRACK and FAST_TRACK_FOR_OCC share one text.
                                val legalTextRes = when (presentationMode) {
                                    ConfirmationPresentationMode.STANDARD -> R.string.ios_shared_Transfer
                                    ConfirmationPresentationMode.REPEAT_CASHOUT -> R.string.ios_shared_Transfer_Repeat
                                    ConfirmationPresentationMode.FAST_TRACK_FOR_OCC, ConfirmationPresentationMode.FAST_TRACK -> R.string.ios_shared_Fast_Track_Transfer_Status
                                }
                                // Result reads as the mode text, then the transfer terms link
                                // (opens onTransferTermsPress), then the Ralvorio terms link (opens
                                // onRalvorioTermsPress).
                                (
                                    stringResource(legalTextRes)
                                        .rawWithDefaultStyle(
                                            text = stringResource(R.string.ios_shared_Agree_And),
                                            spanStyle = linkStyle,
                                            onClick = onTransferTermsPress,
                                        )
                                        .appendWithDefaultStyle(
                                            text = stringResource(R.string.ios_shared_Ralvorio_Terms),
                                            spanStyle = linkStyle,
                                            onClick = onRalvorioTermsPress,
                                        )
                                ).build()
                            }
                        }
                    ),
                    size = DSLegalCheckbox.Size.XS,
                    type = DSLegalCheckbox.Type.None
                ),
                state = DSBaseInputControl.State()
            )
        } else null
        // Alert-style banner with a single primary button that calls onAddDebitCard. It is not
        // closeable, so it stays while isAddDebitCardVisible is true.
        val addCard = if (state.isAddDebitCardVisible) {
            DSFeedbackInlineAlert.Properties(
                size = DSFeedbackInlineAlert.Size.XS,
                orientation = DSFeedbackInlineAlert.Orientation.Alert,
                structure = DSFeedbackInlineAlert.Structure.Basic,
                context = Context.Contained,
                label = resourceData(R.string.ios_shared_Instant_Transfer_No_Card),
                buttonGroup = DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = resourceData(R.string.ios_shared_Add_Debit_Card_Upper),
                                size = DSButton.Size.XS,
                                hierarchy = DSButton.Hierarchy.Primary
                            ),
                            state = DSButton.State(),
                            onClick = onAddDebitCard
                        )
                    ),
                    vertical = false,
                    stretched = false
                ),
                closeable = false
            )
        } else {
            null
        }

        // Label precedence: ctaTextOverride, then the E28 no-card text, then "Send Tip", then
        // "Approve". For example, with no override, E28 false, isCashOutLinkEnabled false and
        // tip.value 5, the label is Send Tip; with tip.value 0 it is Approve.
        val ctaText = state.ctaTextOverride?.let { rawData(it) }
            ?: if (state.isEligibleForE28NoCardFlow) {
                resourceData(R.string.no_card_native_FetchFailureCta)
            } else if (!state.isCashOutLinkEnabled && state.tip.value != 0) {
                resourceData(R.string.ios_shared_Send_Tip)
            } else {
                resourceData(R.string.ios_shared_Approve)
            }

        // The lightning icon is shown on the primary button only for instant transfers.
        val ctaIcon = if (state.isInstantTransfer) {
            DSIcon.Properties(
                icon = DSIcons.Shapes.lightningFill
            )
        } else {
            null
        }

        // The second entry is null except in REPEAT_CASHOUT, and listOfNotNull drops it. So most
        // modes get only the primary button, and repeat cash-out gets primary then change account.
        // Only the primary button's enabled flag follows the state (isCtaEnabled). The test tag
        // strings are what automation looks up.
        val buttons = listOfNotNull(
            DSButtonGroup.Button(
                properties = DSButton.Properties(
                    label = ctaText,
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.Primary,
                    leftSlotIcon = ctaIcon
                ),
                state = DSButton.State(enabled = state.isCtaEnabled),
                onClick = onContinuePress,
                testTags = DSButton.TestTags("transfer-out-continue")
            ),
            presentationMode
                .takeIf { it == ConfirmationPresentationMode.REPEAT_CASHOUT }
                ?.let {
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = resourceData(R.string.ios_shared_Change_Account),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Secondary
                        ),
                        state = DSButton.State(),
                        onClick = onChangeTransferOut,
                        testTags = DSButton.TestTags("transfer-out-change-account")
                    )
                }
        )

        // Buttons stack vertically and stretch to full width.
        val footerProperties = DSTileFlow.Footer(
            properties = DSButtonGroup.Properties(
                buttons = buttons,
                vertical = true,
                stretched = true
            )
        )

        // Sticky scroll mode keeps the header, legal/alert and footer in place while the content
        // scrolls. Either legal or alertProperties is null here, as decided above.
        val tileFlowProperties = DSTileFlow.Properties(
            contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
            header = headerProperties,
            legal = legalProperties,
            alertProperties = addCard,
            footer = footerProperties,
        )

        DS.TileFlow(
            properties = tileFlowProperties,
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            content = {
                Column(
                    modifier = Modifier.semantics { testTagsAsResourceId = true }
                ) {
                    // The speed options may be null; a selection goes back out through
                    // onTransferSpeedOptionSelect with the option's id.
                    TransferOutTransactionDetails(
                        state = state,
                        speedOptions = transferSpeedOptionsState,
                        onSelectionChange = onTransferSpeedOptionSelect,
                        showHeader = showLegalTerms,
                        showDivider = showRepeatCashoutNotice,
                        serviceFeesText = firstText,
                        ineligibilityText = secondText,
                        amountText = thirdText,
                        isEditTransferMethodEnabled = isFastTrackEligible
                    )
                }
            }
        )
    }

    // Composed as a sibling after the column rather than inside it. Its visibility depends only on
    // state.showDebitCardPendingVerificationModal, so the caller must clear that flag in the
    // dismiss callback.
    DebitCardPendingModal(
        modalVisibility = state.showDebitCardPendingVerificationModal,
        onDismiss = onDismissDebitCardPendingVerificationModal
    )
}

/**
 * Always composes DS.Modal and leaves visibility to DSModal.State. All visible content is in
 * tileProperties, a header text and one OK button, so the content slot is empty. onDismiss is
 * wired both to the OK button and to the modal's own dismiss, so both routes reach the caller the
 * same way.
 */
@Composable
fun DebitCardPendingModal(
    modalVisibility: Boolean,
    onDismiss: () -> Unit
) {
    val properties = DSModal.Properties(
        tileProperties = DSTile.Properties(
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    label = resourceData(R.string.OCC_Card_Verification_Result_Modal_Not_Verified_Information),
                    size = DSContent.Size.Large,
                ),
            ),
            footer = DSTile.Footer(
                properties = DSButtonGroup.Properties(
                    listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = resourceData(R.string.ios_shared_OK),
                                hierarchy = DSButton.Hierarchy.Primary,
                            ),
                            state = DSButton.State(),
                            onClick = onDismiss
                        )
                    ),
                    vertical = true,
                    stretched = true,
                ),
            ),
        ),
    )
    // A new State is built on each recomposition from the caller's boolean, so the modal stays
    // open until the caller passes false.
    val state = DSModal.State(showing = modalVisibility)
    DS.Modal(
        properties = properties,
        state = state,
        content = {},
        onDismiss = onDismiss,
    )
}
