/*
 * Shows the details of one account activity and reports a screen-view analytics event for it. The
 * view model's three state flows are collected here. The transaction details state drives the main
 * content, the repayment-info state drives a bottom sheet, and the card-lock state drives a toast.
 * On first composition, one tracking call is built from the view model's transfer object; the
 * activity's type picks the screen name and how its status is reported. User interactions from the
 * content and the sheet go back through the view model's single interaction handler.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.AutoDismissToast
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.RepaymentInfoBottomSheet
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.RepaymentInfoSheetState
import com.ralvorio.accountactivity.states.TransactionDetailsState
import com.ralvorio.accountactivity.viewmodels.TransactionDetailsViewModel
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountEarningsDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus
import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

/**
 * Each collected flow recomposes this function whenever it emits. The analytics effect reads state
 * directly instead, so it only sees the values present when it first runs.
 */
@Composable
fun TransactionDetailsScreen(viewModel: TransactionDetailsViewModel) {
    val uiState: TransactionDetailsState by viewModel.uiState.collectAsState()
    val repaymentInfoSheetState: RepaymentInfoSheetState by viewModel.repaymentInfoSheetState.collectAsState()
    // Read through .value rather than a delegate, but the flow is still collected and still
    // triggers recomposition.
    val cardLockSettingsState = viewModel.cardLockSettingsState.collectAsState().value
    // The toast state is rebuilt on every recomposition. A null didSucceed is treated as false.
    val toastState = DSToast.State(cardLockSettingsState.didSucceed ?: false)

    // Tracks the screen view once, on first composition.
    LaunchedEffect(Unit) {
        // This reads the view model's current state at launch, not the collected uiState. It is
        // null unless the details are card-fee details. Because the effect is keyed on Unit, a
        // later change to that flag is never reported.
        val isManageAutoPayCtaVisible: Boolean? =
            (viewModel.uiState.value.activityDetails as? ActivityDetails.CardFeesDetails)?.shouldShowManageAutoPayButton

        // Transfer-out activities are reported under their own screen name. Every other activity
        // type shares the generic name.
        viewModel.activityDetailsTracker.tracker.trackScreenViewWithDefaults(
            screenName = if (viewModel.transactionDetailsDto.activity.activityType == DomainRalvorioAccountActivityType.TRANSFEROUT){
                "Acme Account Transaction Detail Page - Transfer Out"
            } else {
                "Acme Account Transaction Detail Page"
            },
            properties = mapOf(
                "activityType" to viewModel.transactionDetailsDto.activity.activityType.value,
                "activityTransactionDate" to viewModel.transactionDetailsDto.activity.activityDate,
                "activityPostDate" to viewModel.transactionDetailsDto.activity.activityDate,
                "activityAmount" to viewModel.transactionDetailsDto.activity.amount?.formatMoney(),
                "activityStatus" to when (viewModel.transactionDetailsDto.activity.activityType) {
                    // These types report the raw activityStatus value. This when has no else
                    // branch and is used as a value, so it must name every activity type; adding a
                    // type to the enum fails compilation until it is handled here.
                    DomainRalvorioAccountActivityType.CREDITISSUED,
                    DomainRalvorioAccountActivityType.PAYCHECKROUTER,
                    DomainRalvorioAccountActivityType.TIPSANDFEES,
                    DomainRalvorioAccountActivityType.REPAYMENT,
                    DomainRalvorioAccountActivityType.CARDTRANSACTIONDISPUTE,
                    DomainRalvorioAccountActivityType.PENDINGEARNINGS,
                    DomainRalvorioAccountActivityType.EARNINGSDDA,
                    DomainRalvorioAccountActivityType.TRANSFERINDDA,
                    DomainRalvorioAccountActivityType.LBAPAYMENT,
                    DomainRalvorioAccountActivityType.EARNINGSTRANSFERIN,
                    DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFERIN,
                    DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUT,
                    DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUTLSFEE,
                    DomainRalvorioAccountActivityType.EARNINGSREPAYMENTFROMDEPOSITACCOUNT,
                    DomainRalvorioAccountActivityType.DEPOSITACCOUNTREPAYMENT,
                    DomainRalvorioAccountActivityType.CARDFEES,
                    DomainRalvorioAccountActivityType.ATMTRANSACTION -> viewModel.transactionDetailsDto.activity.activityStatus.value

                    // Earnings map their own status to a label rather than using activityStatus.
                    // Missing earnings details, or a missing status, give an empty string.
                    DomainRalvorioAccountActivityType.EARNINGS -> {
                        when (viewModel.transactionDetailsDto.activity.earningsDetails?.status) {
                            DomainRalvorioAccountEarningsDetails.Status.POSTED -> "Complete"
                            DomainRalvorioAccountEarningsDetails.Status.STREAMING -> "Streaming"
                            null -> ""
                        }
                    }

                    // Transfer-outs report the cashout status as a readable label. For example,
                    // POSTEDTOBANK becomes "Posted To Bank". A null cashoutDetails or a null
                    // status gives an empty string.
                    DomainRalvorioAccountActivityType.TRANSFEROUT -> {
                        when (viewModel.transactionDetailsDto.activity.cashoutDetails?.status) {
                            DomainRalvorioAccountTransferOutStatus.CASHEDOUT -> "Transferred Out"
                            DomainRalvorioAccountTransferOutStatus.PROCESSED -> "Processed"
                            DomainRalvorioAccountTransferOutStatus.MONEYSENT -> "Money Sent"
                            DomainRalvorioAccountTransferOutStatus.POSTEDTOBANK -> "Posted To Bank"
                            DomainRalvorioAccountTransferOutStatus.CANCELLED -> "Cancelled"
                            null -> ""
                        }
                    }
                    // Transfer-ins and card transactions turn the general activity status into a
                    // label. The inner when covers only POSTED and PENDING, so adding another
                    // status requires a branch here.
                    DomainRalvorioAccountActivityType.TRANSFERIN,
                    DomainRalvorioAccountActivityType.CARDTRANSACTION -> {
                        when (viewModel.transactionDetailsDto.activity.activityStatus) {
                            DomainRalvorioAccountActivity.DomainActivityStatus.POSTED -> "Complete"
                            DomainRalvorioAccountActivity.DomainActivityStatus.PENDING -> "Pending"
                        }
                    }
                },
                "activityFeeAmount" to viewModel.transactionDetailsDto.activity.cashoutDetails?.feeAmountCents?.formatMoney(),
                "hasTransactionDetailsToggle" to (viewModel.transactionDetailsDto.activity.cashoutRepaymentDetails != null),
                "paycheckAmount" to viewModel.transactionDetailsDto.activity.directDepositDetails?.fullAmountCents?.formatMoney(),
                "earningsSinceDate" to viewModel.transactionDetailsDto.activity.directDepositDetails?.payPeriodStartDate,
                "earningsSinceAmount" to viewModel.transactionDetailsDto.activity.directDepositDetails?.earningsAdjustedCents?.formatMoney(),
                "transferTipsAndFeesAmount" to viewModel.transactionDetailsDto.activity.directDepositDetails?.tipsAndFeesAmountCents?.formatMoney(),
                "changeToAvailableAmount" to viewModel.transactionDetailsDto.activity.directDepositDetails?.addedToCashCents?.formatMoney(),
                "totalPayAmount" to viewModel.transactionDetailsDto.activity.directDepositEarningsDetails?.totalPayAmount?.formatMoney(),
                "totalEarningsGranted" to viewModel.transactionDetailsDto.activity.directDepositEarningsDetails?.totalEarningsGranted?.formatMoney(),
                "payAdjustmentAmount" to viewModel.transactionDetailsDto.activity.directDepositEarningsDetails?.payAdjustmentAmount?.formatMoney(),
                "payCycleStartDate" to viewModel.transactionDetailsDto.activity.directDepositEarningsDetails?.payCycleStartDate,
                "payCycleEndDate" to viewModel.transactionDetailsDto.activity.directDepositEarningsDetails?.payCycleEndDate,
                "transferStatus" to viewModel.transactionDetailsDto.activity.cashoutDetails?.status?.name,
                "cardFeesType" to viewModel.transactionDetailsDto.activity.cardFeesDetails?.type?.name,
                "manageAutoPayCtaVisible" to isManageAutoPayCtaVisible,
                "atmFees" to viewModel.transactionDetailsDto.activity.atmTransactionDetails?.atmTransactionFeesAmount?.formatMoney(),
                "atmCashAdvance" to viewModel.transactionDetailsDto.activity.atmTransactionDetails?.atmCashAdvanceAmount?.formatMoney(),
                "atmTotalAmount" to viewModel.transactionDetailsDto.activity.atmTransactionDetails?.let { atmDetails -> (atmDetails.atmCashAdvanceAmount + atmDetails.atmTransactionFeesAmount).formatMoney() },
                "origin" to viewModel.transactionDetailsDto.activity.cashoutDetails?.transferOutOrigin?.value
            )
            )
    }

    // The main content receives the whole state and the view model's interaction handler. The
    // sheet and toast below are composed alongside it on every recomposition.
    TransactionDetailsContent(uiState, viewModel::handleInteraction)
    // The sheet's visibility and text come entirely from the repayment-info state. Its events use
    // the same interaction handler as the content, so any change to showing happens in the view
    // model.
    RepaymentInfoBottomSheet(
        visible = repaymentInfoSheetState.showing,
        info = repaymentInfoSheetState.payCycleInfo,
        list = repaymentInfoSheetState.bulletPoints,
        message = repaymentInfoSheetState.holidayNoteText,
        onInteractionEvent = viewModel::handleInteraction,
    )
    // The toast gets the success-based state built above and the current lock flag. The lock flag
    // is passed so the toast can reflect whether the action locked or unlocked the card.
    AutoDismissToast(
        toastState,
        isCardLockAction = cardLockSettingsState.isCardLocked,
    )
}
