/*
 * Renders the detail page for one account-activity item, drawing on a single
 * TransactionDetailsState. It shows nothing until activity details exist. Once they do, it derives
 * shared display strings (amount, date, description) with empty or zero fallbacks, draws a header
 * with a back button, and picks one screen by the runtime subtype of the activity details. Every
 * user action on those screens is turned into a TransactionDetailsInteractionEvent and handed to
 * the single onInteractionEvent callback, so this composable holds no state of its own.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TDPageHeader
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.ATMTransactionDetailsScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.CardFeesTransactionDetailsScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.CardTransactionDetailsScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.CardTransactionDisputeDetailsScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.DepositAccountLightningSpeedScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.DepositAccountRepaymentScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.DepositAccountTransferInDetailsScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.DepositAccountTransferOutDetailsScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.EarningsDDADetailsScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.EarningsDepositAccountRepaymentScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.GenericTransactionDetailsScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.LbaPaymentDetailsScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.PaycheckRouterDetailsScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.RepaymentDetailsScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.TipsAndFeesDetailsScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.TransferInDDADetailsScreen
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.TransferOutDetailsScreen
import com.ralvorio.accountactivity.events.TransactionDetailsInteractionEvent
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.TransactionDetailsState
import com.ralvorio.accountactivity.utils.TransactionDetailsUtils
import com.ralvorio.core.utils.formatMoney

@Composable
fun TransactionDetailsContent(
    state: TransactionDetailsState,
    onInteractionEvent: (TransactionDetailsInteractionEvent) -> Unit,
) {
    // Nothing is shown until the activity details are available.
    state.activityDetails?.let { details ->
        val amountInCents = state.activityAmount?.value ?: 0
        // The amount is formatted only when present, otherwise the screens get an empty string;
        // the cents value just above likewise falls back to 0, so a missing amount reaches the
        // screens as 0 cents or "" rather than null.
        val amountString =
            state.activityAmount?.let { TransactionDetailsUtils.formatCents(it) } ?: ""
        // The date and description also fall back to empty strings, so every screen receives
        // non-null text even when the state lacks these fields.
        val dateString = state.activityDate ?: ""
        val description = state.activityDescription ?: ""
        // The column stacks the header above whichever detail screen the branch below selects; the
        // modifier is passed unchanged.
        Column(modifier = Modifier) {
            // The header's only hook is back navigation, reported upward as BackPressed instead of
            // being handled here.
            TDPageHeader(
                onBackTapped = { onInteractionEvent(TransactionDetailsInteractionEvent.BackPressed) },
            )
            // Dispatch is by subtype, so a branch can read fields that exist only on that subtype,
            // such as transferState or payPeriodRange, through the smart-cast details value.
            when (details) {
                is ActivityDetails.DepositAccountRepaymentDetails -> {
                    DepositAccountRepaymentScreen(
                        heroLevel = amountInCents,
                        accountName = description,
                    )
                }

                is ActivityDetails.EarningsDepositAccountRepaymentDetails -> {
                    EarningsDepositAccountRepaymentScreen(
                        amountInCents = amountInCents,
                        deductedPaybackId = dateString,
                    )
                }

                is ActivityDetails.DepositAccountLightningSpeedDetails -> {
                    // Takes the same amount and description inputs as the repayment branch above,
                    // plus the transfer state that only this subtype carries.
                    DepositAccountLightningSpeedScreen(
                        heroLevel = amountInCents,
                        accountName = description,
                        transferState = details.transferState,
                    )
                }

                is ActivityDetails.DepositAccountTransferOutDetails -> {
                    // Arguments are positional: cents amount, the subtype's destination account,
                    // then the whole details object.
                    DepositAccountTransferOutDetailsScreen(amountInCents, details.destinationAccount, details)
                }

                is ActivityDetails.DepositAccountTransferInDetails -> {
                    // The click sends RepaymentInfoButtonClicked, the same event the transfer-out
                    // info button and the repayment screen send, so the receiver cannot tell these
                    // sources apart.
                    DepositAccountTransferInDetailsScreen(
                        iconRes = amountInCents,
                        accountName = description,
                        activityDetails = details,
                        onClick = { onInteractionEvent(TransactionDetailsInteractionEvent.RepaymentInfoButtonClicked) },
                    )
                }

                is ActivityDetails.CardTransactionDetails -> {
                    // Unlike most branches, description comes before amount and date here. The
                    // lock callback passes the card token and the current lock flag straight into
                    // LockIconClicked; deciding whether to lock or unlock is left to the receiver.
                    CardTransactionDetailsScreen(
                        description,
                        amountString,
                        dateString,
                        state.activitySubType,
                        details,
                        { cardToken, isCardLocked ->
                            onInteractionEvent(TransactionDetailsInteractionEvent.LockIconClicked(cardToken, isCardLocked))
                        },
                    )
                }

                is ActivityDetails.PaycheckRouterDetails -> {
                    // Same argument order as the TransferInDDA branch: amount, date, description,
                    // subtype, generic status, then the details object.
                    PaycheckRouterDetailsScreen(
                        amountString,
                        dateString,
                        description,
                        state.activitySubType,
                        state.genericActivityStatus,
                        details,
                    )
                }

                is ActivityDetails.TransferInDDADetails -> {
                    TransferInDDADetailsScreen(
                        amountString,
                        dateString,
                        description,
                        state.activitySubType,
                        state.genericActivityStatus,
                        details,
                    )
                }

                is ActivityDetails.EarningsDDADetails -> {
                    // Matches the argument shape just above but without the generic status.
                    EarningsDDADetailsScreen(
                        amountString,
                        dateString,
                        description,
                        state.activitySubType,
                        details,
                    )
                }

                is ActivityDetails.CardTransactionDisputeDetails -> {
                    // Uses the card screen's order with description first, and has no lock
                    // callback.
                    CardTransactionDisputeDetailsScreen(
                        description,
                        amountString,
                        dateString,
                        state.activitySubType,
                        details,
                    )
                }

                is ActivityDetails.TransferOutDetails -> {
                    // Only this screen gets the raw nullable amount object rather than the
                    // formatted string. GetItSoonerClicked is sent only when the progress details
                    // carry a cash-out guid, and an alert tap with a null action sends nothing,
                    // while its extra is forwarded as is, even when null. Tapping the card sends
                    // UpdateBalanceShieldSettingsClicked.
                    TransferOutDetailsScreen(
                        state.activityAmount,
                        dateString,
                        description,
                        state.activitySubType,
                        details,
                        onGetItSoonerTapped = { progressDetails ->
                            progressDetails.cashOutInfo.guid?.let { guid ->
                                onInteractionEvent(TransactionDetailsInteractionEvent.GetItSoonerClicked(guid))
                            }
                        },
                        onInfoButtonTap = { onInteractionEvent(TransactionDetailsInteractionEvent.RepaymentInfoButtonClicked) },
                        onAlertCloseTapped = { onInteractionEvent(TransactionDetailsInteractionEvent.AlertCloseClicked) },
                        onAlertActionTapped = { buttonAction, buttonExtra ->
                            buttonAction?.let { action ->
                                onInteractionEvent(TransactionDetailsInteractionEvent.AlertActionClicked(action, buttonExtra))
                            }
                        },
                        onUpdateDebitTapped = { onInteractionEvent(TransactionDetailsInteractionEvent.UpdateDebitClicked) },
                        onCardTapped = { onInteractionEvent(TransactionDetailsInteractionEvent.UpdateBalanceShieldSettingsClicked) },
                    )
                }

                is ActivityDetails.TipsAndFeesDetails -> {
                    // The pay period range comes from the details and sits third, before
                    // description; the details object itself is not passed.
                    TipsAndFeesDetailsScreen(
                        amountString,
                        dateString,
                        details.payPeriodRange,
                        description,
                        state.activitySubType,
                        state.genericActivityStatus,
                    )
                }

                is ActivityDetails.TransferInDetails,
                is ActivityDetails.EarningsDetails,
                is ActivityDetails.CreditIssuedDetails,
                is ActivityDetails.GenericDetails,
                -> {
                    // All four subtypes share this screen, and none of their own fields are read
                    // here, so they differ only in the shared state values passed in.
                    GenericTransactionDetailsScreen(
                        amountString,
                        dateString,
                        description,
                        state.activitySubType,
                        state.genericActivityStatus,
                    )
                }

                is ActivityDetails.RepaymentDetails -> {
                    // Failure flag, cash-out repayment data, section title and tip flag come from
                    // the details; the last, positional lambda reports info taps as
                    // RepaymentInfoButtonClicked.
                    RepaymentDetailsScreen(
                        amountString,
                        dateString,
                        description,
                        state.activitySubType,
                        state.genericActivityStatus,
                        details.repaymentFailed,
                        details.cashoutRepaymentDetails,
                        details.transferSectionTitle,
                        details.showTip,
                        { onInteractionEvent(TransactionDetailsInteractionEvent.RepaymentInfoButtonClicked) },
                    )
                }

                is ActivityDetails.LbaPaymentDetails -> {
                    // This screen is not given the date or the generic status.
                    LbaPaymentDetailsScreen(
                        amountString,
                        description,
                        state.activitySubType,
                        details,
                    )
                }

                is ActivityDetails.CardFeesDetails -> {
                    // Subtype comes before description here, the reverse of the generic order. The
                    // fee amount, month and the flag for showing the manage-autopay button come
                    // from the details, and the trailing lambda sends OnManageAutoPayClicked.
                    CardFeesTransactionDetailsScreen(
                        amountString,
                        dateString,
                        state.activitySubType,
                        description,
                        state.genericActivityStatus,
                        details.monthlySavingAmountFee,
                        details.month,
                        details.shouldShowManageAutoPayButton,
                        { onInteractionEvent(TransactionDetailsInteractionEvent.OnManageAutoPayClicked) },
                    )
                }

                is ActivityDetails.ATMTransactionDetails -> {
                    // Each ATM figure is formatted on its own, so the total shown is
                    // details.totalAmount as supplied, not a sum of cash advance and fees worked
                    // out here.
                    val cashAdvanceString =
                        formatMoney(details.atmCashAdvance)
                    val transFeesString =
                        formatMoney(details.atmTransactionFees)
                    val totalString =
                        formatMoney(details.totalAmount)
                    // Positional order puts subtype before description, then the three formatted
                    // money strings and the location from the details; this screen has no
                    // callbacks, so it sends no events.
                    ATMTransactionDetailsScreen(
                        amountString,
                        dateString,
                        state.activitySubType,
                        description,
                        state.genericActivityStatus,
                        cashAdvanceString,
                        transFeesString,
                        totalString,
                        details.transactionLocation,
                    )
                }
            }
        }
    }
}
