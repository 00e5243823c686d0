/*
 * Turns the account's activity records and balances into UI state for the activity list: one list
 * item per activity, filter chip labels, and the balance breakdown shown above the list.
 * buildTransactionListItems works inside one map lambda per activity. It first picks a single
 * ActivityStatus, then derives the rest from that status and the activity's detail objects: the
 * action button, the date and fee lines, the optional Cash Out Link fee rows, the icon, the
 * amount, streaming earnings and the paycheck banner. It packs these into a
 * TransactionListItemLayoutInput and converts that to the item's state. buildTransactionProps is
 * independent of the list and formats DomainRalvorioAccountBalances into a
 * TransactionItemBalanceBreakdown. The object keeps no state, so its functions can be called in
 * any order.
 */
package com.ralvorio.accountactivitylistitem.utils

import com.ralvorio.accountactivitylistitem.R
import com.ralvorio.accountactivitylistitem.models.ActivityBalanceProperties
import com.ralvorio.accountactivitylistitem.models.ActivityButtonScenario
import com.ralvorio.accountactivitylistitem.models.ActivityDescriptionProperties
import com.ralvorio.accountactivitylistitem.models.ActivitySource
import com.ralvorio.accountactivitylistitem.models.BalanceRepaymentBannerProperties
import com.ralvorio.accountactivitylistitem.models.ActivityStatus
import com.ralvorio.accountactivitylistitem.models.COLSubLayoutExperience
import com.ralvorio.accountactivitylistitem.models.ImmutableLocalDateTime
import com.ralvorio.accountactivitylistitem.models.PaycheckBannerProperties
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.accountactivitylistitem.models.SubBalanceLayout
import com.ralvorio.accountactivitylistitem.models.SubBalanceRow
import com.ralvorio.accountactivitylistitem.models.SubContentProperties
import com.ralvorio.accountactivitylistitem.models.TransactionListItemLayoutInput
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentAlert
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentBanner
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentViewState
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownTextOverrides
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItemBalanceBreakdown
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionListItem
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountBalances
import com.ralvorio.data.accountactivity.models.RestoreState
import com.ralvorio.ui.util.style.StyleableText
import java.time.ZonedDateTime
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.DomainCardFeesType
import com.ralvorio.data.accountactivity.models.DomainCardTransactionStatus
import com.ralvorio.data.accountactivity.models.DomainDirectDepositEarningsDetails.DomainPaycheckType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivitySubType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutRepaymentDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountEarningsDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountStreamingEarnings
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferFeesStatus
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferInStatus
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.accountactivity.models.DomainLbaPaymentStatus
import com.ralvorio.data.home.model.CardTermsExperience
import java.time.LocalDateTime

/**
 * A stateless holder: every function takes all its inputs as parameters and returns new objects,
 * so repeated calls with the same inputs give the same result, apart from the current-time check
 * in buildTransactionProps.
 */
object TransactionsListUtil {

    /**
     * An activity counts as pending when its status is pending and its earnings are not streaming.
     */
    fun isPendingActivity(activity: DomainRalvorioAccountActivity): Boolean =
        activity.activityStatus == DomainRalvorioAccountActivity.DomainActivityStatus.PENDING &&
            activity.earningsDetails?.status != DomainRalvorioAccountEarningsDetails.Status.STREAMING

    /**
     * Builds a list of TransactionListItem objects from a list of DomainRalvorioAccountActivity.
     * Each item contains a UI state (ActivityListItemState) derived from the input activity.
     */
    fun buildTransactionListItems(
        activities: List<DomainRalvorioAccountActivity>,
        screenType: ActivitySource,
        availableEarningsResponse: DomainRalvorioAccountStreamingEarnings?,
        showCashoutSuccessOnly: Boolean,
        isTopUpScheduleActive: Boolean? = null,
        isSameDeposit: Boolean,
        cardTermsLeaningInfo: CardTermsExperience?,
        colExperience: COLSubLayoutExperience? = null
    ): List<TransactionListItem> {
        // Maps one-to-one, so the output keeps the input's order and size, and an empty list gives
        // an empty list. Upsell eligibility needs all three of these: a non-null
        // cardTermsLeaningInfo, an activity whose card fee type is MONTHLY_FEE, and an
        // isTopUpScheduleActive that is explicitly false. A null top-up flag (the default) counts
        // as not eligible.
        return activities.map { activity ->
            val isUpsellEligible = cardTermsLeaningInfo?.let { leaningInfo ->
                activity.cardFeesDetails?.type == DomainCardFeesType.MONTHLY_FEE &&
                        isTopUpScheduleActive == false
            } ?: false

            // Streaming earnings are excluded here even when their status is PENDING, so they take
            // the normal status path below.
            val isPending = isPendingActivity(activity)
            val cashoutDetails = activity.cashoutDetails
            val cashoutRepaymentDetails = activity.cashoutRepaymentDetails
            val activityData = activity
            val activityDate = activityData.activityDate
            // The first matching branch wins, so the order sets the precedence. A failed repayment
            // attempt is shown as RepaymentFailure even if it is also pending, and a pending card
            // transaction that is also DECLINED shows as Pending. Any of the five cancelled detail
            // statuses gives Canceled. Only the first LBA payment activity is checked for the
            // returned status.
            val activityStatus = when {
                cashoutRepaymentDetails?.status == DomainRalvorioAccountCashoutRepaymentDetails.Status.FAILEDATTEMPT -> ActivityStatus.RepaymentFailure
                isPending -> ActivityStatus.Pending
                activityData.lbaPaymentDetails?.paymentActivities?.firstOrNull()?.status == DomainLbaPaymentStatus.RETURNEDBEFOREPAYMENTCOMPLETION -> ActivityStatus.Returned
                activityData.cardTransactionDetails?.status == DomainCardTransactionStatus.DECLINED -> ActivityStatus.Declined
                activityData.depositAccountTransferInDetails?.status == DomainRalvorioAccountTransferInStatus.CANCELLED -> ActivityStatus.Canceled
                activityData.earningsTransferInDetails?.status == DomainRalvorioAccountTransferInStatus.CANCELLED -> ActivityStatus.Canceled
                activityData.depositAccountTransferOutDetails?.status == DomainRalvorioAccountTransferOutStatus.CANCELLED -> ActivityStatus.Canceled
                activityData.depositAccountTransferOutLSFeeDetails?.status == DomainRalvorioAccountTransferFeesStatus.CANCELLED -> ActivityStatus.Canceled
                cashoutDetails?.status == DomainRalvorioAccountTransferOutStatus.CANCELLED -> ActivityStatus.Canceled
                else -> ActivityStatus.Complete
            }

            // Every status other than Complete (Pending, Returned, Declined, Canceled,
            // RepaymentFailure) draws the row at 0.56 alpha, so pending rows are dimmed as well as
            // failed ones.
            val activityListItemAlpha = if (activityStatus == ActivityStatus.Complete) {
                1.0f
            } else {
                0.56f
            }

            // Pending is not in this set, so a pending row is dimmed but neither struck through
            // nor highlighted. The flag later feeds shouldStrikeThrough and the date highlight.
            val isReturnedState = activityStatus in listOf(
                ActivityStatus.Returned,
                ActivityStatus.Declined,
                ActivityStatus.Canceled,
                ActivityStatus.RepaymentFailure
            )

            // Buttons appear only off the Home Screen. The checks run in order: a CASHEDOUT
            // cashout with showCashoutSuccessOnly gives ActionNeeded; then a cashout eligible to
            // upgrade to lightning speed gives GetItSooner; then upsell eligibility gives
            // AutopayUpsell. If none match, there is no button.
            val buttonScenario = if (screenType != ActivitySource.HomeScreen) {
                (
                    // Handle ACTION_NEEDED button scenario
                    if (cashoutDetails?.status == DomainRalvorioAccountTransferOutStatus.CASHEDOUT &&
                        showCashoutSuccessOnly
                    ) {
                        ActivityButtonScenario.ActionNeeded
                    } else if (cashoutDetails?.eligibleToUpgradeToLS == true) {
                        ActivityButtonScenario.GetItSooner
                    } else if (isUpsellEligible) {
                        // isUpsellEligible already requires a non-null cardTermsLeaningInfo, but
                        // its cardFeesDetails can still be null, so the fees fall back to the
                        // CardTermsExperience.Fees defaults before the monthly saving text is
                        // read.
                        val feesDetails = cardTermsLeaningInfo?.cardFeesDetails
                            ?: CardTermsExperience.Fees.cardFeesDetails
                        ActivityButtonScenario.AutopayUpsell(
                            feesDetails.monthlySavingAmountFeeString
                        )
                    } else {
                        null
                    }
                    )
            } else {
                null
            }

            // Read from the paycheck router details. It is used only as the last fallback fee text
            // when the cashout and repayment fee and tip are both zero.
            val earlyPayTotalFee = activity.paycheckRouterDetails?.earlyPayFeeAmount

            // A status label or the expected arrival replaces the date where one applies.
            val description = when (screenType) {
                // This when is an expression over ActivitySource, so adding a new source will need
                // a branch here. The Home Screen uses the this-year local format and the activity
                // screen the full date.
                ActivitySource.HomeScreen -> DateUtils.formatLocalThisYear(activityDate)
                ActivitySource.AccountActivity -> DateUtils.formatDate(activityDate)
            }

            // Sets the first sub-line. RepaymentFailure gives "Failed". Pending and EARNINGS or
            // EARNINGSDDA activities show the date on the Home Screen and nothing on the activity
            // screen. Returned, Declined and Canceled give their word. Every other case may swap
            // the date for an expected arrival text.
            val dateDescription = if (activityStatus == ActivityStatus.RepaymentFailure) {
                "Failed"
            } else if (activityStatus == ActivityStatus.Pending ||
                activity.activityType in
                listOf(
                    DomainRalvorioAccountActivityType.EARNINGS,
                    DomainRalvorioAccountActivityType.EARNINGSDDA
                )
            ) {

                // Pending and earnings activities keep their date only on the Home Screen
                if (screenType == ActivitySource.HomeScreen) {
                    description
                } else {
                    null
                }
            } else if (activityStatus == ActivityStatus.Returned) {
                "Returned"
            } else if (activityStatus == ActivityStatus.Declined) {
                "Declined"
            } else if (activityStatus == ActivityStatus.Canceled) {
                "Canceled"
            } else {
                // Cashouts that are PROCESSED or MONEYSENT show arrival instead of the date,
                // unless the ActionNeeded button is shown. Lightning-speed transfers always say
                // "Arriving in minutes"; others ask describeArrival for a text.
                if (cashoutDetails != null &&
                    listOf(
                        DomainRalvorioAccountTransferOutStatus.PROCESSED,
                        DomainRalvorioAccountTransferOutStatus.MONEYSENT
                    )
                        .contains(cashoutDetails.status) &&
                    buttonScenario != ActivityButtonScenario.ActionNeeded
                ) {
                    (
                        if (cashoutDetails.transferMethod == DomainRalvorioAccountCashoutDetails.TransferMethod.LIGHTNINGSPEED) {
                            "Arriving in minutes"
                        } else {
                            // The elvis below covers the whole parenthesised if, but only
                            // describeArrival can return null, so the plain date is the fallback
                            // only for non-lightning cashouts.
                            TransactionItemUtils.describeArrival(cashoutDetails.expectedFulfillmentDate)
                        }
                        ) ?: description
                } else if (activity.depositAccountTransferOutDetails != null &&
                    activity.depositAccountTransferOutDetails?.expectedFulfillmentDate != null &&
                    listOf(
                        DomainRalvorioAccountTransferOutStatus.PROCESSED,
                        DomainRalvorioAccountTransferOutStatus.MONEYSENT,
                        DomainRalvorioAccountTransferOutStatus.CASHEDOUT
                    )
                        .contains(activity.depositAccountTransferOutDetails?.status)
                ) {
                    // Reached only when the activity has no cashout in PROCESSED or MONEYSENT
                    // state. Deposit account transfers out also accept CASHEDOUT and require an
                    // expected fulfillment date; if describeArrival returns null the plain date is
                    // kept.
                    TransactionItemUtils.describeArrival(activity.depositAccountTransferOutDetails?.expectedFulfillmentDate)
                        ?: description
                } else {
                    description
                }
            }

            // Pending activities never show a fee. ATM transactions with ATM details show only the
            // ATM fee, or nothing when that amount is null. Everything else builds a tip and fee
            // text from the cashout or repayment details.
            val feeDescription = when {
                isPending -> null
                activity.activityType == DomainRalvorioAccountActivityType.ATMTRANSACTION &&
                    activity.atmTransactionDetails != null -> {
                    // The formatted amount is wrapped as "(<amount> fee)"; a null fee amount makes
                    // the whole description null.
                    activity.atmTransactionDetails?.atmTransactionFeesAmount?.formatMoney()?.let { "($it fee)" }
                }
                else -> {
                    // Cashout details are read first and repayment details second; a missing value
                    // counts as zero cents. The tip and the fee may come from different detail
                    // objects if only one of them is set on the cashout.
                    val tipAmount = cashoutDetails?.tipAmountCents ?: cashoutRepaymentDetails?.tipAmountCents ?: Cents(0)
                    val feeAmount = cashoutDetails?.feeAmountCents ?: cashoutRepaymentDetails?.feeCents ?: Cents(0)

                    val totalFee: Cents = feeAmount + tipAmount
                    val formattedFee: String = feeAmount.formatMoney()
                    val formattedTip: String = tipAmount.formatMoney()
                    // Matches by equality in order. Example: fee 150 and tip 0 give total 150,
                    // which equals feeAmount, so the text is "(fee)". Fee 0 and tip 100 give
                    // "(tip)". Both non-zero give "(tip + fee)". Both zero hit the first branch
                    // with "", which takeIf turns to null, so a non-zero early pay fee is shown
                    // instead, or null if there is none.
                    when (totalFee) {
                        Cents(0) -> ""
                        feeAmount -> "($formattedFee fee)"
                        tipAmount -> "($formattedTip tip)"
                        else -> "($formattedTip tip + $formattedFee fee)"
                    }.takeIf { it.isNotEmpty() }
                        ?: earlyPayTotalFee?.takeIf { it.value != 0 }?.let {
                            "${TransactionFinanceUtils.formatAmount(it)} fee"
                        }
                }
            }

            // Only a shown status or date text on a Returned, Declined, Canceled or
            // RepaymentFailure row is highlighted; a null date line is never highlighted.
            val isDateDescriptionHighlighted = dateDescription != null && isReturnedState

            val subContentProps = SubContentProperties(
                dateDescription,
                feeDescription,
                isDateDescriptionHighlighted
            )

            // Declared without a value so each branch below must assign it exactly once; the
            // compiler checks this.
            val subBalanceLayout: SubBalanceLayout?
            val description2 = subContentProps.subDescription
            val currentActivity = activity
            val description3 = subContentProps.subBalance

            // The multi-row fee layout is built only for users enrolled in Cash Out Link; without
            // that this value is null and the single-line fallback below applies.
            if (colExperience != null && colExperience.isEnrolledInCashOutLink) {
                val activityType = currentActivity.activityType
                val cashout = DomainRalvorioAccountActivityType.TRANSFEROUT
                // The service fee comes from the cashout's repayment details for transfers out
                // that are not cancelled, or from the repayment details for REPAYMENT activities.
                // Any other activity type has none.
                val calculatedServiceFee = if (activityType == cashout &&
                    cashoutDetails?.status != DomainRalvorioAccountTransferOutStatus.CANCELLED
                ) {
                    cashoutDetails?.repaymentDetails?.serviceFeeCents
                } else if (currentActivity.activityType == DomainRalvorioAccountActivityType.REPAYMENT && cashoutRepaymentDetails != null) {
                    cashoutRepaymentDetails.serviceFeeCents
                } else {
                    null
                }

                val rows = mutableListOf<SubBalanceRow>()
                // A zero, negative or missing service fee skips the row layout entirely, even if a
                // lightning-speed fee exists.
                if (calculatedServiceFee != null && calculatedServiceFee.value > 0) {
                    // A lightning fee row is added only for lightning-speed transfers out or
                    // lightning-speed repayments. The `&&` pairs bind tighter than `||`, so each
                    // activity type is checked against its own transfer method.
                    val lightningSpeedFeeRow = if (currentActivity.activityType == cashout &&
                        cashoutDetails?.transferMethod == DomainRalvorioAccountCashoutDetails.TransferMethod.LIGHTNINGSPEED ||
                        currentActivity.activityType == DomainRalvorioAccountActivityType.REPAYMENT &&
                        cashoutRepaymentDetails?.transferMethod == DomainRalvorioAccountCashoutRepaymentDetails.TransferMethod.LIGHTNINGSPEED
                    ) {
                        // A missing or zero fee shows the experience's default free-fee text
                        // instead of "$0.00". Non-zero fees are always shown with cents.
                        val feePaidValue: String? = when (activityType) {
                            cashout -> {
                                val feeCents = cashoutDetails?.feeAmountCents
                                if (feeCents == null || feeCents.value == 0) {
                                    colExperience.defaultFreeFeeText
                                } else {
                                    feeCents.formatMoney(forceShowCents = true)
                                }
                            }
                            DomainRalvorioAccountActivityType.REPAYMENT -> {
                                val feeCents = cashoutRepaymentDetails?.feeCents
                                if (feeCents == null || feeCents.value == 0) {
                                    colExperience.defaultFreeFeeText
                                } else {
                                    feeCents.formatMoney(forceShowCents = true)
                                }
                            }
                            else -> null
                        }
                        feePaidValue?.let {
                            SubBalanceRow(
                                label = colExperience.lightningSpeedFeeTitle,
                                value = it
                            )
                        }
                    } else {
                        null
                    }
                    // Row order is fixed: lightning fee, then service fee, then the description
                    // row. The layout shows them in this order.
                    lightningSpeedFeeRow?.let { rows.add(it) }
                    // Recomputes the same service fee as calculatedServiceFee, which is already
                    // known to be positive here, so this row is always added in this branch.
                    val serviceFee = if (currentActivity.activityType == cashout &&
                        cashoutDetails?.status != DomainRalvorioAccountTransferOutStatus.CANCELLED
                    ) {
                        cashoutDetails?.repaymentDetails?.serviceFeeCents
                    } else if (currentActivity.activityType == DomainRalvorioAccountActivityType.REPAYMENT) {
                        cashoutRepaymentDetails?.serviceFeeCents
                    } else {
                        null
                    }
                    serviceFee?.let {
                        rows.add(
                            SubBalanceRow(
                                label = colExperience.serviceFeeTitle,
                                value = serviceFee.formatMoney(forceShowCents = true)
                            )
                        )
                    }
                    // Because `&&` binds tighter than `||`, the description row is added when
                    // description2 is present, or when only description3 is present and there is
                    // no lightning row. With a lightning row its value is left blank.
                    if (description2 != null ||
                        description3 != null && lightningSpeedFeeRow == null
                    ) {
                        rows.add(
                            SubBalanceRow(
                                label = description2.orEmpty(),
                                value = if (lightningSpeedFeeRow != null) {
                                    ""
                                } else {
                                    description3.orEmpty()
                                }
                            )
                        )
                    }
                    // One row gives a single line; two or more give a two-column layout. Example:
                    // a lightning cashout with a 299 cent fee, a 100 cent service fee and a date
                    // line yields three rows, so TwoColumn.
                    val finalLayout = if (rows.isEmpty()) {
                        null
                    } else {
                        if (rows.size == 1) {
                            SubBalanceLayout.SingleLine(rows.first())
                        } else {
                            SubBalanceLayout.TwoColumn(rows)
                        }
                    }
                    subBalanceLayout = finalLayout
                } else {
                    subBalanceLayout = null
                }
            } else {
                subBalanceLayout = null
            }

            // When no Cash Out Link layout was built but either sub-text exists, both are put in
            // one row, with an empty string for whichever is missing. It is null only when both
            // are null.
            val finalSubBalanceLayout =
                if (subBalanceLayout == null && (description2 != null || description3 != null)) {
                    SubBalanceLayout.SingleLine(
                        SubBalanceRow(
                            label = description2.orEmpty(),
                            value = description3.orEmpty()
                        )
                    )
                } else {
                    subBalanceLayout
                }

            val activitySubType = activity.activitySubType
            // An exhaustive when over the subtype, so any new subtype needs an icon here. Some
            // subtypes share drawables: CARD_FEES uses the transfer-out icon, and ATM and
            // CARD_GENERIC both use the card icon.
            val activityTransferDetails = when (activitySubType) {
                DomainRalvorioAccountActivitySubType.LIGHTNING_SPEED -> R.drawable.ic_lightning_bolt
                DomainRalvorioAccountActivitySubType.DIRECT_DEPOSIT -> R.drawable.ic_direct_deposit
                DomainRalvorioAccountActivitySubType.EARNINGS -> R.drawable.ic_earnings
                DomainRalvorioAccountActivitySubType.PAYCHECK_ROUTER -> R.drawable.ic_paycheck_router
                DomainRalvorioAccountActivitySubType.TRANSFER_OUT_BASH -> R.drawable.ic_transferout_bash
                DomainRalvorioAccountActivitySubType.CARD_FEES -> R.drawable.ic_transferout
                DomainRalvorioAccountActivitySubType.TRANSFER_IN_LS -> R.drawable.ic_transferin_ls
                DomainRalvorioAccountActivitySubType.TRANSFER_IN -> R.drawable.ic_transferin
                DomainRalvorioAccountActivitySubType.EXTERNAL_CARD_PAYMENT,
                DomainRalvorioAccountActivitySubType.CARD_REPAYMENT -> R.drawable.card_payment
                DomainRalvorioAccountActivitySubType.FEES_CREDIT,
                DomainRalvorioAccountActivitySubType.CARD_RETURN -> R.drawable.cashin
                DomainRalvorioAccountActivitySubType.ATM -> R.drawable.card_icon
                DomainRalvorioAccountActivitySubType.SHOPPING -> R.drawable.shopping
                DomainRalvorioAccountActivitySubType.GROCERY -> R.drawable.groceries
                DomainRalvorioAccountActivitySubType.HOTEL -> R.drawable.travel
                DomainRalvorioAccountActivitySubType.DINING -> R.drawable.dining
                DomainRalvorioAccountActivitySubType.GAS -> R.drawable.card_gas
                // A plain TRANSFER_OUT still gets the lightning icon when its cashout details say
                // lightning speed.
                DomainRalvorioAccountActivitySubType.TRANSFER_OUT -> if (cashoutDetails?.transferMethod == DomainRalvorioAccountCashoutDetails.TransferMethod.LIGHTNINGSPEED) {
                    R.drawable.ic_transferout_ls
                } else {
                    R.drawable.ic_transferout
                }
                DomainRalvorioAccountActivitySubType.TRANSFER_OUT_LS -> R.drawable.ic_transferout_ls
                DomainRalvorioAccountActivitySubType.CARD_GENERIC -> R.drawable.card_icon
                DomainRalvorioAccountActivitySubType.UNRECOGNIZED -> R.drawable.ralvorio_ic_cash
            }
            val activityListItemIcon = activityTransferDetails

            val descriptionProperties = ActivityDescriptionProperties(
                description = activity.description
            )
            // No amount when the paycheck equals the earnings or the amount is missing
            val amount = activity.amount
            // The amount text is blank for paychecks equal to earnings, so no separate figure is
            // shown for them. A null amount also gives a blank text.
            val balance = if (activity.directDepositEarningsDetails?.paycheckType ==
                DomainPaycheckType.PAYCHECKEQUALTOEARNINGS ||
                amount == null
            ) {
                ""
            } else {
                TransactionFinanceUtils.formatAmount(amount)
            }
            // The flag ends up true only when the earnings are streaming and an eligible earnings
            // response is present. A null response passes the outer check but fails the inner one.
            var showStreamingEarningsModal = false
            if (activity.earningsDetails?.status == DomainRalvorioAccountEarningsDetails.Status.STREAMING &&
                (availableEarningsResponse == null || availableEarningsResponse.isEligible)
            ) {
                if (availableEarningsResponse != null) {
                    showStreamingEarningsModal = true
                }
            }
            val showModalAccrualStartDateTime = availableEarningsResponse?.accrualStartDateTime

            // Missing accrual start and end times fall back to LocalDateTime.MIN. This keeps the
            // DTO non-null, but the result is only used when the modal flag is set.
            val availableEarningsAccrualDateTime = ImmutableLocalDateTime(
                showModalAccrualStartDateTime ?: LocalDateTime.MIN
            )
            val showModalAccrualEndDateTime = availableEarningsResponse?.accrualEndDateTime

            // The counter starts at zero and adds the daily accrued earnings, converted to Long,
            // between the accrual start and end times. A missing accrual value adds 0.
            val streamingEarningsDto = if (showStreamingEarningsModal) {
                StreamingEarningsDto(
                    startValue = 0L, // default to 0
                    valueToBeAdded = availableEarningsResponse
                        ?.dailyAccruedEarnings?.value?.toLong() ?: 0L,
                    tickStartTime = availableEarningsAccrualDateTime,
                    tickStopTime = ImmutableLocalDateTime(
                        showModalAccrualEndDateTime ?: LocalDateTime.MIN
                    ),
                    textColor = R.dimen.ralvorio_fifty_percent,
                    textStyle = R.string.ralvorio_earned_wage_earnings_to_transfer
                )
            } else {
                null
            }

            // When the deposit is the same one the paycheck cards belong to, the banner is
            // suppressed for this item.
            val shouldHidePaycheckCards = isSameDeposit

            val paycheckBannerMessageDto =
                if (!shouldHidePaycheckCards) {
                    activity.directDepositEarningsDetails?.let { directDepositEarningsDetails ->
                        TransactionFinanceUtils.formatAmount(directDepositEarningsDetails.totalPayAmount)
                            .let { formattedTotalPay ->
                                when (directDepositEarningsDetails.paycheckType) {
                                    // Both paycheck types show only the total pay. The two
                                    // adjustment types also show the total earnings granted, and
                                    // the missing-paycheck variant is the one with no paycheck.
                                    // The when must cover every DomainPaycheckType, and an
                                    // activity without direct deposit details gets no banner.
                                    DomainPaycheckType.PAYCHECK, DomainPaycheckType.PAYCHECKEQUALTOEARNINGS -> {
                                        PaycheckBannerProperties
                                            .Paycheck(formattedTotalPay)
                                    }
                                    DomainPaycheckType.PAYADJUSTMENT -> {
                                        PaycheckBannerProperties
                                            .PayAdjustment(
                                                TransactionFinanceUtils.formatAmount(
                                                    directDepositEarningsDetails.totalEarningsGranted
                                                ),
                                                formattedTotalPay
                                            )
                                    }
                                    DomainPaycheckType.PAYADJUSTMENTNOPAYCHECK -> {
                                        PaycheckBannerProperties
                                            .MissedPaycheck(
                                                TransactionFinanceUtils.formatAmount(
                                                    directDepositEarningsDetails.totalEarningsGranted
                                                ),
                                                formattedTotalPay
                                            )
                                    }
                                }
                            }
                    }
                } else {
                    null
                }

            // The sub-description, sub-balance and highlight are passed both on their own and
            // folded into subBalanceLayout, so the layout input receives both forms.
            val activityListItemCustomView = TransactionListItemLayoutInput(
                icon = activityListItemIcon,
                alpha = activityListItemAlpha,
                shouldStrikeThrough = isReturnedState,
                descriptionProperties = descriptionProperties,
                balanceProperties = ActivityBalanceProperties(
                    balance = balance,
                    streamedEarnings = streamingEarningsDto
                ),
                subDescription = subContentProps.subDescription,
                subBalance = subContentProps.subBalance,
                isSubDescriptionHighlighted = subContentProps.isSubDescriptionHighlighted,
                buttonScenario = buttonScenario,
                paycheckBannerProperties = paycheckBannerMessageDto,
                subBalanceLayout = finalSubBalanceLayout
            )

            // The raw activity is carried alongside the state so taps can reach the full domain
            // record.
            TransactionListItem(
                state = activityListItemCustomView.toActivityListItemState(),
                details = activity
            )
        }
    }

    /**
     * Returns the user-facing label for this filter type.
     * @param isCashoutEligible Whether transfers out are labelled as "Cash Out" transfers.
     * @return The label, or null if the filter type has none.
     */
    fun DomainFilterType.getFilterLabel(
        isCashoutEligible: Boolean
    ): String? = when (this) {
        DomainFilterType.ALL -> "All"

        DomainFilterType.TRANSFERIN -> "Transfers in"

        DomainFilterType.EARNINGS -> "Earnings"

        DomainFilterType.REPAYMENT -> "Repayments"

        // Only transfers out change wording with cashout eligibility; filter types not listed here
        // return null and get no label.
        DomainFilterType.TRANSFEROUT -> if (isCashoutEligible) "Cash Out transfers" else "Transfers out"

        DomainFilterType.CARDTRANSACTION -> "Card transactions"

        DomainFilterType.CASHOUTLINKTRANSFEROUT -> "Cash Out Link transfers"

        else -> null
    }

    /**
     * The balance breakdown item at the top of the activity list, or null before balances have
     * loaded.
     */
    fun buildTransactionProps(
        balances: DomainRalvorioAccountBalances?,
        streamingEarnings: DomainRalvorioAccountStreamingEarnings?,
        isCardUser: Boolean,
        showBalanceRepaymentBanner: Boolean,
        balanceRepaymentBanner: BalanceRepaymentBannerProperties,
        lastRestoreState: RestoreState?,
        textOverridesCallback: () -> BalanceBreakdownTextOverrides?,
        isCardEnrolled: Boolean
    ): TransactionItemBalanceBreakdown? {
        // Nothing is shown until balances load, even if streaming earnings or restore state are
        // already known.
        balances ?: return null
        // Payroll users get the payroll description and no restore button; everyone else gets the
        // restore label and the button. The status is the enum name of the first uncollected
        // cashout's transfer-out status, or "" when the list is empty.
        val repaymentBanner = if (showBalanceRepaymentBanner) {
            BalanceBreakdownRepaymentBanner(
                homeState = lastRestoreState?.state,
                content = StyleableText(
                    if (balanceRepaymentBanner.isPayrollUser) R.string.repayment_banner_account_payroll_description
                    else R.string.restore_and_recoveries_banner_label
                ),
                repaymentStatus = balanceRepaymentBanner.uncollectedCashouts.firstOrNull()?.transferOutStatus?.name ?: "",
                showRestoreAndRecoveriesButton = !balanceRepaymentBanner.isPayrollUser,
                buttonText = StyleableText(R.string.restore_and_recoveries_button)
            )
        } else null
        // Net earnings are computed by subtracting raw cent values before formatting. For example,
        // 5000 total minus 1200 spent gives 3800. Amounts that are not nullable are always
        // formatted, a null deposit account amount stays null, and an unformattable accrual date
        // gives "".
        return TransactionItemBalanceBreakdown(
            availableAmount = balances.availableAmount.formatMoney(),
            availableAmountCents = balances.availableAmount,
            cashAmount = balances.cashAmount.formatMoney(),
            depositAccountAmount = balances.depositAccountAmountCents?.formatMoney(),
            earningsSinceDate = DateUtils.formatDate(balances.earningsAccuralStartDate) ?: "",
            earningsSinceAmount = balances.totalEarningsAmount.formatMoney(),
            earningsSpentAmount = balances.earningsSpentAmount.formatMoney(),
            netEarningsAmount = Cents(balances.totalEarningsAmount.value - balances.earningsSpentAmount.value).formatMoney(),
            earningsAvailableAmount = balances.earningsAvailableAmount.formatMoney(),
            repaymentDetails = balances.repaymentDetails?.let {
                // Past due is judged against the clock at build time, so the same balances can
                // give a different result later. A null due date is never past due.
                BalanceBreakdownRepaymentViewState(
                    content = it.amount.formatMoney(),
                    isPastDue = it.paymentDueDate?.isBefore(ZonedDateTime.now()) == true
                )
            },
            repaymentAlert = lastRestoreState?.let {
                // Present whenever a restore state exists. Scheduling a payment is offered only
                // when that state carries a button action.
                BalanceBreakdownRepaymentAlert(
                    homeState = it.state,
                    content = it.message,
                    action = it.buttonAction,
                    canSchedulePayment = it.buttonAction != null
                )
            },
            repaymentBanner = repaymentBanner,
            availableStreamingEarnings = streamingEarnings?.takeIf { it.isEligible }?.let {
                // Streaming earnings are shown only for an eligible response; typeId is always 0
                // here. The text overrides callback runs once per call, after the other fields are
                // computed.
                StreamedEarningsUtils.createStreamingEarnings(
                    availableBalance = it.startingAvailableBalance,
                    totalBalance = it.dailyAccruedEarnings,
                    typeId = 0,
                    streamEnabledFrom = it.accrualStartDateTime,
                    streamEnabledUntil = it.accrualEndDateTime
                )
            },
            isDepositAccountActiveWithCard = balanceRepaymentBanner.isDdaActive && isCardEnrolled,
            textOverrides = textOverridesCallback(),
            shouldShowCashLabel = isCardUser
        )
    }
}
