@file:JvmName("TDTileRepaymentKt")

package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.accountactivity.R
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.transaction_details.ContentTransactionDetails
import com.ralvorio.design_system.components.content.content.transaction_details.DSContentTransactionDetails
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

@Composable
fun TDTileRepaymentComponent(
    state: TDTileRepayment.State,
    onInfoButtonTap: () -> Unit,
) = RepaymentTileCard(state, onInfoButtonTap)

@Composable
fun RepaymentTileCard(
    state: TDTileRepayment.State,
    onAction: () -> Unit,
) = DS.Tile(properties = DSTile.Properties()) {
    RepaymentTileContent(state, onAction)
}

/**
 * NoStatus shows the fetching message; every other status shows the title, the repayment date,
 * the amounts and the info button.
 */
@Composable
fun RepaymentTileContent(
    state: TDTileRepayment.State,
    onAction: () -> Unit,
) = with(DS) {
    Column(
        modifier = Modifier.padding(horizontal = spacing.gap.large, vertical = spacing.gap.xl),
    ) {
        if (state.status == TDTileRepayment.Status.NoStatus) {
            Label(
                DSLabel.Properties(
                    stringData = resourceData(R.string.transaction_tile_repayment_01_fetching_trn_title),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
                )
            )
            Spacer(Modifier.height(spacing.gap.small))
            Label(
                DSLabel.Properties(
                    stringData = resourceData(R.string.transaction_tile_repayment_02_fetching_trn_detail),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                )
            )
            return@Column
        }
        (state.repaymentSectionTitleOverride ?: state.transferTitle)?.let { title ->
            Label(
                DSLabel.Properties(
                    stringData = rawData(title),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
                ),
                modifier = Modifier.padding(bottom = spacing.gap.small),
            )
        }
        // Only the relative day words read "completed"; any other date reads "completed on".
        Label(
            DSLabel.Properties(
                stringData = resourceWithArguments(
                    arrayOf(state.repaymentDate),
                    id = if (state.repaymentDate in setOf("yesterday", "today", "tomorrow")) {
                        R.string.transaction_tile_repayment_completed
                    } else {
                        R.string.transaction_tile_repayment_completed_on
                    },
                ).build(),
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
            ),
            modifier = Modifier.padding(bottom = spacing.gap.medium),
        )
        // The first fee tier present decides the lightning speed tier; a standard repayment keeps
        // Standard whatever tiers are set.
        val speed = when {
            state.type == TDTileRepayment.Type.StandardSpeed -> DSContentTransactionDetails.TransferSpeed.Standard
            state.lsTier1Fee != null -> DSContentTransactionDetails.TransferSpeed.LSTier1
            state.lsTier2Fee != null -> DSContentTransactionDetails.TransferSpeed.LSTier2
            state.lsTier3Fee != null -> DSContentTransactionDetails.TransferSpeed.LSTier3
            else -> throw IllegalStateException("invalid LS fee")
        }
        ContentTransactionDetails(
            properties = DSContentTransactionDetails.Properties(
                amount = state.txnOutAmount,
                speedSelection = speed,
                tip = state.txnTip ?: state.txnServiceFee,
                total = state.txnTotalAmount,
            ),
            state = DSContentTransactionDetails.State(
                state.standardSpeedFee,
                state.lsTier1Fee ?: "",
                state.lsTier2Fee ?: "",
                state.lsTier3Fee ?: "",
            ),
        )
        TDInfoMiniButton(
            Modifier,
            properties = TDInfoMiniButton.Properties(size = TDInfoMiniButton.Size.Small),
        ) { onAction() }
    }
}
