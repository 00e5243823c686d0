/*
 * Composables that draw the body of a repayment tile from a TDTileRepayment.State. StatusContent
 * picks the layout from the status. Complete, Unsuccessful and Pending go to DateWithInfoButton,
 * which stacks a heading, the RepaymentDetails panel and a small info button. NoStatus goes to
 * NoStatusContent, which shows two fixed string resources. RepaymentDetails copies state fields
 * into the shared ContentTransactionDetails component, and the only outward callback is
 * onInfoButtonTap.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.R
import com.ralvorio.core.design.compose.ui.component.transactiondetails.ContentTransactionDetails
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails
import com.ralvorio.core.design.compose.ui.component.transactiondetails.TransactionDetailsTestTags
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

@Composable
internal fun RepaymentDetails(
    state: TDTileRepayment.State,
) = with(state) {
    // Fee tiers are passed twice: as nullable values that choose the speed, and as empty strings
    // in State when absent. The top padding spaces the panel from the heading above it.
    ContentTransactionDetails(
        properties = DataContentTransactionDetails.Properties(
            updateDate = ltqUpdateDate,
            // The first fee tier that is present decides the transfer speed
            speed = when {
                // StandardSpeed is tested before any tier, so a standard repayment shows Standard
                // even when tier fees are set. If the type is anything else and all three tiers
                // are null, composing this throws IllegalStateException.
                type == TDTileRepayment.Type.StandardSpeed -> {
                    DataContentTransactionDetails.TransferSpeed.Standard
                }

                repaymentFeeTier1 != null -> DataContentTransactionDetails.TransferSpeed.LSTier1

                state.repaymentFeeTier2 != null -> DataContentTransactionDetails.TransferSpeed.LSTier2

                state.repaymentFeeTier3 != null -> DataContentTransactionDetails.TransferSpeed.LSTier3

                else -> throw IllegalStateException("invalid LS fee")
            },
            amount = amount,
            withStar = true,
            lateFee = lateFee,
            badDebtFee = badDebtFee,
            isVureFee = false,
            returnedFeeLS = returnedFeeLS,
        ),
        state = DataContentTransactionDetails.State(
            bankAccountLogo,
            repaymentFeeTier1 ?: "",
            repaymentFeeTier2 ?: "",
            repaymentFeeTier3 ?: "",
        ),
        modifier = Modifier.padding(top = 16.dp),
        testTags = TransactionDetailsTestTags(),
    )
}

@Composable
internal fun NoStatusContent() = with(DS) {
    Column(
        modifier = Modifier.padding(spacing.gap.large),
    ) {
        Label(
            DSLabel.Properties(
                inter = resourceData(R.string.transaction_tile_repayment_01_fetching_trn_title),
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
            )
        )
        // Small gap separating the large title from the smaller detail text.
        Spacer(Modifier.height(spacing.gap.small))
        Label(
            DSLabel.Properties(
                inter = resourceData(R.string.transaction_tile_repayment_02_fetching_trn_detail),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
            )
        )
    }
}

@Composable
internal fun DateWithInfoButton(
    state: TDTileRepayment.State,
    onInfoButtonTap: () -> Unit,
) = with(DS) {
    Column(
        modifier = Modifier.padding(horizontal = spacing.gap.large, vertical = spacing.gap.extraLarge),
    ) {
        // A non-null checkDescription is shown as raw text. Only the resource branch below goes
        // through build().
        Label(
            DSLabel.Properties(
                inter = state.checkDescription?.let { rawData(it) }
                    ?: setOf("yesterday", "today", "tomorrow").contains(state.date).let { truthy ->
                        if (truthy)
                            // The date is matched exactly and case-sensitively against the three
                            // words. For example, "today" uses the completed string, while a
                            // formatted date, or "Today", uses the completed_on string; both
                            // receive the date as their argument.
                            resourceWithArguments(state.date, resId = R.string.transaction_tile_repayment_completed)
                        else
                            resourceWithArguments(state.date, resId = R.string.transaction_tile_repayment_completed_on)
                    }.build(),
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
            ),
            modifier = Modifier.padding(bottom = spacing.gap.medium)
        )
        RepaymentDetails(state = state)
        // Each tap simply forwards to onInfoButtonTap with no state change here.
        TDInfoMiniButton(
            null,
            properties = TDInfoMiniButton.Properties(size = TDInfoMiniButton.Size.Small),
        ) { onInfoButtonTap() }
    }
}

@Composable
internal fun StatusContent(
    state: TDTileRepayment.State,
    onInfoButtonTap: () -> Unit,
) {
    Column {
        // This has no else branch, so any status not listed leaves the Column empty.
        when {
            state.status in setOf(
                TDTileRepayment.Status.Complete,
                TDTileRepayment.Status.Unsuccessful,
                TDTileRepayment.Status.Pending
            ) -> {
                DateWithInfoButton(state = state, onInfoButtonTap = onInfoButtonTap)
            }

            state.status == TDTileRepayment.Status.NoStatus -> {
                NoStatusContent()
            }
        }
    }
}
