/*
 * Builds the screen state for one account activity's details view from a domain activity record
 * and a few caller-supplied inputs. getTransactionDetailsState first derives the shared header
 * fields (amount, formatted date, description, generic status and subtype), then picks a details
 * payload by switching on the activity type. Most branches read only the matching details object
 * on the activity. The TRANSFERINDDA and EARNINGSDDA branches suspend through the two extension
 * functions, which fetch linked entries from the repository. The result is assembled into a single
 * TransactionDetailsState.
 */
package com.ralvorio.accountactivity.utils

import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDScreen
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.TransactionDetailsState
import com.ralvorio.accountactivity.states.activitydetails.ActionNeededInfo
import com.ralvorio.accountactivity.states.activitydetails.ActivityInfo
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.CardLockInfo
import com.ralvorio.accountactivity.states.activitydetails.CardTransactionDetailsState
import com.ralvorio.accountactivity.states.activitydetails.CardTransactionDisputeDetailsStatus
import com.ralvorio.accountactivity.states.activitydetails.CashOutInfo
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountLightningSpeedDetailsState
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferOutDetailsState
import com.ralvorio.accountactivity.states.activitydetails.EarlyPayNoFeeReasonState
import com.ralvorio.accountactivity.states.activitydetails.EarningsDDADetailsStatus
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus
import com.ralvorio.accountactivity.states.activitydetails.LbaPaymentState
import com.ralvorio.accountactivity.states.activitydetails.ManageAutoPayInfo
import com.ralvorio.accountactivity.states.activitydetails.RepaymentInfo
import com.ralvorio.accountactivity.states.activitydetails.TransferDateDetails
import com.ralvorio.accountactivity.states.activitydetails.TransferOutDetailsHelper
import com.ralvorio.accountactivity.states.activitydetails.TransferOutProgressDetails
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.accountactivity.models.DomainCardFeesType
import com.ralvorio.data.accountactivity.models.DomainCardTransactionDisputeStatus
import com.ralvorio.data.accountactivity.models.DomainCardTransactionStatus
import com.ralvorio.data.accountactivity.models.DomainDepositAccountTransferOutDetails
import com.ralvorio.data.accountactivity.models.DomainDirectDepositEarningsDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivitySubType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutRepaymentDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountEarningsDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountStreamingEarnings
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferFeesStatus
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus
import com.ralvorio.data.accountactivity.models.DomainLbaPaymentStatus
import com.ralvorio.data.accountactivity.models.DomainPaycheckRouterDetails
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.ui.util.style.buildStyleableText

import java.time.ZoneId
import java.util.Locale

/**
 * Stateless mapper; every input arrives as a parameter, so calls don't affect one another.
 */
object TransactionDetailsStateMapper {
    /**
     * Suspends only because the DDA branches call the repository. Each extra input is read by few
     * branches: repository and streamingEarnings only by TRANSFERINDDA and EARNINGSDDA,
     * cardLockInfo only by declined card transactions, manageAutoPayInfo only by CARDFEES, and
     * transferOutDetailsHelper only by TRANSFEROUT and REPAYMENT.
     */
    internal suspend fun getTransactionDetailsState(
        activity: DomainRalvorioAccountActivity,
        repository: AccountActivityRepository,
        streamingEarnings: DomainRalvorioAccountStreamingEarnings,
        transferOutDetailsHelper: TransferOutDetailsHelper,
        cardLockInfo: CardLockInfo?,
        manageAutoPayInfo: ManageAutoPayInfo?
    ): TransactionDetailsState {
        val amount = activity.amount
        // A missing activity date gives a null date rather than a placeholder. Transfer activities
        // use DateUtils.formatDateTime, while all others use the "at"-style formatter from
        // TransactionDetailsUtils.
        val datetime =
            when (activity.activityDate) {
                null -> null
                else -> {
                    if (TransactionDetailsUtils.isTransferActivity(activity)) {
                        DateUtils.formatDateTime(activity.activityDate)
                    } else {
                        TransactionDetailsUtils.formatDateTimeAt(activity.activityDate)
                    }
                }
            }
        val merchant = activity.description
        // Transfer activities get no generic status, because their progress is shown by the
        // details payload instead. For everything else, PENDING maps to Pending and POSTED maps to
        // Complete.
        val status =
            when {
                TransactionDetailsUtils.isTransferActivity(activity) -> null
                else -> when (activity.activityStatus) {
                    DomainRalvorioAccountActivity.DomainActivityStatus.PENDING -> GenericActivityStatus.Pending
                    DomainRalvorioAccountActivity.DomainActivityStatus.POSTED -> GenericActivityStatus.Complete
                }
            }
        // Transfer activities also get no subtype. Otherwise each domain subtype maps one-to-one
        // onto a UI subtype, except the two cases noted in the branches.
        val activityType =
            when {
                TransactionDetailsUtils.isTransferActivity(activity) -> null
                else -> when (activity.activitySubType) {
                    DomainRalvorioAccountActivitySubType.LIGHTNING_SPEED -> ActivitySubType.RALVORIO_LIGHTNING_SPEED
                    DomainRalvorioAccountActivitySubType.DIRECT_DEPOSIT -> ActivitySubType.RALVORIO_DIRECT_DEPOSIT
                    DomainRalvorioAccountActivitySubType.EARNINGS -> ActivitySubType.RALVORIO_EARNINGS
                    DomainRalvorioAccountActivitySubType.PAYCHECK_ROUTER -> ActivitySubType.RALVORIO_PAYCHECK_ROUTER
                    DomainRalvorioAccountActivitySubType.TRANSFER_OUT_LS -> ActivitySubType.RALVORIO_TRANSFER_OUT_LS
                    // A plain TRANSFER_OUT whose cashout used the LIGHTNINGSPEED method is
                    // reported as TRANSFER_OUT_LS, the same as the explicit LS subtype. A missing
                    // cashoutDetails falls through to RALVORIO_TRANSFER_OUT.
                    DomainRalvorioAccountActivitySubType.TRANSFER_OUT -> {
                        if (activity.cashoutDetails?.transferMethod == DomainRalvorioAccountCashoutDetails.TransferMethod.LIGHTNINGSPEED) {
                            ActivitySubType.RALVORIO_TRANSFER_OUT_LS
                        } else {
                            ActivitySubType.RALVORIO_TRANSFER_OUT
                        }
                    }
                    DomainRalvorioAccountActivitySubType.TRANSFER_IN_LS -> ActivitySubType.RALVORIO_TRANSFER_IN_LS
                    DomainRalvorioAccountActivitySubType.TRANSFER_IN -> ActivitySubType.RALVORIO_TRANSFER_IN
                    // Both card payment subtypes collapse into the single RALVORIO_CARD_PAYMENT
                    // type.
                    DomainRalvorioAccountActivitySubType.EXTERNAL_CARD_PAYMENT,
                    DomainRalvorioAccountActivitySubType.CARD_REPAYMENT,
                    -> ActivitySubType.RALVORIO_CARD_PAYMENT
                    DomainRalvorioAccountActivitySubType.CARD_GENERIC -> ActivitySubType.CARD_GENERIC
                    DomainRalvorioAccountActivitySubType.CARD_RETURN -> ActivitySubType.CARD_RETURN
                    DomainRalvorioAccountActivitySubType.ATM -> ActivitySubType.CARD_ATM
                    DomainRalvorioAccountActivitySubType.GAS -> ActivitySubType.CARD_GAS
                    DomainRalvorioAccountActivitySubType.SHOPPING -> ActivitySubType.CARD_SHOPPING
                    DomainRalvorioAccountActivitySubType.GROCERY -> ActivitySubType.CARD_GROCERY
                    DomainRalvorioAccountActivitySubType.DINING -> ActivitySubType.CARD_DINING
                    DomainRalvorioAccountActivitySubType.HOTEL -> ActivitySubType.CARD_HOTEL
                    DomainRalvorioAccountActivitySubType.CARD_FEES -> ActivitySubType.CARD_FEES
                    DomainRalvorioAccountActivitySubType.FEES_CREDIT -> ActivitySubType.CARD_FEES_CREDIT
                    DomainRalvorioAccountActivitySubType.TRANSFER_OUT_BASH -> ActivitySubType.RALVORIO_TRANSFER_OUT_BASH
                    DomainRalvorioAccountActivitySubType.UNRECOGNIZED -> ActivitySubType.UNRECOGNIZED
                }
            }
        // A known type whose details payload is missing yields null details
        val details =
            when (activity.activityType) {
                DomainRalvorioAccountActivityType.DEPOSITACCOUNTREPAYMENT -> ActivityDetails.DepositAccountRepaymentDetails
                DomainRalvorioAccountActivityType.EARNINGSREPAYMENTFROMDEPOSITACCOUNT -> ActivityDetails.EarningsDepositAccountRepaymentDetails
                // Only COMPLETED and CANCELLED fee statuses produce a state. Any other status,
                // like a missing lsFeeDetails, leaves the details null.
                DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUTLSFEE -> {
                    activity.depositAccountTransferOutLSFeeDetails?.let { lsFeeDetails ->
                        val state =
                            when (lsFeeDetails.status) {
                                DomainRalvorioAccountTransferFeesStatus.COMPLETED -> lsFeeDetails.run {
                                    // When the backend sends no totalAmount, the total is computed
                                    // as transfer plus fee. For example, 1000 cents plus a 150
                                    // cent fee is shown as the formatting of 1150 cents.
                                    DepositAccountLightningSpeedDetailsState.Completed(
                                        transferOutAmount = TransactionDetailsUtils.formatCents(transferOutAmount),
                                        totalAmount = TransactionDetailsUtils.formatCents(totalAmount ?: transferOutAmount.plus(feeAmount)),
                                        feeAmount = TransactionDetailsUtils.formatCents(feeAmount)
                                    )
                                }

                                DomainRalvorioAccountTransferFeesStatus.CANCELLED -> DepositAccountLightningSpeedDetailsState.Canceled
                                else -> null
                            }
                        state?.let { ActivityDetails.DepositAccountLightningSpeedDetails(it) }
                    }
                }
                // The destination name and the LS flag are taken once and shared by every transfer
                // state below.
                DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUT -> {
                    activity.depositAccountTransferOutDetails?.let { transferOutDetails ->
                        val isLightningSpeed =
                            transferOutDetails.transferMethod == DomainDepositAccountTransferOutDetails.TransferMethod.LIGHTNINGSPEED
                        val destinationName = transferOutDetails.destinationAccountName
                        ActivityDetails.DepositAccountTransferOutDetails(
                            destinationAccount = destinationName,
                            isLightningSpeed = isLightningSpeed,
                            transferState = transferOutDetails.run {
                                // Three in-flight statuses share the Pending state with its step
                                // timeline. POSTEDTOBANK becomes Completed and CANCELLED becomes
                                // Canceled.
                                when (this.status) {
                                    DomainRalvorioAccountTransferOutStatus.CASHEDOUT,
                                    DomainRalvorioAccountTransferOutStatus.PROCESSED,
                                    DomainRalvorioAccountTransferOutStatus.MONEYSENT,
                                    -> {
                                        // listOfNotNull drops absent dates, so the timeline can
                                        // hold fewer than four steps. The date labels and time
                                        // labels are both built from this same list.
                                        val rawDates = listOfNotNull(
                                            activity.activityDate,
                                            processedDate,
                                            sentDate,
                                            expectedFulfillmentDate
                                        )

                                        val dates = TransferDateDetails(
                                            stepDateList = TransactionDetailsUtils.formatDateLabels(rawDates),
                                            stepTimeList = TransactionDetailsUtils.formatTimeLabels(rawDates)
                                        )

                                        // While the transfer is CASHEDOUT or PROCESSED, the
                                        // arrival text becomes "Today" or "Tomorrow" when the
                                        // expected date falls on one of those days. MONEYSENT
                                        // always uses the month-day form. A missing or
                                        // unformattable date gives an empty string.
                                        val expectedText = when (this.status) {
                                            DomainRalvorioAccountTransferOutStatus.CASHEDOUT,
                                            DomainRalvorioAccountTransferOutStatus.PROCESSED,
                                            -> when {
                                                // The let returns null when there is no expected
                                                // date, and the comparison with true treats that as
                                                // no match.
                                                expectedFulfillmentDate?.let {
                                                    DateUtils.isToday(it)
                                                } == true -> "Today"

                                                expectedFulfillmentDate?.let {
                                                    DateUtils.isTomorrow(it)
                                                } == true -> "Tomorrow"

                                                else -> {
                                                    DateUtils.safeFormatMonthDay(expectedFulfillmentDate) ?: ""
                                                }
                                            }

                                            else -> {
                                                DateUtils.safeFormatMonthDay(expectedFulfillmentDate) ?: ""
                                            }
                                        }.toString()

                                        // A null isPendingAccountVerification is passed on as
                                        // false.
                                        DepositAccountTransferOutDetailsState.Pending(
                                            transferDateDetails = dates,
                                            arrivalDate = expectedText,
                                            status = this.status,
                                            isPendingAccountVerification = isPendingAccountVerification == true
                                        )
                                    }

                                    // Unlike the LS fee branch, totalAmount is used as sent and
                                    // not recomputed. The fee is formatted only when present and
                                    // otherwise stays null.
                                    DomainRalvorioAccountTransferOutStatus.POSTEDTOBANK ->
                                        DepositAccountTransferOutDetailsState.Completed(
                                            transferOutAmount = TransactionDetailsUtils.formatCents(transferOutAmount),
                                            totalAmount = TransactionDetailsUtils.formatCents(totalAmount),
                                            feeAmount = feeAmount?.let { TransactionDetailsUtils.formatCents(it) }
                                        )

                                    // A null attemptedInstantTransferFailed counts as not rejected
                                    // by the bank.
                                    DomainRalvorioAccountTransferOutStatus.CANCELLED ->
                                        DepositAccountTransferOutDetailsState.Canceled(
                                            isRejectedByBank = attemptedInstantTransferFailed == true
                                        )
                                }
                            }
                        )
                    }
                }
                // Both transfer-in types feed the same mapTransferInDetails helper and wrap its
                // result the same way. The inner when only picks which details object to read.
                DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFERIN,
                DomainRalvorioAccountActivityType.EARNINGSTRANSFERIN,
                -> {
                    val state =
                        when (activity.activityType) {
                            // The third argument is false for deposit-account transfers and true
                            // for the earnings variant in the other branch. Everything else passed
                            // is identical.
                            DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFERIN -> {
                                activity.depositAccountTransferInDetails?.let { details ->
                                    TransactionDetailsUtils.mapTransferInDetails(
                                        details.status,
                                        details.transferOutAmount,
                                        false,
                                        activity.activityDate,
                                        details.repaymentDate,
                                        details.expiredDueFunnelFlow,
                                        details.isPendingAccountVerification
                                    )
                                }
                            }
                            else -> {
                                activity.earningsTransferInDetails?.let { details ->
                                    TransactionDetailsUtils.mapTransferInDetails(
                                        details.status,
                                        details.transferOutAmount,
                                        true,
                                        activity.activityDate,
                                        details.repaymentDate,
                                        details.expiredDueFunnelFlow,
                                        details.isPendingAccountVerification
                                    )
                                }
                            }
                        }
                    // A missing details object, or a null result from the helper, leaves the
                    // details null.
                    state?.let { ActivityDetails.DepositAccountTransferInDetails(it) }
                }
                DomainRalvorioAccountActivityType.CARDTRANSACTION -> {
                    // run scopes status, recurringTransaction, declineReason and merchantCity to
                    // the card transaction details.
                    activity.cardTransactionDetails?.run {
                        val state =
                            when (this.status) {
                                // Only a POSTED transaction passes through the recurring flag.
                                DomainCardTransactionStatus.POSTED -> CardTransactionDetailsState.Complete(
                                    recurringTransaction
                                )

                                DomainCardTransactionStatus.PENDING -> CardTransactionDetailsState.Pending
                                // A declined transaction carries the caller's cardLockInfo, so the
                                // screen can offer card-lock context next to the decline reason.
                                DomainCardTransactionStatus.DECLINED -> CardTransactionDetailsState.Declined(
                                    declineReason,
                                    cardLockInfo
                                )

                                else -> CardTransactionDetailsState.Complete(isRecurring = false)
                            }
                        // Any status not handled above is shown as a complete, non-recurring
                        // transaction, so a card transaction with details never gets a null state.
                        ActivityDetails.CardTransactionDetails(
                            merchantCity = merchantCity,
                            cardTransactionState = state
                        )
                    }
                }
                DomainRalvorioAccountActivityType.PAYCHECKROUTER -> {
                    // The wrapper is always built when paycheck router details exist, even when
                    // the state inside it ends up null.
                    activity.paycheckRouterDetails?.let { details ->
                        val state =
                            when (details.earlyPayNoFeeReason) {
                                DomainPaycheckRouterDetails.EarlyPayNoFeeReason.NOT_ENROLLED -> EarlyPayNoFeeReasonState.NotEnrolled
                                DomainPaycheckRouterDetails.EarlyPayNoFeeReason.UNABLE_TO_EXPEDITE -> EarlyPayNoFeeReasonState.UnableToExpedite
                                DomainPaycheckRouterDetails.EarlyPayNoFeeReason.LS_AMOUNT_TOO_LOW -> EarlyPayNoFeeReasonState.LSAmountTooLow
                                DomainPaycheckRouterDetails.EarlyPayNoFeeReason.ALREADY_CHARGED_TODAY -> EarlyPayNoFeeReasonState.AlreadyChargedToday
                                DomainPaycheckRouterDetails.EarlyPayNoFeeReason.DOES_NOT_QUALIFY_FOR_FEE -> EarlyPayNoFeeReasonState.DoesNotQualifyForFee
                                DomainPaycheckRouterDetails.EarlyPayNoFeeReason.LBA_PAYS_EARLY -> EarlyPayNoFeeReasonState.LbaPaysEarly
                                DomainPaycheckRouterDetails.EarlyPayNoFeeReason.FEE_CHARGED -> {
                                    // FEE_CHARGED produces a state only for a present, nonzero
                                    // fee. A fee of Cents(0), or a missing fee, yields null, just
                                    // like an unlisted reason.
                                    details.earlyPayFeeAmount?.takeIf { fee -> fee != Cents(0) }
                                        ?.let { EarlyPayNoFeeReasonState.FeeCharged(TransactionDetailsUtils.formatCents(it)) }
                                }

                                else -> null
                            }
                        ActivityDetails.PaycheckRouterDetails(state)
                    }
                }
                DomainRalvorioAccountActivityType.TRANSFERIN -> ActivityDetails.TransferInDetails
                // Suspends to fetch the linked pay-cycle entries. Unlike EARNINGSDDA, this one
                // always returns a non-null payload.
                DomainRalvorioAccountActivityType.TRANSFERINDDA -> activity.toTransferInDDADetails(
                    repository, streamingEarnings
                )
                DomainRalvorioAccountActivityType.EARNINGS -> ActivityDetails.EarningsDetails
                // Suspends to fetch the linked entries. It can return null when the activity has
                // no earningsDetails.
                DomainRalvorioAccountActivityType.EARNINGSDDA -> activity.toEarningsDDADetails(
                    repository, streamingEarnings
                )
                // UNDERDISPUTE maps to InReview and DISPUTED maps to Complete.
                DomainRalvorioAccountActivityType.CARDTRANSACTIONDISPUTE -> {
                    activity.cardTransactionDisputeDetails?.let { details ->
                        val status =
                            when (details.disputeStatus) {
                                DomainCardTransactionDisputeStatus.UNDERDISPUTE -> CardTransactionDisputeDetailsStatus.InReview
                                DomainCardTransactionDisputeStatus.DISPUTED -> CardTransactionDisputeDetailsStatus.Complete
                            }
                        ActivityDetails.CardTransactionDisputeDetails(
                            merchantCity = details.merchantCity,
                            disputeStatus = status
                        )
                    }
                }
                // The transfer-out branch is the only one that reads most of
                // transferOutDetailsHelper. It first builds CashOutInfo, then derives the progress
                // screen status from the cashout status, the repayment status and the
                // action-needed info. It then picks a cancel reason and the processed-step text
                // from that status.
                DomainRalvorioAccountActivityType.TRANSFEROUT -> {
                    activity.cashoutDetails?.let { cashoutDetails ->
                        val isLightningSpeed =
                            cashoutDetails.transferMethod == DomainRalvorioAccountCashoutDetails.TransferMethod.LIGHTNINGSPEED
                        // Uses the full month-day-year form, or an empty string when there is no
                        // repayment date.
                        val repaymentDate =
                            DateUtils.safeFormatFullMonthDayYear(cashoutDetails.repaymentDetails?.repaymentDate) ?: ""
                        val transferData =
                            cashoutDetails.run {
                                // The tip is dropped only when the helper hides tips and the tip
                                // is exactly zero. A nonzero tip is kept even with showTip off,
                                // and a missing tip stays null.
                                val tip =
                                    if (!transferOutDetailsHelper.showTip && tipAmountCents?.value == 0) {
                                        null
                                    } else {
                                        tipAmountCents
                                    }
                                // With repayment details hidden, no service fee is shown.
                                // Otherwise a non-cancelled transfer shows the repayment's service
                                // fee, and a cancelled one shows none.
                                val serviceFee =
                                    if (!transferOutDetailsHelper.shouldShowRepaymentDetails) {
                                        null
                                    } else if (activity.activityType == DomainRalvorioAccountActivityType.TRANSFEROUT && this.status != DomainRalvorioAccountTransferOutStatus.CANCELLED) {
                                        repaymentDetails?.serviceFeeCents
                                    } else if (activity.activityType == DomainRalvorioAccountActivityType.REPAYMENT) {
                                        activity.cashoutRepaymentDetails?.serviceFeeCents
                                    } else {
                                        null
                                    }
                                // The amount is taken as an absolute value, so the sign of the
                                // activity amount doesn't matter, and every missing part counts as
                                // zero. For example, amount -1500, tip 200, fee 199 and service
                                // fee 300 give 1500 + 200 + 199 + 300 = 2199 cents.
                                val totalAmount = Cents(
                                    kotlin.math.abs(activity.amount?.value ?: 0) + (tipAmountCents?.value
                                        ?: 0) + (this.feeAmountCents?.value
                                        ?: 0) + (serviceFee?.value ?: 0)
                                )

                                // processedDate and processedTime start empty on purpose. They
                                // depend on the progress status computed later and are filled in
                                // through copy when the result is built. Missing times show as
                                // "--".
                                CashOutInfo(
                                    status = this.status,
                                    amountInCents = Cents(kotlin.math.abs(activity.amount?.value ?: 0)),
                                    tipAmountCents = tip,
                                    feeAmountCents = feeAmountCents,
                                    serviceFeeCents = serviceFee,
                                    totalAmountCents = totalAmount,
                                    expectedFulfillmentDate = TransactionDetailsUtils.formatRelativeDate(
                                        expectedFulfillmentDate,
                                        TransactionDetailsFormatter.RELATIVE_DATE
                                    ),
                                    isEligibleToUpgradeToLS = transferOutDetailsHelper.isEligibleToUpgradeToLightningSpeed,
                                    attemptedInstantTransferFailed = attemptedInstantTransferFailed ?: false,
                                    guid = guid,
                                    completedDate = TransactionDetailsUtils.formatRelativeDate(
                                        expectedFulfillmentDate,
                                        TransactionDetailsFormatter.DATE
                                    ),
                                    completedTime = DateUtils.safeFormatTimeOfDay(
                                        expectedFulfillmentDate
                                    )?.lowercase() ?: "--",
                                    processedDate = "",
                                    sentDate = TransactionDetailsUtils.formatRelativeDate(
                                        sentDate,
                                        TransactionDetailsFormatter.DATE
                                    ),
                                    processedTime = "",
                                    sentTime = DateUtils.safeFormatTimeOfDay(
                                        sentDate
                                    )?.lowercase() ?: "--",
                                    debitUpdateDue =
                                        eligibleToUpgradeUntilDate.let { untilDate ->
                                            if (untilDate == null) {
                                                "--"
                                            } else {
                                                // The deadline's time of day is formatted after
                                                // converting it to the device's default time zone.
                                                val eligibleDate =
                                                    DateUtils.safeFormatTimeOfDay(
                                                        untilDate.withZoneSameInstant(ZoneId.systemDefault())
                                                    )
                                                // The result reads as the time followed by "today",
                                                // or the time followed by the relative date when the
                                                // deadline is another day. A missing deadline shows
                                                // "--".
                                                if (DateUtils.isToday(untilDate)) {
                                                    "$eligibleDate ${("today".lowercase())}"
                                                } else {
                                                    "$eligibleDate ${
                                                        TransactionDetailsUtils.formatRelativeDate(untilDate)
                                                    }"
                                                }
                                            }
                                        }
                                )
                            }

                        // The repayment status kept here decides which completed sub-status a
                        // POSTEDTOBANK transfer gets below.
                        val repayment =
                            cashoutDetails.run { RepaymentInfo(repaymentDate, repaymentDetails?.status) }

                        // True only for a TRANSFEROUT activity that isn't the TRANSFER_OUT_BASH
                        // subtype, and only while repayment details are shown. It gates whether
                        // the helper's section title is passed to the screen.
                        val isBashScreen =
                            activity.activityType == DomainRalvorioAccountActivityType.TRANSFEROUT &&
                                    activity.activitySubType != DomainRalvorioAccountActivitySubType.TRANSFER_OUT_BASH &&
                                    transferOutDetailsHelper.shouldShowRepaymentDetails

                        // Empty strings from the restore state are turned into nulls, so the
                        // screen can test for presence alone.
                        val actionNeeded =
                            if (transferOutDetailsHelper.restoreState != null) {
                                // When the title is empty, the body moves up into the title slot
                                // and the body slot is cleared. For example, title "" and body "B"
                                // give title "B" with a null body. A null title leaves both slots
                                // null.
                                transferOutDetailsHelper.restoreState.let { details ->
                                    ActionNeededInfo(
                                        title = details?.title?.ifEmpty { details?.body },
                                        body = if (details?.title.isNullOrEmpty()) null else details?.body,
                                        buttonTitle = details?.buttonText?.takeIf { text -> text.isNotEmpty() },
                                        buttonAction = details?.buttonAction?.takeIf { action -> action.isNotEmpty() },
                                        buttonExtra = details?.extra?.takeIf { extra -> extra.isNotEmpty() }
                                    )
                                }
                            } else {
                                null
                            }

                        // Statuses not listed give a null screen status. That also puts the
                        // processed step on its formatted-date path below.
                        val progressStatus =
                            when (transferData.status) {
                                DomainRalvorioAccountTransferOutStatus.MONEYSENT -> TDScreen.Status.Sent
                                // A cashed-out transfer whose instant attempt failed is shown as
                                // LS failed and not sent. Otherwise the screen offers to get it
                                // sooner.
                                DomainRalvorioAccountTransferOutStatus.CASHEDOUT ->
                                    if (transferData.attemptedInstantTransferFailed) {
                                        TDScreen.Status.LsFailedNotSent
                                    } else {
                                        TDScreen.Status.GetItSooner
                                    }
                                // A PROCESSED transfer counts as needing action only when the
                                // restore state supplied a non-empty button title.
                                DomainRalvorioAccountTransferOutStatus.PROCESSED ->
                                    if (actionNeeded?.buttonTitle != null) {
                                        TDScreen.Status.ActionNeeded
                                    } else {
                                        TDScreen.Status.InReview
                                    }
                                // Repayment outcome refines the completed state. A failed attempt
                                // or a completed repayment get their own statuses, and anything
                                // else, including no repayment, is plain TransferComplete.
                                DomainRalvorioAccountTransferOutStatus.POSTEDTOBANK ->
                                    when (repayment.status) {
                                        DomainRalvorioAccountCashoutRepaymentDetails.Status.FAILEDATTEMPT -> TDScreen.Status.RepaymentUnsuccessful
                                        DomainRalvorioAccountCashoutRepaymentDetails.Status.COMPLETED -> TDScreen.Status.RepaymentComplete
                                        else -> TDScreen.Status.TransferComplete
                                    }
                                // Every cancelled transfer is presented as rejected by the bank.
                                DomainRalvorioAccountTransferOutStatus.CANCELLED -> TDScreen.Status.RejectedByBank
                                else -> null
                            }
                        // Rejected transfers explain why, using string resources
                        val bodyText =
                            when (progressStatus == TDScreen.Status.RejectedByBank) {
                                true -> {
                                    // The checks run in order and the first match wins.
                                    // Funnel-flow expiry comes first, then a sent date later than
                                    // the processed date, then Lightning Speed, which uses the
                                    // helper's retry message, and finally the default resource.
                                    // Within this branch the status is always CANCELLED, so the
                                    // third check depends only on isLightningSpeed.
                                    if (cashoutDetails.expiredDueFunnelFlow == true) StyleableText(2131956552)
                                    else if (cashoutDetails.sentDate?.isAfter(cashoutDetails.processedDate) == true) StyleableText(2131956556)
                                    else if (isLightningSpeed && cashoutDetails.status == DomainRalvorioAccountTransferOutStatus.CANCELLED) {
                                        transferOutDetailsHelper.lightningSpeedRetryMessage.buildStyleableText()
                                    } else {
                                        StyleableText(2131956551)
                                    }
                                }
                                false -> null
                            }

                        // The date and time labels are both derived from the same activity date
                        // through the shared relative-date formatter.
                        val activityTime = TransactionDetailsUtils.formatRelativeDate(
                            activity.activityDate, TransactionDetailsFormatter.TIME
                        )
                        val activityDate = TransactionDetailsUtils.formatRelativeDate(
                            activity.activityDate, TransactionDetailsFormatter.DATE
                        )
                        // Lowercased with Locale.ROOT so the result doesn't change with the device
                        // language. A missing date gives an empty string.
                        val activityDateLong = DateUtils.safeFormatTimeOfDay(
                            activity.activityDate
                        )?.lowercase(Locale.ROOT) ?: ""

                        val cashoutInfo =
                            ActivityInfo(
                                type = activity.activityType,
                                date = activityDate,
                                monthDayYear = activityDateLong,
                                time = activityTime
                            )

                        // In review, or a Lightning Speed transfer that can still be sped up,
                        // shows the processed step as "Now" with no time. Action needed shows it
                        // blank. Every other case formats the real processed date and time, with
                        // "--" for a missing time.
                        val processedData =
                            when (progressStatus == TDScreen.Status.InReview || (progressStatus == TDScreen.Status.GetItSooner && cashoutDetails.transferMethod == DomainRalvorioAccountCashoutDetails.TransferMethod.LIGHTNINGSPEED)) {
                                true -> Pair("Now", "")
                                false -> when (progressStatus == TDScreen.Status.ActionNeeded) {
                                    true -> Pair("", "")
                                    false -> Pair(
                                        TransactionDetailsUtils.formatRelativeDate(
                                            cashoutDetails.processedDate,
                                            TransactionDetailsFormatter.DATE
                                        ),
                                        DateUtils.safeFormatTimeOfDay(cashoutDetails.processedDate)
                                            ?.lowercase()
                                            ?: "--"
                                    )
                                }
                            }

                        // copy fills in the processed fields that were left empty when
                        // transferData was built. Everything else in transferData carries over
                        // unchanged.
                        ActivityDetails.TransferOutDetails(
                            TransferOutProgressDetails(
                                isEnabled = true,
                                isLightningSpeed = isLightningSpeed,
                                screenStatus = progressStatus,
                                activityInfo = cashoutInfo,
                                cashOutInfo = transferData.copy(
                                    processedDate = processedData.first,
                                    processedTime = processedData.second
                                ),
                                repaymentInfo = repayment,
                                actionNeededInfo = actionNeeded,
                                bankName = cashoutDetails.bankName,
                                cancelReason = bodyText,
                                showInfoSheet = transferOutDetailsHelper.showInfoSheet,
                                showAlertInfo = transferOutDetailsHelper.showAlertInfo,
                                showingRepaymentInfo = transferOutDetailsHelper.shouldShowRepaymentDetails,
                                shouldShowBashUpdateSettingsCta =
                                    listOf(
                                        DomainRalvorioAccountCashoutDetails.TransferOutOrigin.BALANCE_SHIELD,
                                        DomainRalvorioAccountCashoutDetails.TransferOutOrigin.B2B_BALANCE_SHIELD,
                                    ).contains(cashoutDetails.transferOutOrigin),
                                transferSectionTitle = if (isBashScreen) transferOutDetailsHelper.transferSectionTitle else null,
                                transferSubtitle = transferOutDetailsHelper.transferSubtitle,
                            )
                        )
                    }
                }
                // Repayment details and the section title are shown only when the helper allows
                // repayment details. The failure flag is always computed.
                DomainRalvorioAccountActivityType.REPAYMENT -> {
                    // Only a FAILEDATTEMPT status counts as insufficient. A missing
                    // cashoutRepaymentDetails gives false.
                    val isInsufficient = activity.cashoutRepaymentDetails?.status == DomainRalvorioAccountCashoutRepaymentDetails.Status.FAILEDATTEMPT
                    val repaymentInfo =
                        if (transferOutDetailsHelper.shouldShowRepaymentDetails) {
                            activity.cashoutRepaymentDetails
                        } else {
                            null
                        }
                    // Despite the name, this holds the helper's transfer section title, or null
                    // when repayment details are hidden.
                    val formattedRepaymentDate =
                        if (!transferOutDetailsHelper.shouldShowRepaymentDetails) {
                            null
                        } else {
                            transferOutDetailsHelper.transferSectionTitle
                        }
                    ActivityDetails.RepaymentDetails(
                        repaymentFailed = isInsufficient,
                        cashoutRepaymentDetails = repaymentInfo,
                        transferSectionTitle = formattedRepaymentDate,
                        showTip = transferOutDetailsHelper.showTip
                    )
                }
                // The pay period becomes an empty string when DateUtils can't form a range.
                DomainRalvorioAccountActivityType.TIPSANDFEES -> {
                    activity.tipsAndFeesDetails?.let {
                        ActivityDetails.TipsAndFeesDetails(
                            payPeriodRange =
                                DateUtils.formatDateRange(
                                    it.payPeriodStartDate,
                                    it.payPeriodEndDate
                                ) ?: ""
                        )
                    }
                }
                DomainRalvorioAccountActivityType.LBAPAYMENT -> {
                    // Both the date and the state below depend on whether the activity itself is
                    // pending and, if not, on the first payment activity only.
                    activity.lbaPaymentDetails?.let { lba ->
                        val payment = activity.lbaPaymentDetails?.paymentActivities?.firstOrNull()
                        // A pending activity uses its own date. Otherwise the date comes from the
                        // first payment, chosen by its status: scheduled, completed or returned.
                        // When there are no payments, it falls back to the activity date.
                        val dateText =
                            if (activity.activityStatus == DomainRalvorioAccountActivity.DomainActivityStatus.PENDING) {
                                TransactionDetailsUtils.formatDateTimeAt(activity.activityDate)
                            } else {
                                payment?.let {
                                    TransactionDetailsUtils.formatDateTimeAt(
                                        when (payment.status) {
                                            DomainLbaPaymentStatus.PENDING -> payment.scheduledDate
                                            DomainLbaPaymentStatus.COMPLETED -> payment.completedDate
                                            DomainLbaPaymentStatus.RETURNEDBEFOREPAYMENTCOMPLETION -> payment.returnedDate
                                            DomainLbaPaymentStatus.RETURNEDAFTERPAYMENTCOMPLETION -> payment.returnedDate
                                        }
                                    )
                                } ?: TransactionDetailsUtils.formatDateTimeAt(activity.activityDate)
                            }
                        val status =
                            if (activity.activityStatus == DomainRalvorioAccountActivity.DomainActivityStatus.PENDING) {
                                LbaPaymentState.Pending
                            } else {
                                // Both returned statuses map to Returned without the
                                // insufficient-funds flag. A non-pending activity with no payment,
                                // or a payment with no status, is shown as Complete.
                                payment?.status?.let {
                                    when (payment.status) {
                                        DomainLbaPaymentStatus.PENDING -> LbaPaymentState.Pending
                                        DomainLbaPaymentStatus.COMPLETED -> LbaPaymentState.Complete
                                        DomainLbaPaymentStatus.RETURNEDBEFOREPAYMENTCOMPLETION -> LbaPaymentState.Returned(rejectedForInsufficientFunds = false)
                                        DomainLbaPaymentStatus.RETURNEDAFTERPAYMENTCOMPLETION -> LbaPaymentState.Returned(rejectedForInsufficientFunds = false)
                                    }
                                } ?: LbaPaymentState.Complete
                            }
                        ActivityDetails.LbaPaymentDetails(
                            date = dateText,
                            lbaPaymentState = status
                        )
                    }
                }
                DomainRalvorioAccountActivityType.CREDITISSUED -> ActivityDetails.CreditIssuedDetails
                // The applicable month and the savings fee text are combined with whether to offer
                // the autopay button.
                DomainRalvorioAccountActivityType.CARDFEES -> {
                    activity.cardFeesDetails?.let {
                        // A missing month gives an empty string. Otherwise the text is recased to
                        // a leading capital, so "MARCH" becomes "March".
                        val monthApplicable = it.monthApplicable?.month?.toString().orEmpty()
                        val monthApplicableStr = monthApplicable.lowercase()
                            .replaceFirstChar { char -> char.uppercase() }
                        // Without autopay info, the default fee string from CardTermsExperience is
                        // used.
                        val monthlySavingsFee =
                            if (manageAutoPayInfo == null) {
                                CardTermsExperience.Fees.cardFeesDetails.monthlySavingAmountFeeString
                            } else {
                                manageAutoPayInfo.monthlySavingAmountFee
                            }
                        // The button is shown only when autopay info is present with autopay off
                        // and the fee is a monthly fee. Null autopay info gives false.
                        val showEnableAutopayBtn =
                            manageAutoPayInfo?.isAutoPayOn == false &&
                                it.type == DomainCardFeesType.MONTHLY_FEE
                        ActivityDetails.CardFeesDetails(
                            monthlySavingAmountFee = monthlySavingsFee,
                            month = monthApplicableStr,
                            shouldShowManageAutoPayButton = showEnableAutopayBtn
                        )
                    }
                }
                // ATM amounts and the merchant city are passed through without formatting.
                DomainRalvorioAccountActivityType.ATMTRANSACTION -> {
                    activity.atmTransactionDetails?.let {
                        ActivityDetails.ATMTransactionDetails(
                            atmCashAdvance = it.atmCashAdvanceAmount,
                            atmTransactionFees = it.atmTransactionFeesAmount,
                            totalAmount = it.totalAmount,
                            transactionLocation = it.merchantCity
                        )
                    }
                }
                else -> ActivityDetails.GenericDetails
            }

        // Header fields and details are independent, so a null details payload still yields a full
        // state with header data.
        return TransactionDetailsState(
            activityAmount = amount,
            activityDate = datetime,
            activityDescription = merchant,
            genericActivityStatus = status,
            activitySubType = activityType,
            activityDetails = details
        )
    }

    /**
     * Returns null without calling the repository when the activity has no earningsDetails.
     * Otherwise it fetches the linked entries for the pay period and builds the summary from the
     * response.
     */
    suspend fun DomainRalvorioAccountActivity.toEarningsDDADetails(
        repository: AccountActivityRepository,
        streamingEarnings: DomainRalvorioAccountStreamingEarnings
    ): ActivityDetails? {
        val details = earningsDetails ?: return null
        val response = repository.fetchRalvorioAccountActivityDetails(
            activityId,
            details.payPeriodStartDate,
            details.payPeriodEndDate
        )
        val summary = response?.summary
        val streamingEarningsRowDetails = buildStreamingEarningsRowDetails(streamingEarnings, response)
        val entries = response?.entries ?: emptyList()
        // indexOfFirst gives -1 when no entry is selected, or when a null response left the list
        // empty.
        val index = entries.indexOfFirst { it.isSelected == true }
        // A null response or summary gives empty strings for the total and the pay cycle instead
        // of failing.
        return ActivityDetails.EarningsDDADetails(
            totalPayAmount = summary?.totalAmount?.let { TransactionDetailsUtils.formatCents(it) } ?: "",
            payCycle = summary?.dateRange ?: "",
            indexSelected = index,
            linkedActivityEntries = entries,
            streamedEarningsDetails = streamingEarningsRowDetails,
            state = when (details.status) {
                // The exhaustive when maps POSTED to Complete and STREAMING to Streaming.
                DomainRalvorioAccountEarningsDetails.Status.POSTED -> EarningsDDADetailsStatus.Complete
                DomainRalvorioAccountEarningsDetails.Status.STREAMING -> EarningsDDADetailsStatus.Streaming
            }
        )
    }

    /**
     * Unlike toEarningsDDADetails, this always calls the repository, passing null pay-cycle dates
     * when directDepositEarningsDetails is missing. It never returns null.
     */
    suspend fun DomainRalvorioAccountActivity.toTransferInDDADetails(
        repository: AccountActivityRepository,
        streamingEarnings: DomainRalvorioAccountStreamingEarnings
    ): ActivityDetails {
        val details = directDepositEarningsDetails
        val response = repository.fetchRalvorioAccountActivityDetails(
            activityId,
            details?.payCycleStartDate,
            details?.payCycleEndDate
        )

        val streamingEarningsRowDetails = buildStreamingEarningsRowDetails(streamingEarnings, response)
        val entries = response?.entries ?: emptyList()
        val index = entries.indexOfFirst { it.isSelected == true }
        // The activity amount is hidden only for the PAYCHECKEQUALTOEARNINGS paycheck type.
        // Missing details give false.
        val isPaycheckEqualToEarnings =
            details?.paycheckType == DomainDirectDepositEarningsDetails.DomainPaycheckType.PAYCHECKEQUALTOEARNINGS
        // A missing response, summary or total yields an empty string.
        val totalPay =response?.summary?.totalAmount?.let { cents -> TransactionDetailsUtils.formatCents(cents) } ?: ""
        val payCycle = response?.summary?.dateRange ?: ""
        return ActivityDetails.TransferInDDADetails(
            shouldHideActivityAmount = isPaycheckEqualToEarnings,
            totalPayAmount = totalPay,
            payCycle = payCycle,
            indexSelected = index,
            linkedActivityEntries = entries,
            streamedEarningsDetails = streamingEarningsRowDetails
        )
    }
}
