/*
 * Renders the details screen for an incoming deposit-account transfer: a large hero tile, then a
 * body chosen by the transfer's state. DepositAccountTransferInDetailsScreen builds the hero from
 * iconRes and accountName, then hands the activity details and onClick to DisplayTransferFlow.
 * DisplayTransferFlow picks one of three flow composables by the runtime type of transferState.
 * Each flow starts from a TileTagContainer showing a status tag. The completed flow can add a
 * repayment tile whose link calls back through onClick, and the canceled flow adds an alert and a
 * help button. None of the composables remembers state; each redraws only from its parameters.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHeroTile
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDSlotTransfer
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TitleWithTag
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.InlineAlert
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TileTagContainer
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState.Canceled
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState.Completed
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState.Pending
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithDefaultStyle
import com.ralvorio.design_system.theme.DS

/**
 * onClick defaults to a no-op, so a caller that omits it still gets a repayment link, but tapping
 * it does nothing. The hero's "from" line formats the string resource with accountName as its
 * argument.
 */
@Composable
internal fun DepositAccountTransferInDetailsScreen(
    iconRes: Int,
    accountName: String,
    activityDetails: ActivityDetails.DepositAccountTransferInDetails,
    onClick: () -> Unit = {},
) {
    // The container lays out its children in order, so the hero always sits above whichever
    // transfer flow follows.
    TransactionDetailsDisplayContainer {
        TDHeroTile(
            modifier = Modifier.padding(vertical = DS.spacing.layout.small),
            properties = TDHeroTile.Properties(
                size = TDHeroTile.Size.Large,
            ),
            state = TDHero.State(
                dollarInCents = iconRes,
                type = TDHero.Type.LightningSpeed,
                transferOutInfo = stringResource(R.string.td_hero_transfer_info),
                transferOutDate = stringResource(R.string.td_bottom_out_from_label, accountName),
            ),
        )
        // onClick is passed down here but only the Completed branch uses it.
        DisplayTransferFlow(activityDetails, onClick)
    }
}

@Composable
private fun DisplayTransferFlow(
    details: ActivityDetails.DepositAccountTransferInDetails,
    onClick: () -> Unit,
) {
    // Each state type maps to one tag status: Pending to Pending, Completed to Complete, and
    // Canceled to RejectByBank. The smart-cast value supplies the fields each flow reads, such as
    // shouldShowRepaymentDetails or hasTransferExpired.
    when (val transferState = details.transferState) {
        is Pending -> DisplayPendingTransferFlow(
            status = TDTitleWithTag.Status.Pending,
            pending = transferState,
        )

        is Completed -> DisplayCompleteTransferFlow(
            status = TDTitleWithTag.Status.Complete,
            completed = transferState,
            shouldShowRepaymentDetails = transferState.shouldShowRepaymentDetails,
            onClick = onClick,
        )

        is Canceled -> DisplayCanceledTransferInFlow(
            status = TDTitleWithTag.Status.RejectByBank,
            hasTransferExpired = transferState.hasTransferExpired,
        )
    }
}

/**
 * Always shows the Complete tag. The repayment tile is added below it only when
 * shouldShowRepaymentDetails is true. DisplayTransferFlow reads that flag from completed, so it
 * always matches the state passed in.
 */
@Composable
private fun DisplayCompleteTransferFlow(
    status: TDTitleWithTag.Status,
    completed: Completed,
    shouldShowRepaymentDetails: Boolean,
    onClick: () -> Unit,
) {
    Column {
        TileTagContainer(status)
        if (shouldShowRepaymentDetails) {
            DS.Tile(properties = DSTile.Properties(),
                modifier = Modifier.padding(top = DS.spacing.layout.medium),
            ) {
                Column {
                    // The repayment heading carries a Pending tag of its own, separate from the
                    // transfer's Complete tag, and shows completed.repaymentDate.
                    TitleWithTag(
                        properties = TDTitleWithTag.Properties(
                            size = TDTitleWithTag.Size.Small,
                            type = TDTitleWithTag.Type.Repayment,
                            status = TDTitleWithTag.Status.Pending,
                        ),
                        state = TDTitleWithTag.State(
                            date = completed.repaymentDate,
                        ),
                    )
                    // repaymentAmount is shown verbatim as raw text on the right of a fixed type
                    // label. The top padding here separates the row from the heading.
                    DisplayDetailLabel(
                        completed.repaymentAmount,
                        modifier = Modifier.padding(top = DS.spacing.layout.small),
                    )
                    // The description string, its link text, a Medium-weight span style and
                    // onClick are handed to resourceWithDefaultStyle, and build() turns the result
                    // into the content description. Tapping the styled link is what invokes the
                    // screen-level onClick.
                    DS.ContentV2(properties = DSContentV2.Properties(
                            size = DSContentV2.Size.Medium,
                            alignment = DSLabel.Alignment.Left,
                            description = resourceWithDefaultStyle(
                                R.string.ralvorio_services_depository_tx_detail_repayment_source_description_with_link,
                                stringResource(R.string.ralvorio_services_depository_tx_detail_repayment_source_description_with_link_link_text),
                                SpanStyle(fontWeight = FontWeight.Medium),
                                onClick,
                            ).build(),
                        ),
                    )
                }
            }
        }
    }
}

// The Kotlin name differs from DepositAccountTransferOutDetailsScreen's flow of the same signature; the
// JVM name stays the one the Java lambdas call.
@Composable
@JvmName("DisplayCanceledTransferFlow")
internal fun DisplayCanceledTransferInFlow(
    status: TDTitleWithTag.Status,
    hasTransferExpired: Boolean,
) {
    // The alert goes inside the tag container's content slot after a large spacer. The help tile
    // is a sibling below the container, spaced by medium top padding.
    Column {
        TileTagContainer(status) {
            Spacer(modifier = Modifier.padding(top = DS.spacing.layout.large))
            // The label depends only on hasTransferExpired: true selects the expired message and
            // false selects the user-canceled one. closeable is false, so the alert stays on
            // screen for as long as this state is shown.
            DS.FeedbackInlineAlert(properties = DSFeedbackInlineAlert.Properties(
                    size = DSFeedbackInlineAlert.Size.XS,
                    orientation = DSFeedbackInlineAlert.Orientation.Alert,
                    structure = DSFeedbackInlineAlert.Structure.Advanced,
                    label = resourceData(
                        if (hasTransferExpired) {
                            R.string.td_bottom_canceled_expired
                        } else {
                            R.string.td_bottom_canceled_user
                        },
                    ),
                    closeable = false,
                ),
            )
        }
        DS.Tile(properties = DSTile.Properties(),
            modifier = Modifier.padding(top = DS.spacing.layout.medium),
        ) {
            // An extra-small primary button whose chat icon sits in the right slot, both at XS
            // size.
            DS.Button(properties = DSButton.Properties(
                    size = DSButton.Size.XS,
                    hierarchy = DSButton.Hierarchy.Primary,
                    label = resourceData(R.string.ralvorio_services_depository_get_help),
                    rightSlotIcon = DSIcon.Properties(
                        icon = R.drawable.icon_chat.ofResource(),
                        size = DSIcon.Size.XS,
                    ),
                ),
                state = DSButton.State(),
                modifier = Modifier
                    .padding(top = DS.spacing.layout.small),
                onClick = {},
            )
        }
    }
}

/**
 * Unlike the other two flows, everything here is nested inside the tag container's content slot,
 * not placed below it.
 */
@Composable
private fun DisplayPendingTransferFlow(
    status: TDTitleWithTag.Status,
    pending: Pending,
) {
    TileTagContainer(transferStatus = status) {
        Column {
            // The step dates and step times come as two separate lists from transferDateDetails
            // and are handed to the slot as they are. The slot's status is fixed to InReview for
            // every pending transfer.
            val steps = pending.transferDateDetails
            TDSlotTransfer(
                state = TDSlotTransfer.State(
                    status = TDSlotTransfer.Status.InReview,
                    stepDate = steps.stepDateList,
                    stepTime = steps.stepTimeList,
                    eta = "",
                ),
            )
            // The inline alert is added only while the pending transfer still awaits verification;
            // otherwise the column holds only the step slot.
            if (pending.isPendingVerification) {
                InlineAlert()
            }
        }
    }
}

/**
 * Lays out a label-and-value row for the repayment amount. The caller's modifier comes first and
 * the bottom xs padding is appended after it. For example, passing top small padding gives top
 * small plus bottom xs.
 */
@Composable
private fun DisplayDetailLabel(text: String, modifier: Modifier) {
    val labelTypography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
    Row(
        modifier = modifier.padding(bottom = DS.spacing.layout.xs),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the type label fill all width the value doesn't need. This pushes the
        // amount to the row's end, while Arrangement.Start keeps the label at the left.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = resourceData(R.string.td_pending_type_label),
                typography = labelTypography,
                color = DS.colors.content.primary,
            ),
            modifier = Modifier.weight(1f),
        )
        // The value label has no weight, so it takes only its measured width. Both labels share
        // the same small typography and primary colour so they line up as one line.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = rawData(text),
                typography = labelTypography,
                color = DS.colors.content.primary,
            ),
        )
    }
}
