/*
 * Renders the details page for an outgoing transfer: a summary card first, then, only when there
 * is no cancel reason, a progress tile and an optional repayment tile. TransferOutDetailsScreen
 * picks the card's status from the screen status and hands the rest of the page to
 * TransferOutDetailsContent. That function builds per-step date and time lists from the cash-out
 * status and formats the amounts into a TDScreen.State. It then maps the screen status, together
 * with standard or lightning speed, to separate transfer-tile and repayment-tile statuses. User
 * callbacks are passed through to the tiles, and some status combinations throw during
 * composition.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardComponent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDScreen
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTileRepayment
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTileRepaymentComponent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTileTransfer
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.iconDetailsFor
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.backgroundColor
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.TransferOutProgressDetails
import com.ralvorio.accountactivity.utils.TransactionDetailsUtils
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus
import com.ralvorio.design_system.theme.DS
import androidx.compose.material.Divider
import androidx.compose.ui.res.stringResource

@Composable
fun TransferOutDetailsContent(
    details: TransferOutProgressDetails,
    txnOutAmountInCents: Cents?,
    onGetItSoonerTapped: (TransferOutProgressDetails) -> Unit,
    onInfoButtonTap: () -> Unit,
    onAlertCloseTapped: () -> Unit,
    onAlertActionTapped: (String?, String?) -> Unit,
    onUpdateDebitTapped: () -> Unit,
) {
    // Falls back to an empty string when no amount is given, and is passed as the transfer-out
    // amount shown in the screen state.
    val transferOutTypeAndFormattedAmount = txnOutAmountInCents?.formatMoney() ?: ""
    // The transfer-out type string with the bank name filled in; it goes to transferOutInfo
    // despite the variable's name.
    val transactionDate = String.format(stringResource(R.string.td_transfer_out_type), details.bankName)
    val transactionDateFormat = String.format(stringResource(R.string.td_transaction_date_formatted), details.activityInfo.monthDayYear)

    val cashOutInfo = details.cashOutInfo
    val activityInfo = details.activityInfo

    // Builds one slot for each of four progress steps, leaving steps not yet reached as empty
    // strings; for example, MONEYSENT gives [activity date, processed date, sent date, ""].
    // CANCELLED gives an empty list, and a null status throws, which aborts composition.
    val stepDate = when (cashOutInfo.status) {
        DomainRalvorioAccountTransferOutStatus.PROCESSED,
        DomainRalvorioAccountTransferOutStatus.CASHEDOUT,
        -> listOf(activityInfo.date, cashOutInfo.processedDate, "", "")

        DomainRalvorioAccountTransferOutStatus.MONEYSENT ->
            listOf(activityInfo.date, cashOutInfo.processedDate, cashOutInfo.sentDate, "")

        DomainRalvorioAccountTransferOutStatus.POSTEDTOBANK ->
            listOf(activityInfo.date, cashOutInfo.processedDate, cashOutInfo.sentDate, cashOutInfo.completedDate)

        DomainRalvorioAccountTransferOutStatus.CANCELLED -> emptyList()

        null -> error("DomainRalvorioAccountCashoutDetails.Status was null")
    }

    // Must follow the same status branches as stepDate so the date and time lists stay aligned
    // index by index.
    val stepTime = when (cashOutInfo.status) {
        DomainRalvorioAccountTransferOutStatus.PROCESSED,
        DomainRalvorioAccountTransferOutStatus.CASHEDOUT,
        -> listOf(activityInfo.time, cashOutInfo.processedTime, "", "")

        DomainRalvorioAccountTransferOutStatus.MONEYSENT ->
            listOf(activityInfo.time, cashOutInfo.processedTime, cashOutInfo.sentTime, "")

        DomainRalvorioAccountTransferOutStatus.POSTEDTOBANK ->
            listOf(activityInfo.time, cashOutInfo.processedTime, cashOutInfo.sentTime, cashOutInfo.completedTime)

        DomainRalvorioAccountTransferOutStatus.CANCELLED -> emptyList()

        null -> error("DomainRalvorioAccountCashoutDetails.Status was null")
    }

    val eta = cashOutInfo.expectedFulfillmentDate
    val debitUpdateDue = cashOutInfo.debitUpdateDue

    val actionNeededInfo = details.actionNeededInfo
    // Without actionNeededInfo, the title and button text become empty strings while the body
    // stays null.
    val actionNeededTitle = actionNeededInfo?.title ?: ""
    val actionNeededBody = actionNeededInfo?.body
    val actionNeededButtonTitle = actionNeededInfo?.buttonTitle ?: ""

    val repaymentDate = details.repaymentInfo.date

    val formattedTransferOutAmount = cashOutInfo.amountInCents.formatMoney()
    // The tip stays nullable, but the service fee just below falls back to an empty string.
    val formattedTipAmount = cashOutInfo.tipAmountCents?.formatMoney()
    val formattedServiceFeeAmount = cashOutInfo.serviceFeeCents?.formatMoney() ?: ""
    val formattedTotalAmount = cashOutInfo.totalAmountCents?.formatMoney()
    val standardSpeedText = stringResource(R.string.td_lightning_standard_speed_text)

    // Collects the raw and formatted values that the transfer and repayment tiles below read from.
    // The amount is stored as a plain cents value and wrapped back into Cents when the repayment
    // tile formats it.
    val tdScreenState = TDScreen.State(
        transferOutAmountInCents = cashOutInfo.amountInCents.value,
        transferOutInfo = transactionDate,
        transferOutDate = transactionDateFormat,
        stepDate = stepDate,
        stepTime = stepTime,
        eta = eta,
        debitUpdateDue = debitUpdateDue,
        actionNeededTitle = actionNeededTitle,
        actionNeededBody = actionNeededBody,
        actionNeededButton = actionNeededButtonTitle,
        repaymentDate = repaymentDate,
        transferOutAmount = transferOutTypeAndFormattedAmount,
        tipAmount = formattedTipAmount,
        serviceFeeAmount = formattedServiceFeeAmount,
        totalAmount = formattedTotalAmount ?: "",
        standardSpeedFee = standardSpeedText,
        lsFeeAmountCents = cashOutInfo.feeAmountCents,
        isEligibleToUpgradeToLS = cashOutInfo.isEligibleToUpgradeToLS,
        completedDate = cashOutInfo.completedDate,
        showingActionNeeded = details.showAlertInfo,
        cancelReason = details.cancelReason,
        showingRepaymentInfo = details.showingRepaymentInfo,
    )

    // The status mappings below need a screen status, so a null one throws here.
    val screenStatus = details.screenStatus ?: error("screenStatus should never be null")

    // The speed comes only from the isLightningSpeed flag: true selects LightningSpeed and false
    // selects StandardSpeed.
    val tdScreenProperties = TDScreen.Properties(
        status = screenStatus,
        speed = when (details.isLightningSpeed) {
            true -> TDScreen.Speed.LightningSpeed
            false -> TDScreen.Speed.StandardSpeed
        },
    )
    // Hosts the transfer tile and, when enabled, the repayment tile on the theme's background
    // colour.
    Column(
        modifier = Modifier
            .background(DS.colors.backgrounds.backgroundColor.resolve()),
    ) {
        val speed = tdScreenProperties.speed
        val status = tdScreenProperties.status

        // Statuses that cannot occur for the given speed are reported as errors.
        val transferStatus = if (speed == TDScreen.Speed.StandardSpeed) {
            // At standard speed the lightning failure statuses fall back to their plain
            // equivalents: LsFailedNotSent shows as GetItSooner and LsFailedSent shows as Sent.
            // The three completion statuses collapse to Complete, and VerifyingDebit throws.
            when (status) {
                TDScreen.Status.ActionNeeded -> TDTileTransfer.Status.ActionNeeded
                TDScreen.Status.GetItSooner -> TDTileTransfer.Status.GetItSooner
                TDScreen.Status.InReview -> TDTileTransfer.Status.InReview
                TDScreen.Status.RejectedByBank -> TDTileTransfer.Status.RejectedByBank
                TDScreen.Status.Sent -> TDTileTransfer.Status.Sent
                TDScreen.Status.RepaymentComplete,
                TDScreen.Status.RepaymentUnsuccessful,
                TDScreen.Status.TransferComplete,
                -> TDTileTransfer.Status.Complete

                TDScreen.Status.LsFailedNotSent -> TDTileTransfer.Status.GetItSooner
                TDScreen.Status.LsFailedSent -> TDTileTransfer.Status.Sent
                TDScreen.Status.VerifyingDebit -> error("Undefined StandardSpeed status: ${status::class.simpleName}")
            }
        } else {
            // At lightning speed GetItSooner is shown as InReview, the lightning failure and
            // VerifyingDebit statuses keep their own tile statuses, and Sent throws.
            when (status) {
                TDScreen.Status.ActionNeeded -> TDTileTransfer.Status.ActionNeeded
                TDScreen.Status.GetItSooner,
                TDScreen.Status.InReview,
                -> TDTileTransfer.Status.InReview

                TDScreen.Status.LsFailedNotSent -> TDTileTransfer.Status.LsFailedNotSent
                TDScreen.Status.LsFailedSent -> TDTileTransfer.Status.LsFailedSent
                TDScreen.Status.RejectedByBank -> TDTileTransfer.Status.RejectedByBank
                TDScreen.Status.RepaymentComplete,
                TDScreen.Status.RepaymentUnsuccessful,
                TDScreen.Status.TransferComplete,
                -> TDTileTransfer.Status.Complete

                TDScreen.Status.VerifyingDebit -> TDTileTransfer.Status.VerifyingDebit
                TDScreen.Status.Sent -> error("Undefined LS status: ${status::class.simpleName}")
            }
        }

        // Arguments are positional, so their order must match TDTileTransfer.State's parameter
        // order. A null completed date is passed as an empty string.
        val transferTileState = TDTileTransfer.State(
            transferStatus,
            tdScreenState.stepDate,
            tdScreenState.stepTime,
            tdScreenState.eta,
            tdScreenState.debitUpdateDue,
            tdScreenState.actionNeededTitle,
            tdScreenState.actionNeededBody,
            tdScreenState.actionNeededButton,
            tdScreenState.isEligibleToUpgradeToLS,
            tdScreenState.completedDate ?: "",
            tdScreenState.showingActionNeeded,
            tdScreenState.cancelReason,
        )
        // Alert actions are wired as follows: the primary action closes the alert, the secondary
        // action forwards the alert button's action and extra (both null when there is no
        // action-needed info), and the tertiary action starts the debit update.
        TDTileTransfer(
            state = transferTileState,
            onGetItSoonerTapped = {
                onGetItSoonerTapped(details)
            },
            onPrimaryAction = { onAlertCloseTapped() },
            onSecondaryAction = {
                onAlertActionTapped(details.actionNeededInfo?.buttonAction, details.actionNeededInfo?.buttonExtra)
            },
            onTertiaryAction = { onUpdateDebitTapped() },
        )
        // The repayment tile and its 2 dp divider appear only when the details ask for repayment
        // info.
        if (tdScreenState.showingRepaymentInfo) {
            Divider(Modifier.height(2.dp), backgroundColor)
            // The repayment tile type follows the screen speed one to one.
            val repaymentType = if (speed == TDScreen.Speed.StandardSpeed) {
                TDTileRepayment.Type.StandardSpeed
            } else {
                TDTileRepayment.Type.LightningSpeed
            }
            val lsFeeAmount = tdScreenState.lsFeeAmountCents
            // Only a lightning transfer with a known fee of exactly zero counts as free. For
            // example, a lightning transfer with a fee of Cents(0) gives true, while a null fee or
            // any standard-speed transfer gives false.
            val isFree = repaymentType == TDTileRepayment.Type.LightningSpeed &&
                lsFeeAmount != null &&
                lsFeeAmount.value == 0
            // The repayment status is mapped separately from the transfer status. In both speeds
            // ActionNeeded and InReview give NoStatus, RejectedByBank and RepaymentUnsuccessful
            // keep their own statuses, and most others give Pending. GetItSooner differs by speed:
            // Pending at standard speed and NoStatus at lightning speed.
            val repaymentStatus = when (speed) {
                TDScreen.Speed.StandardSpeed -> when (status) {
                    TDScreen.Status.ActionNeeded -> TDTileRepayment.Status.NoStatus
                    TDScreen.Status.GetItSooner -> TDTileRepayment.Status.Pending
                    TDScreen.Status.InReview -> TDTileRepayment.Status.NoStatus
                    TDScreen.Status.RejectedByBank -> TDTileRepayment.Status.RejectedByBank
                    TDScreen.Status.Sent -> TDTileRepayment.Status.Pending
                    TDScreen.Status.RepaymentComplete,
                    TDScreen.Status.TransferComplete,
                    -> TDTileRepayment.Status.Pending

                    TDScreen.Status.RepaymentUnsuccessful -> TDTileRepayment.Status.Unsuccessful
                    TDScreen.Status.LsFailedNotSent -> TDTileRepayment.Status.Pending
                    TDScreen.Status.LsFailedSent -> TDTileRepayment.Status.Pending
                    // This mirrors the transfer mapping above, so the same speed and status pairs
                    // that threw there also throw here.
                    TDScreen.Status.VerifyingDebit -> error("Undefined StandardSpeed status: ${status::class.simpleName}")
                }

                TDScreen.Speed.LightningSpeed -> when (status) {
                    TDScreen.Status.ActionNeeded -> TDTileRepayment.Status.NoStatus
                    TDScreen.Status.GetItSooner,
                    TDScreen.Status.InReview,
                    -> TDTileRepayment.Status.NoStatus

                    TDScreen.Status.LsFailedNotSent -> TDTileRepayment.Status.Pending
                    TDScreen.Status.LsFailedSent -> TDTileRepayment.Status.Pending
                    TDScreen.Status.RejectedByBank -> TDTileRepayment.Status.RejectedByBank
                    TDScreen.Status.RepaymentComplete,
                    TDScreen.Status.TransferComplete,
                    -> TDTileRepayment.Status.Pending

                    TDScreen.Status.RepaymentUnsuccessful -> TDTileRepayment.Status.Unsuccessful
                    TDScreen.Status.VerifyingDebit -> TDTileRepayment.Status.Pending
                    TDScreen.Status.Sent -> error("Undefined StandardSpeed status: ${status::class.simpleName}")
                }
            }
            // The transfer amount is formatted again through TransactionDetailsUtils.formatCents
            // from the raw cents value, rather than reusing the string formatted with formatMoney.
            val repaymentState = TDTileRepayment.State(
                type = repaymentType,
                status = repaymentStatus,
                repaymentDate = tdScreenState.repaymentDate,
                txnOutAmount = TransactionDetailsUtils.formatCents(Cents(tdScreenState.transferOutAmountInCents)),
                txnServiceFee = tdScreenState.serviceFeeAmount,
                txnTip = tdScreenState.tipAmount,
                transferTitle = details.transferSectionTitle,
                standardSpeedFee = tdScreenState.standardSpeedFee,
                txnTotalAmount = tdScreenState.totalAmount,
                lsTier1Fee = tdScreenState.lsTier1Fee,
                lsTier2Fee = tdScreenState.lsTier2Fee,
                isLSFeeFree = isFree,
            )
            // Only the info button is wired here; it forwards to the caller without arguments.
            TDTileRepaymentComponent(
                state = repaymentState,
                onInfoButtonTap = { onInfoButtonTap() },
            )
        }
    }
}

/**
 * Always draws the summary card inside the details container. The progress content below it is
 * drawn only for transfers without a cancel reason, and every callback except onCardTapped is
 * passed through to that content.
 */
@Composable
internal fun TransferOutDetailsScreen(
    cents: Cents?,
    date: String?,
    description: String?,
    type: ActivitySubType?,
    activityDetails: ActivityDetails.TransferOutDetails,
    onGetItSoonerTapped: (TransferOutProgressDetails) -> Unit,
    onInfoButtonTap: () -> Unit,
    onAlertCloseTapped: () -> Unit,
    onAlertActionTapped: (String?, String?) -> Unit,
    onUpdateDebitTapped: () -> Unit,
    onCardTapped: () -> Unit = { },
) = TransactionDetailsDisplayContainer {
    val transferOutProgressDetails = activityDetails.transferOutProgressDetails
    // The cancel reason is resolved to display text with the current composition's context so the
    // card can show it.
    val cancelReason = transferOutProgressDetails.cancelReason?.getString(LocalContext.current)
    // Maps the screen status to the card badge. In-progress statuses show as PENDING, ActionNeeded
    // as PAUSED, completion statuses and a null status as COMPLETE, and RejectedByBank as
    // CANCELED.
    val cardStatus = when (activityDetails.transferOutProgressDetails.screenStatus) {
        TDScreen.Status.GetItSooner,
        TDScreen.Status.Sent,
        TDScreen.Status.InReview,
        TDScreen.Status.LsFailedNotSent,
        TDScreen.Status.LsFailedSent,
        TDScreen.Status.VerifyingDebit,
        -> TDCard.TransactionStatus.PENDING

        TDScreen.Status.ActionNeeded -> TDCard.TransactionStatus.PAUSED
        TDScreen.Status.TransferComplete,
        TDScreen.Status.RepaymentUnsuccessful,
        TDScreen.Status.RepaymentComplete,
        null,
        -> TDCard.TransactionStatus.COMPLETE

        TDScreen.Status.RejectedByBank -> TDCard.TransactionStatus.CANCELED
    }
    // Null description, amount or date are shown as empty strings. onCardTapped is wired to the
    // card's update-settings button, and the fixed test tags let UI tests locate each card field.
    TDCardComponent(
        state = TDCard.State(
            transactionDescription = description ?: "",
            transactionAmount = cents?.let { TransactionDetailsUtils.formatCents(it) } ?: "",
            transactionDate = date ?: "",
            type = TDCard.Type.TransferOut(
                canceledReason = cancelReason,
                isLightningSpeed = transferOutProgressDetails.isLightningSpeed,
                shouldShowBashUpdateSettingsCta = transferOutProgressDetails.shouldShowBashUpdateSettingsCta,
                transferSubtitle = transferOutProgressDetails.transferSubtitle,
            ),
            status = cardStatus,
            iconDetails = type.iconDetailsFor(),
        ),
        onUpdateBashSettingsCtaClicked = onCardTapped,
        tags = TDCardTestTags(
            description = "TRANSFER_OUT_DETAILS_DESCRIPTION_TAG",
            amount = "TRANSFER_OUT_DETAILS_AMOUNT_TAG",
            date = "TRANSFER_OUT_DETAILS_DATE_TAG",
            status = "TRANSFER_OUT_DETAILS_STATUS_TAG",
            icon = "TRANSFER_OUT_DETAILS_ICON_TAG",
        ),
    )
    // When a cancel reason exists, the page shows only the card, which carries that reason.
    // Otherwise the full progress content is rendered with the same details and the amount passed
    // in.
    if (activityDetails.transferOutProgressDetails.cancelReason == null) {
        TransferOutDetailsContent(
            details = activityDetails.transferOutProgressDetails,
            txnOutAmountInCents = cents,
            onGetItSoonerTapped = onGetItSoonerTapped,
            onInfoButtonTap = onInfoButtonTap,
            onAlertCloseTapped = onAlertCloseTapped,
            onAlertActionTapped = onAlertActionTapped,
            onUpdateDebitTapped = onUpdateDebitTapped,
        )
    }
}
