/*
 * Renders a repayment transaction's details inside the shared details container. The screen first
 * shows a summary card built from the amount, date, description, type and status it is given. When
 * repayment details are present, it then shows a divider and a repayment tile. The tile's speed,
 * status, dates, amounts and fee lines are all derived from that details object, and a positive
 * service fee displaces the tip line. Tapping the tile's info button calls onTileClick, which is
 * the only callback the screen exposes.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardComponent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTileRepayment
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTileRepaymentComponent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.iconDetailsFor
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.transactionStatusFor
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.backgroundColor
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus
import com.ralvorio.accountactivity.utils.TransactionDetailsUtils
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutRepaymentDetails
import com.ralvorio.design_system.theme.DS

/**
 * With details left as null, only the summary card is drawn. serviceFeeLabel is read only when a
 * positive service fee exists, and it may itself be null.
 */
@Composable
fun RepaymentDetailsScreen(
    amount: String,
    date: String,
    description: String,
    type: ActivitySubType?,
    status: GenericActivityStatus?,
    isFailed: Boolean,
    details: DomainRalvorioAccountCashoutRepaymentDetails? = null,
    serviceFeeLabel: String? = null,
    isEnabled: Boolean = false,
    onTileClick: () -> Unit = {}
) {
    TransactionDetailsDisplayContainer {
        TDCardComponent(
            state = TDCard.State(
                transactionDescription = description,
                transactionAmount = amount,
                transactionDate = date,
                type = TDCard.Type.GenericTransaction,
                status = if (isFailed) {
                    TDCard.TransactionStatus.FAILED
                } else {
                    status.transactionStatusFor()
                },
                iconDetails = type.iconDetailsFor(),
            ),
            tags = TDCardTestTags(
                description = RepaymentDetailsScreenTestTags.REPAYMENT_DETAILS_DESCRIPTION_TAG,
                amount = RepaymentDetailsScreenTestTags.REPAYMENT_DETAILS_AMOUNT_TAG,
                date = RepaymentDetailsScreenTestTags.REPAYMENT_DETAILS_DATE_TAG,
                status = RepaymentDetailsScreenTestTags.REPAYMENT_DETAILS_STATUS_TAG,
                icon = RepaymentDetailsScreenTestTags.REPAYMENT_DETAILS_ICON_TAG,
            ),
        )

        // The divider and tile are emitted only for a non-null details object.
        details?.let { repayment ->
            Divider(
                modifier = Modifier.height(2.dp),
                color = backgroundColor,
            )
            // The fee-free tooltip string is always passed as standardSpeedFee, whatever the
            // transfer method is.
            val toolTipText = stringResource(id = R.string.ralvorio_account_tooltip_fee_free)
            // Copying the field into a local val lets the null check on the next line smart-cast
            // it for the value comparison.
            val serviceFeeCents = repayment.serviceFeeCents
            // A positive service fee replaces the tip line on the tile
            val hasServiceFee = serviceFeeCents != null && serviceFeeCents.value > 0
            Column(
                modifier = Modifier
                    .background(DS.colors.surface.primary.resolve(), RectangleShape),
            ) {
                TDTileRepaymentComponent(
                    TDTileRepayment.State(
                        type = when (repayment.transferMethod) {
                            // Only LIGHTNINGSPEED selects the lightning tile; every other transfer
                            // method falls back to standard speed.
                            DomainRalvorioAccountCashoutRepaymentDetails.TransferMethod.LIGHTNINGSPEED -> TDTileRepayment.Type.LightningSpeed
                            else -> TDTileRepayment.Type.StandardSpeed
                        },
                        status = when (repayment.status) {
                            // COMPLETED and FAILEDATTEMPT are the only statuses with their own
                            // tile state; any other status is shown as Pending.
                            DomainRalvorioAccountCashoutRepaymentDetails.Status.COMPLETED -> TDTileRepayment.Status.Complete
                            DomainRalvorioAccountCashoutRepaymentDetails.Status.FAILEDATTEMPT -> TDTileRepayment.Status.Unsuccessful
                            else -> TDTileRepayment.Status.Pending
                        },
                        repaymentDate = DateUtils.safeFormatDayOfWeekMonthDaySingleDigit(
                            repayment.repaymentDate,
                        ).orEmpty(),
                        txnOutAmount = amount,
                        txnTotalAmount = TransactionDetailsUtils.formatCents(repayment.totalRepaymentAmountCents),
                        txnTip = if (!hasServiceFee && repayment.tipAmountCents.value > 0) {
                            // The tip appears only without a positive service fee. For example, a
                            // 150-cent service fee with a 200-cent tip shows the fee and hides the
                            // tip. A null or zero service fee with the same tip shows the tip.
                            repayment.tipAmountCents.formatMoney(forceShowCents = true)
                        } else {
                            null
                        },
                        transferTitle = if (hasServiceFee) {
                            // The caller-supplied label titles the service fee line, so it is set
                            // exactly when txnServiceFee is set.
                            serviceFeeLabel
                        } else {
                            null
                        },
                        txnServiceFee = if (hasServiceFee) {
                            serviceFeeCents?.formatMoney(forceShowCents = true)
                        } else {
                            null
                        },
                        lsTier1Fee = if (repayment.transferMethod == DomainRalvorioAccountCashoutRepaymentDetails.TransferMethod.LIGHTNINGSPEED) {
                            // The fee is formatted for every lightning repayment, including a zero
                            // fee; isLSFeeFree flags the zero case separately.
                            repayment.feeCents.formatMoney(forceShowCents = true)
                        } else {
                            null
                        },
                        isLSFeeFree =
                        repayment.transferMethod == DomainRalvorioAccountCashoutRepaymentDetails.TransferMethod.LIGHTNINGSPEED &&
                            repayment.feeCents.value == 0,
                        standardSpeedFee = toolTipText,
                    ),
                    onInfoButtonTap = {
                        onTileClick()
                    }
                )
            }
        }
    }
}
