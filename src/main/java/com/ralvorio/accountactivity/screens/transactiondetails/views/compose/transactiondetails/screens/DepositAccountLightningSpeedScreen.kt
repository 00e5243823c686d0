/*
 * Shows a lightning-speed transfer out of a deposit account. DepositAccountLightningSpeedScreen
 * always draws a large hero tile from heroLevel and the account name, then branches on the
 * transfer state. A completed transfer gets a Complete status tag and a tile that breaks it into
 * amount, fee and total. A canceled one gets only a RejectByBank status tag with a lightning icon.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHeroTile
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TileTagContainer
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountLightningSpeedDetailsState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.transaction_details.ContentTransactionDetails
import com.ralvorio.design_system.components.content.content.transaction_details.DSContentTransactionDetails
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun DepositAccountLightningSpeedScreen(heroLevel: Int, accountName: String?, transferState: DepositAccountLightningSpeedDetailsState) {
    // heroLevel is passed unchanged as dollarInCents. The header is always the transfer-complete
    // string, even when the transfer was canceled. The subheader is formatted with the account
    // name, which becomes an empty string when null.
    val heroState = TDHero.State(
        dollarInCents = heroLevel,
        type = TDHero.Type.LightningSpeed,
        transferOutInfo = stringResource(id = R.string.transaction_details_transfer_complete_header),
        transferOutDate = stringResource(id = R.string.transaction_details_transfer_subheader, accountName.orEmpty())
    )
    TransactionDetailsDisplayContainer {
        // The small vertical padding sets the hero tile apart from the status content drawn after
        // it in the same container.
        TDHeroTile(
            modifier = Modifier.padding(vertical = DS.spacing.standard.small),
            properties = TDHeroTile.Properties(TDHeroTile.Size.Large),
            state = heroState
        )

        // Only the Completed branch carries data into its flow. The Canceled branch shows a fixed
        // status with no amounts.
        when (transferState) {
            is DepositAccountLightningSpeedDetailsState.Completed -> DisplayCompletedTransferFlow(transferState)
            is DepositAccountLightningSpeedDetailsState.Canceled -> DisplayRejectedTransferFlow()
        }
    }
}

@Composable
private fun DisplayRejectedTransferFlow() {
    // The lightning icon is given to the container as content at a fixed 32 dp, alongside the
    // rejected-by-bank status.
    TileTagContainer(
        transferStatus = TDTitleWithTag.Status.RejectByBank,
        content = {
            DS.Icon(
                modifier = Modifier.size(32.dp),
                properties = DSIcon.Properties(icon = DSIcons.Shapes.lightningFill)
            )
        }
    )
}

@Composable
private fun DisplayCompletedTransferFlow(completed: DepositAccountLightningSpeedDetailsState.Completed) {
    // Stacks the Complete status tag above the breakdown tile, with both aligned to the start
    // edge.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Unlike the rejected flow, no content is passed here, so only the status is shown.
        TileTagContainer(
            transferStatus = TDTitleWithTag.Status.Complete
        )
        // The breakdown always selects the LSTier3 speed, so only lsTier3Fee is filled, from
        // feeAmount or an empty string when that is null. The tier 1 and tier 2 fees stay empty,
        // and the standard fee slot shows a fixed resource string. The large top padding separates
        // this tile from the status tag above it.
        DS.Tile(
            properties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = resourceData(R.string.transaction_details_transfer_complete_title)
                    )
                )
            ),
            modifier = Modifier.padding(top = DS.spacing.standard.large),
            content = {
                DS.ContentTransactionDetails(
                    properties = DSContentTransactionDetails.Properties(
                        amount = completed.transferOutAmount,
                        speedSelection = DSContentTransactionDetails.TransferSpeed.LSTier3,
                        showDivider2 = true,
                        total = completed.totalAmount
                    ),
                    state = DSContentTransactionDetails.State(
                        standardSpeedFee = stringResource(id = R.string.transaction_details_transfer_speed_standard),
                        lsTier1Fee = "",
                        lsTier2Fee = "",
                        lsTier3Fee = completed.feeAmount ?: ""
                    )
                )
            }
        )
    }
}
