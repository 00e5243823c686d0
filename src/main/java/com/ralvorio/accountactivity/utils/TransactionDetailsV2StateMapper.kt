/*
 * Turns one domain account activity into the redesigned transaction-details UI state.
 * getTransactionDetailsStateV2 is the entry point. The flag map passed to it decides how the date
 * is formatted and whether a status is shown. A dispatch on the activity type picks the builder
 * for the type-specific details. Each builder reads one nested details block of the activity and
 * yields null when that block is absent or its status has no screen state. The two DDA types also
 * suspend to fetch activity details from the repository. The object holds no state, so each call
 * works only on its arguments.
 */
package com.ralvorio.accountactivity.utils

import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.CardTransactionDetailsState
import com.ralvorio.accountactivity.states.activitydetails.CardTransactionDisputeDetailsStatus
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountLightningSpeedDetailsState
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferOutDetailsState
import com.ralvorio.accountactivity.states.activitydetails.EarningsDDADetailsStatus
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus
import com.ralvorio.accountactivity.states.PaycheckRouterDetailsState
import com.ralvorio.accountactivity.states.TransactionDetails
import com.ralvorio.accountactivity.states.activitydetails.TransferDateDetails
import com.ralvorio.accountactivity.utils.TransactionDetailsV2Utils.displayFullAmount
import com.ralvorio.accountactivity.utils.TransactionDetailsV2Utils.isNewBankedEwaExperience
import com.ralvorio.accountactivity.utils.TransactionDetailsV2Utils.isV2Transaction
import com.ralvorio.accountactivity.utils.TransactionDetailsV2Utils.toDateStepList
import com.ralvorio.accountactivity.utils.TransactionDetailsV2Utils.toDetailsState
import com.ralvorio.accountactivity.utils.TransactionDetailsV2Utils.toTimeStepList
import com.ralvorio.configvars.accountactivity.ActivityType
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.accountactivity.models.DomainCardTransactionDisputeStatus
import com.ralvorio.data.accountactivity.models.DomainCardTransactionStatus
import com.ralvorio.data.accountactivity.models.DomainDepositAccountTransferOutDetails
import com.ralvorio.data.accountactivity.models.DomainDirectDepositEarningsDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountEarningsDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountStreamingEarnings
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferFeesStatus
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository

/**
 * Stateless, so every helper takes everything it needs as parameters and calls can run
 * concurrently.
 */
object TransactionDetailsV2StateMapper {
    /**
     * A missing activityDate yields null before any flag is consulted.
     */
    private fun toActivityDate(
        activity: DomainRalvorioAccountActivity,
        enabledRedesignedActivitiesMap: Map<ActivityType, Boolean>,
    ): String? =
        activity.activityDate?.let {
            // Branch order matters: an activity for which isNewBankedEwaExperience is true gets
            // the date-only format even if it is also a V2 transaction, because the first matching
            // branch wins.
            when {
                activity.isNewBankedEwaExperience() -> DateUtils.safeFormatMonthDayYear(activity.activityDate)
                // V2 transactions join two formatted parts with " at ", giving "<month day year>
                // at <time of day>". Every other activity falls to the full-month date format
                // below.
                activity.isV2Transaction(enabledRedesignedActivitiesMap) ->
                    "${DateUtils.safeFormatMonthDayYear(
                        activity.activityDate,
                    )} at ${DateUtils.safeFormatTimeOfDay(activity.activityDate)}"
                else -> DateUtils.safeFormatFullMonthDayYear(activity.activityDate)
            }
        }

    /**
     * Returns null for any activity type not listed here and for listed types whose builder finds
     * no usable details. The two DDA types are the only ones that make this suspend.
     */
    private suspend fun toActivityDetails(
        activity: DomainRalvorioAccountActivity,
        accountActivityRepository: AccountActivityRepository,
        streamingEarnings: DomainRalvorioAccountStreamingEarnings?,
    ): ActivityDetailsV2? =
        when (activity.activityType) {
            // These two types, like TRANSFERIN and EARNINGS below, map to fixed objects carrying
            // no per-activity data.
            DomainRalvorioAccountActivityType.DEPOSITACCOUNTREPAYMENT -> ActivityDetailsV2.DepositAccountRepaymentDetails
            DomainRalvorioAccountActivityType.EARNINGSREPAYMENTFROMDEPOSITACCOUNT -> ActivityDetailsV2.EarningsDepositAccountRepaymentDetails
            // The fee record and the plain transfer-out record are read from different nested
            // blocks, so each type has its own builder.
            DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUTLSFEE -> toDepositAccountLightningSpeedDetails(activity)
            DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUT -> toDepositTransferOutDetails(activity)
            // Both transfer-in types share one builder, which branches again on activityType to
            // pick the matching nested block.
            DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFERIN,
            DomainRalvorioAccountActivityType.EARNINGSTRANSFERIN,
            -> toDepositTransferInDetails(activity)
            DomainRalvorioAccountActivityType.CARDTRANSACTION -> toCardTransactionDetails(activity)
            DomainRalvorioAccountActivityType.PAYCHECKROUTER -> toPaycheckRouterDetails(activity)
            DomainRalvorioAccountActivityType.TRANSFERIN -> ActivityDetailsV2.TransferInDetails
            // This type and EARNINGSDDA both call the repository. Their handling of a missing
            // details block differs; see each builder.
            DomainRalvorioAccountActivityType.TRANSFERINDDA -> toTransferInDDADetails(activity, accountActivityRepository, streamingEarnings)
            DomainRalvorioAccountActivityType.EARNINGS -> ActivityDetailsV2.EarningsDetails
            DomainRalvorioAccountActivityType.EARNINGSDDA ->
                toEarningsDDADetails(activity, accountActivityRepository, streamingEarnings)
            DomainRalvorioAccountActivityType.CARDTRANSACTIONDISPUTE -> toCardTransactionDisputeDetails(activity)
            else -> null
        }

    /**
     * Only V2 transactions get a generic status; every other activity returns null, so the screen
     * shows no status for them.
     */
    private fun toActivityStatus(
        activity: DomainRalvorioAccountActivity,
        enabledRedesignedActivitiesMap: Map<ActivityType, Boolean>,
    ): GenericActivityStatus? =
        when {
            // The inner when has no else branch, so adding a value to DomainActivityStatus
            // requires adding a branch here before this compiles.
            !activity.isV2Transaction(enabledRedesignedActivitiesMap) -> null
            else ->
                when (activity.activityStatus) {
                    DomainRalvorioAccountActivity.DomainActivityStatus.PENDING -> GenericActivityStatus.Pending
                    DomainRalvorioAccountActivity.DomainActivityStatus.POSTED -> GenericActivityStatus.Complete
                }
        }

    /**
     * Yields null when the activity has no card transaction block.
     */
    private fun toCardTransactionDetails(activity: DomainRalvorioAccountActivity): ActivityDetailsV2.CardTransactionDetails? =
        activity.cardTransactionDetails?.let { cardTransactionDetails ->
            ActivityDetailsV2.CardTransactionDetails(
                merchantCity = cardTransactionDetails.merchantCity,
                status =
                    when (cardTransactionDetails.status) {
                        // Only a POSTED transaction carries the recurring flag from the data;
                        // statuses matched by the else branch below are shown as complete with
                        // isRecurring forced to false.
                        DomainCardTransactionStatus.POSTED ->
                            CardTransactionDetailsState.Complete(
                                isRecurring = cardTransactionDetails.recurringTransaction,
                            )
                        DomainCardTransactionStatus.PENDING -> CardTransactionDetailsState.Pending
                        DomainCardTransactionStatus.DECLINED -> CardTransactionDetailsState.Declined
                        else -> CardTransactionDetailsState.Complete(isRecurring = false)
                    },
            )
        }

    /**
     * Yields null when the activity has no dispute block.
     */
    private fun toCardTransactionDisputeDetails(activity: DomainRalvorioAccountActivity): ActivityDetailsV2.CardTransactionDisputeDetails? =
        activity.cardTransactionDisputeDetails?.let {
            ActivityDetailsV2.CardTransactionDisputeDetails(
                merchantName = it.merchantCity,
                status =
                    when (it.disputeStatus) {
                        // The status when has no else branch, so a new dispute status value must
                        // be mapped here.
                        DomainCardTransactionDisputeStatus.UNDERDISPUTE -> CardTransactionDisputeDetailsStatus.InReview
                        DomainCardTransactionDisputeStatus.DISPUTED -> CardTransactionDisputeDetailsStatus.Complete
                    },
            )
        }

    /**
     * Yields null in two cases: the activity has no fee block, or the block's status is neither
     * COMPLETED nor CANCELLED. The second case comes from the `?: return null` below, which exits
     * the whole function from inside the inline let.
     */
    private fun toDepositAccountLightningSpeedDetails(
        activity: DomainRalvorioAccountActivity,
    ): ActivityDetailsV2.DepositAccountLightningSpeedDetails? =
        activity.depositAccountTransferOutLSFeeDetails?.let {
            ActivityDetailsV2.DepositAccountLightningSpeedDetails(
                when (it.status) {
                    // When totalAmount is absent it is rebuilt as transferOutAmount plus
                    // feeAmount. For example, 1000 and 199 give 1199, which is then formatted for
                    // display.
                    DomainRalvorioAccountTransferFeesStatus.COMPLETED ->
                        DepositAccountLightningSpeedDetailsState.Completed(
                            transferOutAmount = it.transferOutAmount.displayFullAmount(),
                            totalAmount = (it.totalAmount ?: (it.transferOutAmount + it.feeAmount)).displayFullAmount(),
                            feeAmount = it.feeAmount.displayFullAmount(),
                        )
                    // A cancelled fee carries no amounts, so only completed fees show the
                    // breakdown.
                    DomainRalvorioAccountTransferFeesStatus.CANCELLED ->
                        DepositAccountLightningSpeedDetailsState.Canceled
                    else -> null
                } ?: return null,
            )
        }

    /**
     * Yields null when the activity has no matching transfer-in block, or when it reaches here
     * with any other type. The `?: return null` returns from the function rather than building a
     * details object around a null state.
     */
    private fun toDepositTransferInDetails(
        activity: DomainRalvorioAccountActivity,
    ): ActivityDetailsV2.DepositAccountTransferInDetails? =
        ActivityDetailsV2.DepositAccountTransferInDetails(
            when (activity.activityType) {
                // Each block's toDetailsState also receives the activity's own date.
                DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFERIN ->
                    activity.depositAccountTransferInDetails?.toDetailsState(activity.activityDate)
                DomainRalvorioAccountActivityType.EARNINGSTRANSFERIN ->
                    activity.earningsTransferInDetails?.toDetailsState(activity.activityDate)
                else -> null
            } ?: return null,
        )

    /**
     * Yields null only when the transfer-out block is missing. The status when has no else branch,
     * so every DomainRalvorioAccountTransferOutStatus value must be mapped.
     */
    private fun toDepositTransferOutDetails(
        activity: DomainRalvorioAccountActivity,
    ): ActivityDetailsV2.DepositAccountTransferOutDetails? =
        activity.depositAccountTransferOutDetails?.let { details ->
            ActivityDetailsV2.DepositAccountTransferOutDetails(
                destinationAccount = details.destinationAccountName,
                isLightningSpeed = details.transferMethod == DomainDepositAccountTransferOutDetails.TransferMethod.LIGHTNINGSPEED,
                transferState =
                    when (details.status) {
                        // These three in-flight statuses share one pending state. The date and
                        // time step lists both take the same four dates, in the order activity,
                        // processed, sent and expected fulfillment.
                        DomainRalvorioAccountTransferOutStatus.MONEYSENT,
                        DomainRalvorioAccountTransferOutStatus.PROCESSED,
                        DomainRalvorioAccountTransferOutStatus.CASHEDOUT,
                        ->
                            DepositAccountTransferOutDetailsState.Pending(
                                transferDateDetails =
                                    TransferDateDetails(
                                        stepDateList =
                                            listOf(
                                                activity.activityDate,
                                                details.processedDate,
                                                details.sentDate,
                                                details.expectedFulfillmentDate,
                                            ).toDateStepList(),
                                        stepTimeList =
                                            listOf(
                                                activity.activityDate,
                                                details.processedDate,
                                                details.sentDate,
                                                details.expectedFulfillmentDate,
                                            ).toTimeStepList(),
                                    ),
                                arrivalDate =
                                    when (details.status) {
                                        // Only MONEYSENT and PROCESSED may show the relative words
                                        // "Today" or "Tomorrow". CASHEDOUT always shows the
                                        // formatted weekday and date.
                                        DomainRalvorioAccountTransferOutStatus.MONEYSENT,
                                        DomainRalvorioAccountTransferOutStatus.PROCESSED,
                                        ->
                                            when {
                                                // A null expectedFulfillmentDate makes both checks
                                                // compare null with true, so it falls through to the
                                                // formatter. orEmpty then turns a null result into
                                                // an empty string.
                                                details.expectedFulfillmentDate?.let { DateUtils.isToday(it) } == true -> "Today"
                                                details.expectedFulfillmentDate?.let { DateUtils.isTomorrow(it) } == true -> "Tomorrow"
                                                else ->
                                                    DateUtils.safeFormatDayOfWeekMonthDaySingleDigit(
                                                        details.expectedFulfillmentDate,
                                                    )
                                            }
                                        else ->
                                            DateUtils.safeFormatDayOfWeekMonthDaySingleDigit(
                                                details.expectedFulfillmentDate,
                                            )
                                    }.orEmpty(),
                                status = details.status,
                                isPendingAccountVerification = details.isPendingAccountVerification == true,
                            )
                        // The fee line is optional here: a null feeAmount stays null rather than
                        // becoming an empty string.
                        DomainRalvorioAccountTransferOutStatus.POSTEDTOBANK ->
                            DepositAccountTransferOutDetailsState.Completed(
                                transferOutAmount = details.transferOutAmount.displayFullAmount(),
                                totalAmount = details.totalAmount.displayFullAmount(),
                                feeAmount = details.feeAmount?.displayFullAmount(),
                            )
                        // A null attemptedInstantTransferFailed counts as false, as
                        // isPendingAccountVerification does above.
                        DomainRalvorioAccountTransferOutStatus.CANCELLED ->
                            DepositAccountTransferOutDetailsState.Canceled(
                                isRejectedByBank = details.attemptedInstantTransferFailed == true,
                            )
                    },
            )
        }

    /**
     * Yields null when the activity has no paycheck router block. The first argument says whether
     * a fee exists, and the second is its display text, empty when there is no fee.
     */
    private fun toPaycheckRouterDetails(
        activity: DomainRalvorioAccountActivity,
    ): ActivityDetailsV2.PaycheckRouterDetails? =
        activity.paycheckRouterDetails?.let { details ->
            ActivityDetailsV2.PaycheckRouterDetails(
                PaycheckRouterDetailsState(
                    !details.earlyPayFeeAmount?.value.isNullOrZero(),
                    details.earlyPayFeeAmount?.displayFullAmount().orEmpty(),
                ),
            )
        }

    /**
     * toInt truncates, so a fractional value such as 0.4 becomes 0 and counts as zero.
     */
    private fun Number?.isNullOrZero(): Boolean = this == null || toInt() == 0

    /**
     * Unlike the transfer-in variant, this returns null before touching the repository when
     * earningsDetails is missing.
     */
    private suspend fun toEarningsDDADetails(
        activity: DomainRalvorioAccountActivity,
        accountActivityRepository: AccountActivityRepository,
        streamingEarnings: DomainRalvorioAccountStreamingEarnings?,
    ): ActivityDetailsV2.EarningsDDADetails? {
        val details = activity.earningsDetails ?: return null
        // The fetch is bounded by the pay period dates of the earnings block.
        val availableActivityDetails = accountActivityRepository.fetchRalvorioAccountActivityDetails(
            activityId = activity.activityId,
            startTime = details.payPeriodStartDate,
            endTime = details.payPeriodEndDate,
        )
        // A null fetch result is tolerated: the amount and date-range text become empty strings
        // and the entry list becomes empty.
        val summary = availableActivityDetails?.summary
        // The fetched details, possibly null, are combined with the streaming earnings passed in
        // by the caller.
        val streamingRowDetails = buildStreamingEarningsRowDetails(streamingEarnings, availableActivityDetails)
        val entries = availableActivityDetails?.entries.orEmpty()
        // indexOfFirst gives -1 when no entry is selected, including when the list is empty. That
        // -1 is passed on unchanged as selectedEarningsNumber.
        val indexOfFirstSelected: Int = entries.indexOfFirst { it.isSelected }

        // accountName is filled from the summary's dateRange.
        return ActivityDetailsV2.EarningsDDADetails(
            transferInValue = summary?.totalAmount?.displayFullAmount().orEmpty(),
            accountName = summary?.dateRange.orEmpty(),
            selectedEarningsNumber = indexOfFirstSelected,
            availableEarnings = entries,
            streamingRowDetails = streamingRowDetails,
            status =
                when (details.status) {
                    // The status when has no else branch, so a new earnings status value must be
                    // mapped here.
                    DomainRalvorioAccountEarningsDetails.Status.POSTED -> EarningsDDADetailsStatus.Complete
                    DomainRalvorioAccountEarningsDetails.Status.STREAMING -> EarningsDDADetailsStatus.Streaming
                },
        )
    }

    /**
     * Never returns null. A missing directDepositEarningsDetails still triggers the fetch, with
     * null start and end times.
     */
    private suspend fun toTransferInDDADetails(
        activity: DomainRalvorioAccountActivity,
        accountActivityRepository: AccountActivityRepository,
        streamingEarnings: DomainRalvorioAccountStreamingEarnings?,
    ): ActivityDetailsV2.TransferInDDADetails? {
        // Kept nullable, so every use below goes through a safe call.
        val details = activity.directDepositEarningsDetails
        // The fetch is bounded by the pay cycle dates when the details block is present.
        val availableActivityDetails = accountActivityRepository.fetchRalvorioAccountActivityDetails(
            activityId = activity.activityId,
            startTime = details?.payCycleStartDate,
            endTime = details?.payCycleEndDate,
        )
        // Built the same way as in toEarningsDDADetails, from the caller's streaming earnings and
        // the fetched details.
        val streamingRowDetails =
            buildStreamingEarningsRowDetails(streamingEarnings, availableActivityDetails)
        // An empty list stands in for a null fetch result, so the index search below still runs.
        val entries =
            availableActivityDetails?.entries.orEmpty()
        // -1 means no entry is selected.
        val indexOfFirstSelected: Int = entries.indexOfFirst { it.isSelected }

        // isPaycheckEqualTransferIn is false both when the paycheck type differs and when the
        // details block is absent.
        return ActivityDetailsV2.TransferInDDADetails(
            isPaycheckEqualTransferIn = details?.paycheckType == DomainDirectDepositEarningsDetails.DomainPaycheckType.PAYCHECKEQUALTOEARNINGS,
            transferInValue = availableActivityDetails?.summary?.totalAmount?.displayFullAmount().orEmpty(),
            accountName = availableActivityDetails?.summary?.dateRange.orEmpty(),
            selectedEarningsNumber = indexOfFirstSelected,
            availableEarnings = entries,
            streamingRowDetails = streamingRowDetails,
        )
    }

    /**
     * Suspends only because the DDA activity types fetch from the repository. Any failure that
     * fetch throws propagates to the caller, since nothing here catches it.
     */
    internal suspend fun getTransactionDetailsStateV2(
        activity: DomainRalvorioAccountActivity,
        enabledRedesignedActivitiesMap: Map<ActivityType, Boolean>,
        accountActivityRepository: AccountActivityRepository,
        streamingEarnings: DomainRalvorioAccountStreamingEarnings?,
    ) = TransactionDetails.TransactionDetailsV2(
        activityAmount = activity.amount,
        activityDate = toActivityDate(activity, enabledRedesignedActivitiesMap),
        activityDescription = activity.description,
        genericActivityStatus = toActivityStatus(activity, enabledRedesignedActivitiesMap),
        lightIconUrl = activity.lightIconUrl,
        activityDetails = toActivityDetails(activity, accountActivityRepository, streamingEarnings),
    )
}
