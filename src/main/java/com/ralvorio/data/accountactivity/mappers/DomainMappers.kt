/*
 * Converts account-activity data from the network model into domain model types, and converts a
 * domain filter choice back into the network filter type. mapStreamAndBalanceResponse handles a
 * whole page: it passes the paging fields through, builds the optional balances block, and runs
 * mapActivities over the activity stream and over any outstanding-repayment transfer-out list.
 * mapActivities turns each activity into its domain form and hands shared pieces to
 * mapActivityType, mapTransferOutStatus, mapTransferInStatus and mapCashoutRepaymentDetails. All
 * functions are stateless, so they can be called in any order. Dates become ZonedDateTime either
 * through the imported no-argument toZonedDateTime extension or, for pay-period and similar
 * fields, through parseUtcDateTime in UTC.
 */
package com.ralvorio.data.accountactivity.mappers

import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils.toZonedDateTime
import com.ralvorio.data.accountactivity.models.DomainATMTransactionDetails
import com.ralvorio.data.accountactivity.models.DomainCardFeesDetails
import com.ralvorio.data.accountactivity.models.DomainCardFeesType
import com.ralvorio.data.accountactivity.models.DomainCardTransactionDisputeDetails
import com.ralvorio.data.accountactivity.models.DomainCardTransactionDisputeStatus
import com.ralvorio.data.accountactivity.models.DomainCardTransactionStatus
import com.ralvorio.data.accountactivity.models.DomainDepositAccountRepaymentDetails
import com.ralvorio.data.accountactivity.models.DomainDepositAccountTransferInDetails
import com.ralvorio.data.accountactivity.models.DomainDepositAccountTransferOutDetails
import com.ralvorio.data.accountactivity.models.DomainDepositAccountTransferOutLSFeeDetails
import com.ralvorio.data.accountactivity.models.DomainDirectDepositEarningsDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityRepaymentDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivitySubType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountBalances
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCardTransactionDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutRepaymentDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountEarningsDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountOutstandingRepaymentDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTipsAndFeesDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferFeesStatus
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferInDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferInStatus
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountWithdrawalDetails
import com.ralvorio.data.accountactivity.models.DomainEarningsRepaymentDetails
import com.ralvorio.data.accountactivity.models.DomainEarningsTransferInDetails
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.accountactivity.models.DomainLbaPayment
import com.ralvorio.data.accountactivity.models.DomainLbaPaymentDetails
import com.ralvorio.data.accountactivity.models.DomainLbaPaymentStatus
import com.ralvorio.data.accountactivity.models.DomainPaycheckRouterDetails
import com.ralvorio.data.accountactivity.models.DomainPendingEarningsDetails
import com.ralvorio.network.earninaccount.model.CardFeesDetails
import com.ralvorio.network.earninaccount.model.CardTransactionStatus
import com.ralvorio.network.earninaccount.model.DepositAccountTransferOutDetails
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivity
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityFilterType
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityRepaymentDetailsV2
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityStreamAndBalanceResponseV2
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivitySubType
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityType
import com.ralvorio.network.earninaccount.model.RalvorioAccountCardTransactionDetails
import com.ralvorio.network.earninaccount.model.RalvorioAccountCardTransactionDisputeDetails
import com.ralvorio.network.earninaccount.model.RalvorioAccountCashoutDetails
import com.ralvorio.network.earninaccount.model.RalvorioAccountCashoutRepaymentDetails
import com.ralvorio.network.earninaccount.model.RalvorioAccountEarningsDetails
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRouterDetails
import com.ralvorio.network.earninaccount.model.RalvorioAccountTransferFeesStatus
import com.ralvorio.network.earninaccount.model.RalvorioAccountTransferInDetails
import com.ralvorio.network.earninaccount.model.RalvorioAccountTransferInStatus
import com.ralvorio.network.earninaccount.model.RalvorioAccountTransferOutStatus
import com.ralvorio.network.earninaccount.model.LbaPaymentStatus
import com.ralvorio.network.earninaccount.model.PaycheckType
import java.time.ZoneOffset
import java.time.ZonedDateTime

object DomainMappers {

    /**
     * Builds one domain activity per network activity and keeps the input order and length, so an
     * empty list yields an empty list. mapStreamAndBalanceResponse also calls it for
     * outstanding-repayment transfer-outs, so both lists go through the same conversion rules.
     */
    @JvmStatic
    fun mapActivities(activities: List<RalvorioAccountActivity>): List<DomainRalvorioAccountActivity> {
        // Each optional details block follows one pattern: a null block stays null through ?.let,
        // and only a present block is converted, so a domain activity carries only the blocks the
        // network sent. Scalar fields differ. A missing amountCents becomes Cents(0) rather than
        // null, after narrowing with toInt(), while runningBalance keeps null when absent.
        return activities.map { activity ->
            DomainRalvorioAccountActivity(
                activityDate = activity.activityDate.toZonedDateTime(),
                activityId = activity.activityId,
                activityStatus = when (activity.activityStatus) {
                    // Activity status has exactly two states and both map one-to-one. The
                    // activityDate above uses the no-argument toZonedDateTime overload, unlike the
                    // pay-period fields further down, which go through parseUtcDateTime.
                    RalvorioAccountActivity.ActivityStatus.PENDING ->
                        DomainRalvorioAccountActivity.DomainActivityStatus.PENDING
                    RalvorioAccountActivity.ActivityStatus.POSTED ->
                        DomainRalvorioAccountActivity.DomainActivityStatus.POSTED
                },
                activityType = mapActivityType(activity.activityType),
                activitySubType = when (activity.activitySubType) {
                    // A missing sub-type and the network's UNRECOGNIZED constant both collapse to
                    // UNRECOGNIZED, so the domain field is never null and callers can handle
                    // unknown categories with a single case.
                    null, RalvorioAccountActivitySubType.UNRECOGNIZED -> DomainRalvorioAccountActivitySubType.UNRECOGNIZED
                    // The remaining branches only rename constants into underscore-separated form,
                    // e.g. LIGHTNINGSPEED becomes LIGHTNING_SPEED; the meaning is unchanged.
                    RalvorioAccountActivitySubType.LIGHTNINGSPEED -> DomainRalvorioAccountActivitySubType.LIGHTNING_SPEED
                    RalvorioAccountActivitySubType.DIRECTDEPOSIT -> DomainRalvorioAccountActivitySubType.DIRECT_DEPOSIT
                    RalvorioAccountActivitySubType.EARNINGS -> DomainRalvorioAccountActivitySubType.EARNINGS
                    RalvorioAccountActivitySubType.PAYCHECKROUTER -> DomainRalvorioAccountActivitySubType.PAYCHECK_ROUTER
                    // The LS and non-LS transfer variants map to distinct domain values. Swapping
                    // a pair here would mislabel activities without any error, because the
                    // exhaustiveness check only requires each constant to appear, not that it
                    // points at the right target.
                    RalvorioAccountActivitySubType.TRANSFEROUTLS -> DomainRalvorioAccountActivitySubType.TRANSFER_OUT_LS
                    RalvorioAccountActivitySubType.TRANSFEROUT -> DomainRalvorioAccountActivitySubType.TRANSFER_OUT
                    RalvorioAccountActivitySubType.TRANSFERINLS -> DomainRalvorioAccountActivitySubType.TRANSFER_IN_LS
                    RalvorioAccountActivitySubType.TRANSFERIN -> DomainRalvorioAccountActivitySubType.TRANSFER_IN
                    RalvorioAccountActivitySubType.EXTERNALCARDPAYMENT -> DomainRalvorioAccountActivitySubType.EXTERNAL_CARD_PAYMENT
                    RalvorioAccountActivitySubType.CARDGENERIC -> DomainRalvorioAccountActivitySubType.CARD_GENERIC
                    RalvorioAccountActivitySubType.CARDREPAYMENT -> DomainRalvorioAccountActivitySubType.CARD_REPAYMENT
                    RalvorioAccountActivitySubType.CARDRETURN -> DomainRalvorioAccountActivitySubType.CARD_RETURN
                    RalvorioAccountActivitySubType.ATM -> DomainRalvorioAccountActivitySubType.ATM
                    RalvorioAccountActivitySubType.GAS -> DomainRalvorioAccountActivitySubType.GAS
                    RalvorioAccountActivitySubType.SHOPPING -> DomainRalvorioAccountActivitySubType.SHOPPING
                    RalvorioAccountActivitySubType.GROCERY -> DomainRalvorioAccountActivitySubType.GROCERY
                    RalvorioAccountActivitySubType.DINING -> DomainRalvorioAccountActivitySubType.DINING
                    RalvorioAccountActivitySubType.HOTEL -> DomainRalvorioAccountActivitySubType.HOTEL
                    // These sub-types are separate from the CardFeesDetails.Type mapping further
                    // down, which renames FEE and FEECREDIT differently.
                    RalvorioAccountActivitySubType.CARDFEES -> DomainRalvorioAccountActivitySubType.CARD_FEES
                    RalvorioAccountActivitySubType.FEESCREDIT -> DomainRalvorioAccountActivitySubType.FEES_CREDIT
                    // TRANSFEROUTBASH is the last network sub-type handled. Because this when has
                    // no else, any new network sub-type needs its own branch here.
                    RalvorioAccountActivitySubType.TRANSFEROUTBASH -> DomainRalvorioAccountActivitySubType.TRANSFER_OUT_BASH
                },
                description = activity.description,
                lightIconUrl = activity.lightIconUrl,
                darkIconurl = activity.darkIconUrl,
                amount = Cents(activity.amountCents?.toInt() ?: 0),
                cardTransactionDetails = activity.cardTransactionDetails?.let { cardDetails ->
                    DomainRalvorioAccountCardTransactionDetails(
                        status = when (cardDetails.status) {
                            // Card status is copied one-to-one across all seven network states.
                            // The card block converts postingDate and disputeOpenDate only when
                            // they are present. A missing recurringTransaction flag becomes false,
                            // so the domain flag is never null.
                            CardTransactionStatus.PENDING -> DomainCardTransactionStatus.PENDING
                            CardTransactionStatus.POSTED -> DomainCardTransactionStatus.POSTED
                            CardTransactionStatus.DISPUTED -> DomainCardTransactionStatus.DISPUTED
                            CardTransactionStatus.DECLINED -> DomainCardTransactionStatus.DECLINED
                            CardTransactionStatus.REVERSED -> DomainCardTransactionStatus.REVERSED
                            // UNDERDISPUTE and DISPUTECLOSED keep their network spelling in the
                            // domain enum, unlike the decline reasons below, which gain
                            // underscores.
                            CardTransactionStatus.UNDERDISPUTE -> DomainCardTransactionStatus.UNDERDISPUTE
                            CardTransactionStatus.DISPUTECLOSED -> DomainCardTransactionStatus.DISPUTECLOSED
                        },
                        category = cardDetails.category,
                        postingDate = cardDetails.postingDate?.toZonedDateTime(),
                        disputeOpenDate = cardDetails.disputeOpenDate?.toZonedDateTime(),
                        merchantCity = cardDetails.merchantCity,
                        recurringTransaction = cardDetails.recurringTransaction ?: false,
                        declineReason = when (cardDetails.declineReason) {
                            // A missing decline reason stays null, so callers must tell an absent
                            // reason (null) apart from the explicit NONE constant.
                            null -> null
                            RalvorioAccountCardTransactionDetails.DeclineReason.NONE ->
                                DomainRalvorioAccountCardTransactionDetails.DeclineReason.NONE
                            // CARDLOCKED and ACCOUNTOVERLIMIT become CARD_LOCKED and
                            // ACCOUNT_OVER_LIMIT.
                            RalvorioAccountCardTransactionDetails.DeclineReason.CARDLOCKED ->
                                DomainRalvorioAccountCardTransactionDetails.DeclineReason.CARD_LOCKED
                            RalvorioAccountCardTransactionDetails.DeclineReason.ACCOUNTOVERLIMIT ->
                                DomainRalvorioAccountCardTransactionDetails.DeclineReason.ACCOUNT_OVER_LIMIT
                        },
                    )
                },
                directDepositDetails = activity.directDepositDetails?.let { details ->
                    DomainRalvorioAccountTransferInDetails(
                        Cents(details.fullAmountCents),
                        Cents(details.earningsAdjustedCents),
                        Cents(details.tipsAndFeesAmountCents),
                        Cents(details.addedToCashCents),
                        parseUtcDateTime(details.payPeriodStartDate),
                        parseUtcDateTime(details.payPeriodEndDate),
                        details.employerName,
                        when (details.transferInType) {
                            // The direct-deposit block is built with positional arguments, so
                            // their order must match the constructor's parameter order: full
                            // amount, earnings adjusted, tips and fees, added to cash, the two
                            // pay-period dates parsed in UTC, employer name, then this type. The
                            // four amounts are all Cents, so reordering them would still compile
                            // and would swap values without any error. A null transfer-in type
                            // stays null.
                            null -> null
                            RalvorioAccountTransferInDetails.TransferInType.PAYCHECK ->
                                DomainRalvorioAccountTransferInDetails.TransferInType.PAYCHECK
                            RalvorioAccountTransferInDetails.TransferInType.OTHER ->
                                DomainRalvorioAccountTransferInDetails.TransferInType.OTHER
                        },
                    )
                },
                cashoutDetails = activity.cashoutDetails?.let { details ->
                    DomainRalvorioAccountCashoutDetails(
                        status = mapTransferOutStatus(details.status),
                        tipAmountCents = Cents(details.tipAmountCents),
                        feeAmountCents = Cents(details.feeAmountCents ?: 0),
                        transferMethod = when (details.transferMethod) {
                            // The cashout block reuses mapTransferOutStatus, which it shares with
                            // deposit-account transfer-outs. A missing feeAmountCents defaults to
                            // 0 cents, while tipAmountCents and totalAmountCents are wrapped
                            // directly. Cashout has only ACH and LIGHTNINGSPEED as transfer
                            // methods; deposit-account transfer-outs below also have RTP.
                            RalvorioAccountCashoutDetails.TransferMethod.ACH ->
                                DomainRalvorioAccountCashoutDetails.TransferMethod.ACH
                            RalvorioAccountCashoutDetails.TransferMethod.LIGHTNINGSPEED ->
                                DomainRalvorioAccountCashoutDetails.TransferMethod.LIGHTNINGSPEED
                        },
                        totalAmountCents = Cents(details.totalAmountCents),
                        bankName = details.bankName,
                        bankAccountLast4 = details.bankAccountLast4,
                        repaymentDetails = mapCashoutRepaymentDetails(details.repaymentDetails),
                        guid = details.guid,
                        expectedFulfillmentDate = details.expectedFulfillmentDate?.toZonedDateTime(),
                        eligibleToUpgradeToLS = details.eligibleToUpgradeToLS,
                        eligibleToUpgradeUntilDate = details.eligibleToUpgradeUntilDate?.toZonedDateTime(),
                        processedDate = details.processedDate?.toZonedDateTime(),
                        sentDate = details.sentDate?.toZonedDateTime(),
                        attemptedInstantTransferFailed = details.attemptedInstantTransferFailed,
                        expiredDueFunnelFlow = details.expiredDueFunnelFlow,
                        transferOutOrigin = when (details.transferOutOrigin) {
                            // The nested repayment block goes through mapCashoutRepaymentDetails,
                            // which returns null for a null input. The optional dates are
                            // converted only when present. For the origin, a missing value and
                            // CashoutOriginUnknown both become CASHOUT_ORIGIN_UNKNOWN, so the
                            // domain origin is never null.
                            null, RalvorioAccountCashoutDetails.TransferOutOrigin.CashoutOriginUnknown ->
                                DomainRalvorioAccountCashoutDetails.TransferOutOrigin.CASHOUT_ORIGIN_UNKNOWN
                            // The named origins map one-to-one and change only from camel case to
                            // upper snake case, e.g. RegularFlow becomes REGULAR_FLOW and
                            // B2bBalanceShield becomes B2B_BALANCE_SHIELD.
                            RalvorioAccountCashoutDetails.TransferOutOrigin.RegularFlow ->
                                DomainRalvorioAccountCashoutDetails.TransferOutOrigin.REGULAR_FLOW
                            RalvorioAccountCashoutDetails.TransferOutOrigin.BalanceShield ->
                                DomainRalvorioAccountCashoutDetails.TransferOutOrigin.BALANCE_SHIELD
                            RalvorioAccountCashoutDetails.TransferOutOrigin.Repeat ->
                                DomainRalvorioAccountCashoutDetails.TransferOutOrigin.REPEAT
                            RalvorioAccountCashoutDetails.TransferOutOrigin.FunnelFlow ->
                                DomainRalvorioAccountCashoutDetails.TransferOutOrigin.FUNNEL_FLOW
                            RalvorioAccountCashoutDetails.TransferOutOrigin.TransferOut ->
                                DomainRalvorioAccountCashoutDetails.TransferOutOrigin.TRANSFER_OUT
                            // TransferInToDda and TransferOutFromDda are opposite directions with
                            // distinct domain values. As elsewhere, the exhaustiveness check
                            // confirms coverage only, not that each branch points at the matching
                            // target.
                            RalvorioAccountCashoutDetails.TransferOutOrigin.TransferInToDda ->
                                DomainRalvorioAccountCashoutDetails.TransferOutOrigin.TRANSFER_IN_TO_DDA
                            RalvorioAccountCashoutDetails.TransferOutOrigin.TransferOutFromDda ->
                                DomainRalvorioAccountCashoutDetails.TransferOutOrigin.TRANSFER_OUT_FROM_DDA
                            RalvorioAccountCashoutDetails.TransferOutOrigin.B2bBalanceShield ->
                                DomainRalvorioAccountCashoutDetails.TransferOutOrigin.B2B_BALANCE_SHIELD
                            RalvorioAccountCashoutDetails.TransferOutOrigin.B2bRegularFlow ->
                                DomainRalvorioAccountCashoutDetails.TransferOutOrigin.B2B_REGULAR_FLOW
                        },
                    )
                },
                earningsDetails = activity.earningsDetails?.let { details ->
                    DomainRalvorioAccountEarningsDetails(
                        type = when (details.type) {
                            // Earnings type and status each map one-to-one with no fallback.
                            // Unlike the direct-deposit and tips-and-fees blocks, the pay-period
                            // dates here are optional and are parsed in UTC only when present, so
                            // a missing date stays null and never reaches parseUtcDateTime.
                            RalvorioAccountEarningsDetails.Type.GRANT -> DomainRalvorioAccountEarningsDetails.Type.GRANT
                            RalvorioAccountEarningsDetails.Type.RESET -> DomainRalvorioAccountEarningsDetails.Type.RESET
                            RalvorioAccountEarningsDetails.Type.ADJUSTMENT -> DomainRalvorioAccountEarningsDetails.Type.ADJUSTMENT
                        },
                        status = when (details.status) {
                            RalvorioAccountEarningsDetails.Status.STREAMING -> DomainRalvorioAccountEarningsDetails.Status.STREAMING
                            RalvorioAccountEarningsDetails.Status.POSTED -> DomainRalvorioAccountEarningsDetails.Status.POSTED
                        },
                        payPeriodStartDate = details.payPeriodStartDate?.let { parseUtcDateTime(it) },
                        payPeriodEndDate = details.payPeriodEndDate?.let { parseUtcDateTime(it) },
                    )
                },
                withdrawalDetails = activity.withdrawalDetails?.let { details ->
                    DomainRalvorioAccountWithdrawalDetails(
                        fromAccount = details.fromAccount,
                        postingDate = details.postingDate.toZonedDateTime(),
                        toAccount = details.toAccount,
                    )
                },
                cashoutRepaymentDetails = mapCashoutRepaymentDetails(activity.cashoutRepaymentDetails),
                tipsAndFeesDetails = activity.tipsAndFeesDetails?.let { details ->
                    DomainRalvorioAccountTipsAndFeesDetails(
                        payPeriodStartDate = parseUtcDateTime(details.payPeriodStartDate),
                        payPeriodEndDate = parseUtcDateTime(details.payPeriodEndDate),
                    )
                },
                paycheckRouterDetails = activity.paycheckRouterDetails?.let { details ->
                    DomainPaycheckRouterDetails(
                        bankAccountName = details.bankAccountName,
                        bankAccountLast4 = details.bankAccountLast4,
                        transferStatus = details.transferStatus,
                        transferLifeCycleStatus = when (details.transferLifeCycleStatus) {
                            // Between the earnings block and this one, withdrawal details convert
                            // a required postingDate. tipsAndFeesDetails hands both pay-period
                            // strings straight to parseUtcDateTime, which takes a non-null String.
                            // In the paycheck-router block, transferStatus and the four date
                            // fields pass through in their network form without conversion. A null
                            // life-cycle status stays null.
                            null -> null
                            RalvorioAccountPaycheckRouterDetails.TransferLifeCycleStatus.INITIATED ->
                                DomainPaycheckRouterDetails.TransferLifeCycleStatus.INITIATED
                            RalvorioAccountPaycheckRouterDetails.TransferLifeCycleStatus.PROCESSED ->
                                DomainPaycheckRouterDetails.TransferLifeCycleStatus.PROCESSED
                            RalvorioAccountPaycheckRouterDetails.TransferLifeCycleStatus.SENT ->
                                DomainPaycheckRouterDetails.TransferLifeCycleStatus.SENT
                            // POSTEDTOBANK is the only life-cycle state that is renamed, to
                            // POSTED_TO_BANK; the other states keep their spelling.
                            RalvorioAccountPaycheckRouterDetails.TransferLifeCycleStatus.POSTEDTOBANK ->
                                DomainPaycheckRouterDetails.TransferLifeCycleStatus.POSTED_TO_BANK
                        },
                        processedDate = details.processedDate,
                        sentDate = details.sentDate,
                        expectedFulfillmentDate = details.expectedFulfillmentDate,
                        fulfillmentDate = details.fulfillmentDate,
                        earlyPayFeeAmount = details.earlyPayFeeAmountCents?.let { Cents(it.toInt()) },
                        earlyPayNoFeeReason = when (details.earlyPayNoFeeReason) {
                            // earlyPayFeeAmountCents is narrowed with toInt() and wrapped only
                            // when present. A missing fee therefore stays null here, unlike the
                            // cashout fee, which defaults to zero. A missing no-fee reason also
                            // stays null.
                            null -> null
                            RalvorioAccountPaycheckRouterDetails.EarlyPayNoFeeReason.NOTENROLLED ->
                                DomainPaycheckRouterDetails.EarlyPayNoFeeReason.NOT_ENROLLED
                            RalvorioAccountPaycheckRouterDetails.EarlyPayNoFeeReason.ALREADYCHARGEDTODAY ->
                                DomainPaycheckRouterDetails.EarlyPayNoFeeReason.ALREADY_CHARGED_TODAY
                            // All seven no-fee reasons gain underscores, e.g. LSAMOUNTTOOLOW
                            // becomes LS_AMOUNT_TOO_LOW and LBAPAYSEARLY becomes LBA_PAYS_EARLY.
                            RalvorioAccountPaycheckRouterDetails.EarlyPayNoFeeReason.LSAMOUNTTOOLOW ->
                                DomainPaycheckRouterDetails.EarlyPayNoFeeReason.LS_AMOUNT_TOO_LOW
                            RalvorioAccountPaycheckRouterDetails.EarlyPayNoFeeReason.DOESNOTQUALIFYFORFEE ->
                                DomainPaycheckRouterDetails.EarlyPayNoFeeReason.DOES_NOT_QUALIFY_FOR_FEE
                            RalvorioAccountPaycheckRouterDetails.EarlyPayNoFeeReason.UNABLETOEXPEDITE ->
                                DomainPaycheckRouterDetails.EarlyPayNoFeeReason.UNABLE_TO_EXPEDITE
                            RalvorioAccountPaycheckRouterDetails.EarlyPayNoFeeReason.FEECHARGED ->
                                DomainPaycheckRouterDetails.EarlyPayNoFeeReason.FEE_CHARGED
                            RalvorioAccountPaycheckRouterDetails.EarlyPayNoFeeReason.LBAPAYSEARLY ->
                                DomainPaycheckRouterDetails.EarlyPayNoFeeReason.LBA_PAYS_EARLY
                        },
                    )
                },
                cardTransactionDisputeDetails = activity.cardTransactionDisputeDetails?.let { details ->
                    DomainCardTransactionDisputeDetails(
                        merchantCity = details.merchantCity,
                        disputeOpenDate = details.disputeOpenDate,
                        originalTransactionPostingDate = details.originalTransactionPostingDate,
                        disputeStatus = when (details.disputeStatus) {
                            // In the dispute block, the two dates pass through unconverted.
                            // Dispute status maps only the two states the network defines, into
                            // the shared DomainCardTransactionDisputeStatus enum.
                            RalvorioAccountCardTransactionDisputeDetails.DisputeStatus.UNDERDISPUTE ->
                                DomainCardTransactionDisputeStatus.UNDERDISPUTE
                            RalvorioAccountCardTransactionDisputeDetails.DisputeStatus.DISPUTED ->
                                DomainCardTransactionDisputeStatus.DISPUTED
                        },
                    )
                },
                pendingEarningsDetails = activity.pendingEarningsDetails?.let { details ->
                    DomainPendingEarningsDetails(
                        earningsAccessedAmount = Cents(details.earningsAccessedAmountCents),
                        payDate = parseUtcDateTime(details.payDate),
                        payDateTime = parseUtcDateTime(details.payDateTime),
                        payCycleStartDate = parseUtcDateTime(details.payCycleStartDate),
                        payCycleEndDate = parseUtcDateTime(details.payCycleEndDate),
                        employerName = details.employerName,
                    )
                },
                directDepositEarningsDetails = activity.directDepositEarningsDetails?.let { details ->
                    DomainDirectDepositEarningsDetails(
                        paycheckType = when (details.paycheckType) {
                            // Pending earnings, above, parse all four of their date fields in UTC
                            // and wrap the accessed amount in Cents. This direct-deposit earnings
                            // block maps the four paycheck types one-to-one, then parses its
                            // pay-cycle dates in UTC and wraps its three amount fields.
                            PaycheckType.PAYCHECK ->
                                DomainDirectDepositEarningsDetails.DomainPaycheckType.PAYCHECK
                            PaycheckType.PAYCHECKEQUALTOEARNINGS ->
                                DomainDirectDepositEarningsDetails.DomainPaycheckType.PAYCHECKEQUALTOEARNINGS
                            PaycheckType.PAYADJUSTMENT ->
                                DomainDirectDepositEarningsDetails.DomainPaycheckType.PAYADJUSTMENT
                            PaycheckType.PAYADJUSTMENTNOPAYCHECK ->
                                DomainDirectDepositEarningsDetails.DomainPaycheckType.PAYADJUSTMENTNOPAYCHECK
                        },
                        payCycleStartDate = parseUtcDateTime(details.payCycleStartDate),
                        payCycleEndDate = parseUtcDateTime(details.payCycleEndDate),
                        totalPayAmount = Cents(details.totalPayAmountCents),
                        totalEarningsGranted = Cents(details.totalEarningsGrantedCents),
                        payAdjustmentAmount = Cents(details.payAdjustmentAmountCents),
                    )
                },
                lbaPaymentDetails = activity.lbaPaymentDetails?.let { details ->
                    DomainLbaPaymentDetails(
                        paymentActivities = details.paymentActivities.map { payment ->
                            DomainLbaPayment(
                                scheduledDate = payment.scheduledDate.toZonedDateTime(),
                                status = when (payment.status) {
                                    // Each scheduled payment in the LBA block becomes one
                                    // DomainLbaPayment, in the same order; an empty
                                    // paymentActivities list gives an empty domain list.
                                    // scheduledDate is required, whereas completedDate and
                                    // returnedDate are converted only when present.
                                    LbaPaymentStatus.PENDING -> DomainLbaPaymentStatus.PENDING
                                    LbaPaymentStatus.COMPLETED -> DomainLbaPaymentStatus.COMPLETED
                                    // The two returned states stay separate, returned after
                                    // completion versus returned before completion, and each maps
                                    // to its own domain value.
                                    LbaPaymentStatus.RETURNEDAFTERPAYMENTCOMPLETION ->
                                        DomainLbaPaymentStatus.RETURNEDAFTERPAYMENTCOMPLETION
                                    LbaPaymentStatus.RETURNEDBEFOREPAYMENTCOMPLETION ->
                                        DomainLbaPaymentStatus.RETURNEDBEFOREPAYMENTCOMPLETION
                                },
                                completedDate = payment.completedDate?.toZonedDateTime(),
                                returnedDate = payment.returnedDate?.toZonedDateTime(),
                            )
                        },
                    )
                },
                earningsTransferInDetails = activity.earningsTransferInDetails?.let { details ->
                    DomainEarningsTransferInDetails(
                        destinationAccountName = details.destinationAccountName,
                        status = mapTransferInStatus(details.status),
                        transferOutAmount = Cents(details.transferOutAmountCents),
                        repaymentDate = details.repaymentDate?.toZonedDateTime(),
                        expiredDueFunnelFlow = details.expiredDueFunnelFlow,
                        isPendingAccountVerification = details.isPendingAccountVerification,
                    )
                },
                depositAccountTransferInDetails = activity.depositAccountTransferInDetails?.let { details ->
                    DomainDepositAccountTransferInDetails(
                        destinationAccountName = details.destinationAccountName,
                        status = mapTransferInStatus(details.status),
                        transferOutAmount = Cents(details.transferOutAmountCents),
                        repaymentDate = details.repaymentDate?.toZonedDateTime(),
                        expiredDueFunnelFlow = details.expiredDueFunnelFlow,
                        isPendingAccountVerification = details.isPendingAccountVerification,
                    )
                },
                depositAccountTransferOutDetails = activity.depositAccountTransferOutDetails?.let { details ->
                    DomainDepositAccountTransferOutDetails(
                        destinationAccountName = details.destinationAccountName,
                        status = mapTransferOutStatus(details.status),
                        transferMethod = when (details.transferMethod) {
                            // The earnings and deposit-account transfer-in blocks above share
                            // mapTransferInStatus and convert the same fields the same way. This
                            // transfer-out block reuses mapTransferOutStatus and adds RTP as a
                            // third transfer method. It keeps feeAmount null when feeAmountCents
                            // is missing and narrows it with toInt() otherwise.
                            DepositAccountTransferOutDetails.TransferMethod.ACH ->
                                DomainDepositAccountTransferOutDetails.TransferMethod.ACH
                            DepositAccountTransferOutDetails.TransferMethod.RTP ->
                                DomainDepositAccountTransferOutDetails.TransferMethod.RTP
                            DepositAccountTransferOutDetails.TransferMethod.LIGHTNINGSPEED ->
                                DomainDepositAccountTransferOutDetails.TransferMethod.LIGHTNINGSPEED
                        },
                        transferOutAmount = Cents(details.transferOutAmountCents),
                        totalAmount = Cents(details.totalAmountCents),
                        processedDate = details.processedDate?.toZonedDateTime(),
                        sentDate = details.sentDate?.toZonedDateTime(),
                        expectedFulfillmentDate = details.expectedFulfillmentDate?.toZonedDateTime(),
                        feeAmount = details.feeAmountCents?.let { Cents(it.toInt()) },
                        attemptedInstantTransferFailed = details.attemptedInstantTransferFailed,
                        expiredDueFunnelFlow = details.expiredDueFunnelFlow,
                        isPendingAccountVerification = details.isPendingAccountVerification,
                    )
                },
                depositAccountTransferOutLSFeeDetails = activity.depositAccountTransferOutLSFeeDetails?.let { details ->
                    DomainDepositAccountTransferOutLSFeeDetails(
                        status = when (details.status) {
                            // The LS fee block maps its three fee states one-to-one.
                            // transferOutAmount and feeAmount are wrapped directly. totalAmount is
                            // taken from the network when present and stays null otherwise; it is
                            // not derived from the other two amounts.
                            RalvorioAccountTransferFeesStatus.PENDING ->
                                DomainRalvorioAccountTransferFeesStatus.PENDING
                            RalvorioAccountTransferFeesStatus.COMPLETED ->
                                DomainRalvorioAccountTransferFeesStatus.COMPLETED
                            RalvorioAccountTransferFeesStatus.CANCELLED ->
                                DomainRalvorioAccountTransferFeesStatus.CANCELLED
                        },
                        transferOutAmount = Cents(details.transferOutAmountCents),
                        feeAmount = Cents(details.feeAmountCents),
                        totalAmount = details.totalAmountCents?.let { Cents(it.toInt()) },
                    )
                },
                earningsRepaymentDetails = activity.earningsRepaymentDetails?.let { details ->
                    DomainEarningsRepaymentDetails(
                        transferOutAmount = Cents(details.transferOutAmountCents),
                        sourceAccountName = details.sourceAccountName,
                    )
                },
                depositAccountRepaymentDetails = activity.depositAccountRepaymentDetails?.let { details ->
                    DomainDepositAccountRepaymentDetails(
                        transferAmount = details.transferAmountCents?.let { Cents(it.toInt()) },
                    )
                },
                cardFeesDetails = activity.cardFeesDetails?.let { details ->
                    DomainCardFeesDetails(
                        monthApplicable = parseUtcDateTime(details.monthApplicable),
                        type = when (details.type) {
                            // Between the LS fee block and this one, earnings repayment wraps
                            // transferOutAmountCents, and deposit-account repayment keeps
                            // transferAmount null when absent. Card fee type names gain a MONTHLY_
                            // prefix in the domain, and monthApplicable is parsed in UTC.
                            CardFeesDetails.Type.FEE -> DomainCardFeesType.MONTHLY_FEE
                            // The ATM block that follows builds its total here instead of reading
                            // one from the network: the fee cents plus the cash cents, added
                            // before wrapping. For example, 250 in fees and 2000 in cash give
                            // Cents(2250). The last field, runningBalance, stays null when absent.
                            CardFeesDetails.Type.FEECREDIT -> DomainCardFeesType.MONTHLY_FEE_CREDIT
                        },
                    )
                },
                atmTransactionDetails = activity.atmTransactionDetails?.let { details ->
                    DomainATMTransactionDetails(
                        atmCashAdvanceAmount = Cents(details.atmCashAmountCents),
                        atmTransactionFeesAmount = Cents(details.atmTransactionFeesCents),
                        totalAmount =
                            Cents(details.atmTransactionFeesCents + details.atmCashAmountCents),
                        merchantCity = details.merchantCity,
                    )
                },
                runningBalance = activity.runningBalance?.let { Cents(it) },
            )
        }
    }

    /**
     * Converts in the opposite direction, from a domain filter to the network filter type. Two
     * constants change name: REPAYMENT becomes REPAYMENTS and CARDTRANSACTION becomes CARD; the
     * rest keep their spelling. The when has no else, so a new domain filter must be added here
     * before the build succeeds.
     */
    @JvmStatic
    fun mapFilterType(filterType: DomainFilterType): RalvorioAccountActivityFilterType {
        return when (filterType) {
            DomainFilterType.ALL -> RalvorioAccountActivityFilterType.ALL
            DomainFilterType.EARNINGS -> RalvorioAccountActivityFilterType.EARNINGS
            DomainFilterType.REPAYMENT -> RalvorioAccountActivityFilterType.REPAYMENTS
            DomainFilterType.TRANSFERIN -> RalvorioAccountActivityFilterType.TRANSFERIN
            DomainFilterType.TRANSFEROUT -> RalvorioAccountActivityFilterType.TRANSFEROUT
            DomainFilterType.CARDTRANSACTION -> RalvorioAccountActivityFilterType.CARD
            // The two BANKEDEWA views are separate filters, each passed to its own network
            // constant.
            DomainFilterType.BANKEDEWAEARNINGSVIEW -> RalvorioAccountActivityFilterType.BANKEDEWAEARNINGSVIEW
            DomainFilterType.BANKEDEWADEPOSITACCOUNTVIEW -> RalvorioAccountActivityFilterType.BANKEDEWADEPOSITACCOUNTVIEW
            DomainFilterType.PAYCHECK -> RalvorioAccountActivityFilterType.PAYCHECK
            DomainFilterType.CASHOUTLINKTRANSFEROUT -> RalvorioAccountActivityFilterType.CASHOUTLINKTRANSFEROUT
        }
    }

    /**
     * Maps one paged response. nextPageKey and isLastPage pass through unchanged, so the caller
     * pages with the network's own key. balances is optional and stays null when absent, while the
     * activity stream is always passed to mapActivities.
     */
    @JvmStatic
    fun mapStreamAndBalanceResponse(
        response: RalvorioAccountActivityStreamAndBalanceResponseV2,
    ): DomainRalvorioAccountActivityStreamAndBalanceResponse {
        // The balance amounts are wrapped in Cents directly, earningsAccuralStartDate is required,
        // and depositAccountAmountCents stays null when absent. In the outstanding-repayment
        // block, a missing amountCents defaults to zero cents. Its transfer-out activities go
        // through mapActivities and get the same defaults as the main stream, and a null list
        // stays null rather than becoming empty.
        return DomainRalvorioAccountActivityStreamAndBalanceResponse(
            nextPageKey = response.nextPageKey,
            isLastPage = response.isLastPage,
            balances = response.balances?.let { balances ->
                DomainRalvorioAccountBalances(
                    availableAmount = Cents(balances.availableAmountCents),
                    cashAmount = Cents(balances.cashAmountCents),
                    totalEarningsAmount = Cents(balances.totalEarningsAmountCents),
                    earningsAccuralStartDate = balances.earningsAccuralStartDate.toZonedDateTime(),
                    earningsSpentAmount = Cents(balances.earningsSpentAmountCents),
                    earningsAvailableAmount = Cents(balances.earningsAvailableAmountCents),
                    repaymentDetails = balances.repaymentDetailsV2?.let { details ->
                        DomainRalvorioAccountActivityRepaymentDetails(
                            repaymentStatus = when (details.repaymentStatus) {
                                // Repayment status covers three states one-to-one. The amount is
                                // wrapped directly, and paymentDueDate is parsed in UTC, so it
                                // must arrive as a non-null string.
                                RalvorioAccountActivityRepaymentDetailsV2.RepaymentStatus.DUE ->
                                    DomainRalvorioAccountActivityRepaymentDetails.DomainRepaymentStatus.DUE
                                RalvorioAccountActivityRepaymentDetailsV2.RepaymentStatus.PASTDUE ->
                                    DomainRalvorioAccountActivityRepaymentDetails.DomainRepaymentStatus.PASTDUE
                                RalvorioAccountActivityRepaymentDetailsV2.RepaymentStatus.COLLECTING ->
                                    DomainRalvorioAccountActivityRepaymentDetails.DomainRepaymentStatus.COLLECTING
                            },
                            amount = Cents(details.amountCents),
                            paymentDueDate = parseUtcDateTime(details.paymentDueDate),
                            bankName = details.bankName,
                            bankAccountLast4 = details.bankAccountLast4,
                        )
                    },
                    depositAccountAmountCents = balances.depositAccountAmountCents?.let { Cents(it.toInt()) },
                    outstandingRepaymentDetails = balances.outstandingRepaymentDetails?.let { details ->
                        DomainRalvorioAccountOutstandingRepaymentDetails(
                            amountCents = Cents(details.amountCents ?: 0),
                            transferOutActivities = details.transferOutActivities?.let { mapActivities(it) },
                        )
                    },
                )
            },
            activityStream = mapActivities(response.activityStream),
        )
    }

    /**
     * mapActivities uses this for both the top-level cashout repayment block and the one nested in
     * cashout details, so a change here affects both. The parameter is written with its full
     * package, but it names the same type as the imported RalvorioAccountCashoutRepaymentDetails
     * used in the branches.
     */
    @JvmStatic
    fun mapCashoutRepaymentDetails(
        details: com.ralvorio.network.earninaccount.model.RalvorioAccountCashoutRepaymentDetails?,
    ): DomainRalvorioAccountCashoutRepaymentDetails? {
        // A null input returns null without building anything. Otherwise every amount except
        // serviceFeeCents is wrapped in Cents directly, and repaymentDate is required.
        return details?.let {
            DomainRalvorioAccountCashoutRepaymentDetails(
                repaymentDate = it.repaymentDate.toZonedDateTime(),
                fromCashAmountCents = Cents(it.fromCashAmountCents),
                fromPaycheckAmountCents = Cents(it.fromPaycheckAmountCents),
                tipAmountCents = Cents(it.tipAmountCents),
                feeCents = Cents(it.feeCents),
                bankAccountLast4 = it.bankAccountLast4,
                bankName = it.bankName,
                totalRepaymentAmountCents = Cents(it.totalRepaymentAmountCents),
                transferMethod = when (it.transferMethod) {
                    // Four transfer methods map one-to-one, including NA, which is a wider set
                    // than the cashout and deposit-account transfer methods elsewhere.
                    RalvorioAccountCashoutRepaymentDetails.TransferMethod.ACH ->
                        DomainRalvorioAccountCashoutRepaymentDetails.TransferMethod.ACH
                    RalvorioAccountCashoutRepaymentDetails.TransferMethod.LIGHTNINGSPEED ->
                        DomainRalvorioAccountCashoutRepaymentDetails.TransferMethod.LIGHTNINGSPEED
                    RalvorioAccountCashoutRepaymentDetails.TransferMethod.DIRECTDEPOSIT ->
                        DomainRalvorioAccountCashoutRepaymentDetails.TransferMethod.DIRECTDEPOSIT
                    RalvorioAccountCashoutRepaymentDetails.TransferMethod.NA ->
                        DomainRalvorioAccountCashoutRepaymentDetails.TransferMethod.NA
                },
                status = when (it.status) {
                    // Unlike the other status mappings, this when has an else branch. Any status
                    // other than PENDING, FAILEDATTEMPT and COMPLETED becomes NA, so a new network
                    // status builds without a change here and is reported as NA.
                    RalvorioAccountCashoutRepaymentDetails.Status.PENDING ->
                        DomainRalvorioAccountCashoutRepaymentDetails.Status.PENDING
                    RalvorioAccountCashoutRepaymentDetails.Status.FAILEDATTEMPT ->
                        DomainRalvorioAccountCashoutRepaymentDetails.Status.FAILEDATTEMPT
                    RalvorioAccountCashoutRepaymentDetails.Status.COMPLETED ->
                        DomainRalvorioAccountCashoutRepaymentDetails.Status.COMPLETED
                    else -> DomainRalvorioAccountCashoutRepaymentDetails.Status.NA
                },
                cashoutTransferMethod = when (it.cashoutTransferMethod) {
                    // A missing cashout transfer method stays null, and only ACH and
                    // LIGHTNINGSPEED are recognised.
                    null -> null
                    RalvorioAccountCashoutRepaymentDetails.CashoutTransferMethod.ACH ->
                        DomainRalvorioAccountCashoutRepaymentDetails.CashoutTransferMethod.ACH
                    RalvorioAccountCashoutRepaymentDetails.CashoutTransferMethod.LIGHTNINGSPEED ->
                        DomainRalvorioAccountCashoutRepaymentDetails.CashoutTransferMethod.LIGHTNINGSPEED
                },
                serviceFeeCents = it.serviceFeeCents?.let { amount -> Cents(amount) },
            )
        }
    }

    /**
     * The cashout block and the deposit-account transfer-out block in mapActivities both use this,
     * so both report transfer-out progress with the same five domain states.
     */
    @JvmStatic
    fun mapTransferOutStatus(status: RalvorioAccountTransferOutStatus): DomainRalvorioAccountTransferOutStatus {
        return when (status) {
            // Each of the five states keeps its spelling. There is no fallback, so the parameter
            // is non-null by signature, and a new network state needs its own branch.
            RalvorioAccountTransferOutStatus.CASHEDOUT -> DomainRalvorioAccountTransferOutStatus.CASHEDOUT
            RalvorioAccountTransferOutStatus.PROCESSED -> DomainRalvorioAccountTransferOutStatus.PROCESSED
            RalvorioAccountTransferOutStatus.MONEYSENT -> DomainRalvorioAccountTransferOutStatus.MONEYSENT
            RalvorioAccountTransferOutStatus.POSTEDTOBANK -> DomainRalvorioAccountTransferOutStatus.POSTEDTOBANK
            RalvorioAccountTransferOutStatus.CANCELLED -> DomainRalvorioAccountTransferOutStatus.CANCELLED
        }
    }

    /**
     * The earnings and deposit-account transfer-in blocks both use this; the three states map
     * one-to-one.
     */
    @JvmStatic
    fun mapTransferInStatus(status: RalvorioAccountTransferInStatus): DomainRalvorioAccountTransferInStatus {
        return when (status) {
            RalvorioAccountTransferInStatus.PENDING -> DomainRalvorioAccountTransferInStatus.PENDING
            RalvorioAccountTransferInStatus.COMPLETED -> DomainRalvorioAccountTransferInStatus.COMPLETED
            RalvorioAccountTransferInStatus.CANCELLED -> DomainRalvorioAccountTransferInStatus.CANCELLED
        }
    }

    /**
     * Maps the network activity type to the domain enum.
     */
    @JvmStatic
    fun mapActivityType(activityType: RalvorioAccountActivityType): DomainRalvorioAccountActivityType =
        when (activityType) {
            // Every network activity type maps to the domain constant with the same spelling.
            // mapActivities calls this for each activity, so a new network type stops the build
            // until it gets a branch here.
            RalvorioAccountActivityType.CARDTRANSACTION -> DomainRalvorioAccountActivityType.CARDTRANSACTION
            RalvorioAccountActivityType.EARNINGS -> DomainRalvorioAccountActivityType.EARNINGS
            RalvorioAccountActivityType.TRANSFEROUT -> DomainRalvorioAccountActivityType.TRANSFEROUT
            RalvorioAccountActivityType.TRANSFERIN -> DomainRalvorioAccountActivityType.TRANSFERIN
            RalvorioAccountActivityType.REPAYMENT -> DomainRalvorioAccountActivityType.REPAYMENT
            RalvorioAccountActivityType.PAYCHECKROUTER -> DomainRalvorioAccountActivityType.PAYCHECKROUTER
            RalvorioAccountActivityType.CREDITISSUED -> DomainRalvorioAccountActivityType.CREDITISSUED
            RalvorioAccountActivityType.TIPSANDFEES -> DomainRalvorioAccountActivityType.TIPSANDFEES
            RalvorioAccountActivityType.CARDTRANSACTIONDISPUTE -> DomainRalvorioAccountActivityType.CARDTRANSACTIONDISPUTE
            RalvorioAccountActivityType.PENDINGEARNINGS -> DomainRalvorioAccountActivityType.PENDINGEARNINGS
            RalvorioAccountActivityType.EARNINGSDDA -> DomainRalvorioAccountActivityType.EARNINGSDDA
            RalvorioAccountActivityType.TRANSFERINDDA -> DomainRalvorioAccountActivityType.TRANSFERINDDA
            RalvorioAccountActivityType.LBAPAYMENT -> DomainRalvorioAccountActivityType.LBAPAYMENT
            RalvorioAccountActivityType.EARNINGSTRANSFERIN -> DomainRalvorioAccountActivityType.EARNINGSTRANSFERIN
            // The deposit-account and repayment types each have a matching details block in
            // mapActivities. This mapping only sets the type and does not check that the block is
            // present.
            RalvorioAccountActivityType.DEPOSITACCOUNTTRANSFERIN ->
                DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFERIN
            RalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUT ->
                DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUT
            RalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUTLSFEE ->
                DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUTLSFEE
            RalvorioAccountActivityType.EARNINGSREPAYMENTFROMDEPOSITACCOUNT ->
                DomainRalvorioAccountActivityType.EARNINGSREPAYMENTFROMDEPOSITACCOUNT
            RalvorioAccountActivityType.DEPOSITACCOUNTREPAYMENT ->
                DomainRalvorioAccountActivityType.DEPOSITACCOUNTREPAYMENT
            // The last two types correspond to the cardFeesDetails and atmTransactionDetails
            // blocks in mapActivities, whose ATM total is computed rather than copied.
            RalvorioAccountActivityType.CARDFEES -> DomainRalvorioAccountActivityType.CARDFEES
            RalvorioAccountActivityType.ATMTRANSACTION -> DomainRalvorioAccountActivityType.ATMTRANSACTION
        }

    /**
     * Parses a date-time string in the UTC zone.
     */
    @JvmStatic
    fun parseUtcDateTime(dateTime: String): ZonedDateTime =
        dateTime.toZonedDateTime(ZoneOffset.UTC)
}
