/*
 * Renders a transfer tile for transaction details: a header row with a status label, a collapsible
 * step slot under it, and a footer that depends on the status. TDTileTransfer builds the tile. The
 * header label and the slot both come from toSlotTransferState, so a status that maps to null
 * (RejectedByBank) shows neither. Only the Complete status makes the header clickable and starts
 * the slot collapsed; every other status starts expanded and cannot be toggled. The footer comes
 * from renderActionButtons, which passes alert statuses on to renderStatusAlert and shows the
 * button for GetItSooner itself.
 */
@file:JvmName("TDTileTransferKt")

package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import com.ralvorio.accountactivity.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTileTransfer.Status
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

/**
 * Picks inline alert properties from the status and draws the alert only when a non-null set is
 * chosen. Of the three action callbacks, onPrimaryAction goes to the alert's own action,
 * onSecondaryAction to the ActionNeeded button and onTertiaryAction to the LsFailedNotSent link.
 */
@Composable
fun renderStatusAlert(
    state: TDTileTransfer.State,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit
) {
    val designSystem = DS
    // Both button states are remembered before the status branch runs. The primary one backs the
    // ActionNeeded button and the secondary one backs the LsFailedNotSent link.
    val primaryButtonViewModel = designSystem.rememberState()
    val secondaryButtonViewModel = designSystem.rememberState()
    val properties = when (state.status) {
        // These statuses get no alert, so the function draws nothing for them.
        Status.Sent, Status.LsFailedSent, Status.Complete, Status.GetItSooner -> null
        // ActionNeeded shows an alert only while showingActionNeeded is true. Its title, body and
        // button text are raw strings from the state, and a null body leaves the description out.
        Status.ActionNeeded -> if (state.showingActionNeeded) {
            DSFeedbackInlineAlert.Properties(
                size = DSFeedbackInlineAlert.Size.XS,
                orientation = DSFeedbackInlineAlert.Orientation.Alert,
                structure = DSFeedbackInlineAlert.Structure.Advanced,
                label = rawData(state.actionNeededTitle),
                description = state.actionNeededBody?.let { rawTranslationString -> rawData(rawTranslationString) },
                buttonGroup = DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(label = rawData(state.actionNeededButton)),
                            state = primaryButtonViewModel.value,
                            onClick = onSecondaryAction
                        )
                    )
                )
            )
        } else null
        // The title is a formatted resource with debitUpdateDue as its only argument. The help
        // link button reports taps through onTertiaryAction.
        Status.LsFailedNotSent -> DSFeedbackInlineAlert.Properties(
            size = DSFeedbackInlineAlert.Size.XS,
            orientation = DSFeedbackInlineAlert.Orientation.Info,
            label = resourceWithArguments(
                arrayOf(state.debitUpdateDue),
                R.string.transaction_detail_ls_failed_not_sent_help_title
            ).build(),
            buttonGroup = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(label = resourceData(R.string.transaction_detail_ls_failed_not_sent_help_link)),
                        state = secondaryButtonViewModel.value,
                        onClick = onTertiaryAction
                    )
                )
            )
        )
        Status.VerifyingDebit -> DSFeedbackInlineAlert.Properties(
            size = DSFeedbackInlineAlert.Size.XS,
            orientation = DSFeedbackInlineAlert.Orientation.Info,
            structure = DSFeedbackInlineAlert.Structure.Advanced,
            label = resourceData(R.string.transaction_detail_verifying_debit_title)
        )
        // The label is the cancel reason resolved with the current Android context. If
        // cancelReason is null, or resolving it gives null, the label falls back to "--".
        Status.RejectedByBank -> DSFeedbackInlineAlert.Properties(
            size = DSFeedbackInlineAlert.Size.XS,
            orientation = DSFeedbackInlineAlert.Orientation.Alert,
            structure = DSFeedbackInlineAlert.Structure.Advanced,
            label = state.cancelReason?.getString(LocalContext.current)?.let { rawData(it) } ?:
            rawData("--")
        )
        Status.InReview -> DSFeedbackInlineAlert.Properties(
            size = DSFeedbackInlineAlert.Size.XS,
            orientation = DSFeedbackInlineAlert.Orientation.Info,
            structure = DSFeedbackInlineAlert.Structure.Advanced,
            label = resourceData(R.string.transaction_detail_in_review_title)
        )
    }
    // A null properties value, as for Sent or Complete, renders nothing. Otherwise the alert's own
    // action calls onPrimaryAction.
    properties?.let { DS.FeedbackInlineAlert(it, onAction = onPrimaryAction) }
}

/**
 * Draws the tile footer. Sent, LsFailedSent and Complete get no footer, the alert statuses go to
 * renderStatusAlert, and GetItSooner may show a small button.
 */
@Composable
fun renderActionButtons(
    state: TDTileTransfer.State,
    onGetItSoonerTapped: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit
) {
    when (state.status) {
        Status.Sent, Status.LsFailedSent, Status.Complete -> {
            // Nothing to render
        }
        Status.VerifyingDebit, Status.InReview, Status.LsFailedNotSent, Status.RejectedByBank, Status.ActionNeeded -> renderStatusAlert(
            state,
            onPrimaryAction,
            onSecondaryAction,
            onTertiaryAction
        )
        Status.GetItSooner -> {
            // The button appears only when isGetItSoonerButtonVisible is set; otherwise
            // GetItSooner has no footer at all.
            if (state.isGetItSoonerButtonVisible) {
                val designSystem = DS
                val buttonViewModel = designSystem.rememberState()
                // The arrangement is Start, but the weighted spacer takes all free width, so the
                // button ends up right-aligned.
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Pushes the button to the end of the row
                    Spacer(modifier = Modifier.weight(1f))
                    val buttonText = resourceData(R.string.transaction_detail_get_it_sooner_button)
                    DS.Button(
                        DSButton.Properties(
                            label = buttonText,
                            size = DSButton.Size.Small
                        ),
                        state = buttonViewModel.value,
                        onClick = onGetItSoonerTapped
                    )
                }
            }
        }
    }
}

/**
 * Lays out the padded tile: header row, animated slot, then footer. Expand state is local to this
 * composable and is toggled only for completed transfers.
 */
@Composable
fun TDTileTransfer(
    state: TDTileTransfer.State,
    onGetItSoonerTapped: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = DS.spacing.gap.xl,
            top = DS.spacing.gap.xxl,
            end = DS.spacing.gap.xl,
            bottom = DS.spacing.gap.xl
        )
    ) {
        val isCompleted = state.status == Status.Complete
        // The remember call has no key, so the first value is kept. A later change of status to or
        // from Complete does not reset it. For example, a tile first shown as Complete starts
        // collapsed, and one first shown as Sent starts expanded.
        val isExpanded = remember { mutableStateOf(!isCompleted) }
        // Only completed tiles get a clickable header with a ripple. Each tap flips isExpanded.
        val modifier = if (isCompleted) {
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { isExpanded.value = !isExpanded.value }
            )
        } else {
            Modifier
        }
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label text comes from statusTitle on the mapped slot state. For RejectedByBank
            // the mapping is null, so no label is drawn.
            val designSystemStatus = state.toSlotTransferState()?.let { statusTitle(it) }
            designSystemStatus?.let {
                DS.Label(
                    properties = DSLabel.Properties(
                        it,
                        DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
                    )
                )
            }
            // The completed header gets a chevron pushed to the far right by the weighted spacer.
            // It points up while expanded and down while collapsed.
            if (isCompleted) {
                Spacer(modifier = Modifier.weight(1f))
                val iconKey = if (isExpanded.value) DSIcons.Arrows.chevronUp else DSIcons.Arrows.chevronDown
                DS.Icon(
                    properties = DSIcon.Properties(
                        icon = iconKey,
                        context = Context.Standalone
                    )
                )
            }
        }
        // Animates the slot in and out as isExpanded changes. For statuses other than Complete it
        // always stays visible, since the flag starts true and nothing can flip it.
        AnimatedVisibility(
            visible = isExpanded.value
        ) {
            // The mapping runs a second time here, and a null result leaves the expanded area
            // empty.
            state.toSlotTransferState()?.let {
                TDSlotTransfer(state = it)
            }
        }
        // The footer sits outside AnimatedVisibility, so alerts and the button stay visible even
        // while the slot is collapsed.
        renderActionButtons(
            state,
            onGetItSoonerTapped, onPrimaryAction, onSecondaryAction, onTertiaryAction
        )
    }
}

/**
 * Turns tile state into slot state by mapping the status one-to-one and copying stepDate, stepTime
 * and eta as they are. GetItSooner maps to the slot's Processed status, and RejectedByBank maps to
 * null, so the whole result is null. For example, a GetItSooner state gives State(Processed,
 * stepDate, stepTime, eta).
 */
fun TDTileTransfer.State.toSlotTransferState(): TDSlotTransfer.State? {
    val status = when (this.status) {
        Status.Sent -> TDSlotTransfer.Status.Sent
        Status.LsFailedSent -> TDSlotTransfer.Status.LsFailedSent
        Status.LsFailedNotSent -> TDSlotTransfer.Status.LsFailedNotSent
        Status.Complete -> TDSlotTransfer.Status.Complete
        Status.VerifyingDebit -> TDSlotTransfer.Status.VerifyingDebit
        Status.ActionNeeded -> TDSlotTransfer.Status.ActionNeeded
        Status.InReview -> TDSlotTransfer.Status.InReview
        Status.RejectedByBank -> null
        Status.GetItSooner -> TDSlotTransfer.Status.Processed
    }
    return status?.let {
        TDSlotTransfer.State(
            status = it,
            stepDate = stepDate,
            stepTime = stepTime,
            eta = eta
        )
    }
}
