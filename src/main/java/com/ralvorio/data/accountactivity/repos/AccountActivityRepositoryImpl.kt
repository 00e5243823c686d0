/*
 * Fetches account activity from the remote account API and turns it into domain models, which are
 * either pushed into two state flows or returned directly. The two paged stream loaders each emit
 * Loading into their own flow, call the stream endpoint, and then emit a Success or Failure built
 * from the mapped response, so collectors see a loading state before every result. The recent and
 * transfer-out loaders return a Try and leave both flows alone. Both detail loaders call the
 * activity-details endpoint and return null on failure. Every stream request carries the flag list
 * from buildActivityStreamFlags, which reads the config values at the moment of each call.
 */
package com.ralvorio.data.accountactivity.repos

import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.mappers.DomainMappers
import com.ralvorio.data.accountactivity.models.ActivityDetails
import com.ralvorio.data.accountactivity.models.ActivityEntry
import com.ralvorio.data.accountactivity.models.ActivitySummary
import com.ralvorio.data.accountactivity.models.DomainDirectDepositEarningsDetails.DomainPaycheckType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountDirectDepositDetails
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.earninaccount.model.ActivityStreamFlag
import com.ralvorio.network.earninaccount.model.ActivityStreamFlags
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityFilterType
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityStreamAndBalanceRequest
import com.ralvorio.network.earninaccount.model.PaycheckType
import com.ralvorio.network.util.extensions.toTry
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.OffsetDateTime
import java.time.ZonedDateTime

/**
 * Caches nothing apart from the last value held in each state flow, so every method call issues a
 * fresh network request.
 */
class AccountActivityRepositoryImpl(
    private val api: RalvorioAccountApi,
    private val configVar: AccountActivityConfigVar
) : AccountActivityRepository {

    /**
     * Starts as Loading, so a collector that subscribes before the first getActivityStream call
     * sees a loading state rather than waiting for a value.
     */
    private val activityStreamState: MutableStateFlow<Loadable<DomainRalvorioAccountActivityStreamAndBalanceResponse>> =
        MutableStateFlow(Loadable.Loading())
    /**
     * Exposes the same instance as activityStreamState, so the public name and the private name
     * refer to one flow.
     */
    override val activityStreamFlow: MutableStateFlow<Loadable<DomainRalvorioAccountActivityStreamAndBalanceResponse>> =
        activityStreamState

    /**
     * Kept separate from activityStreamState, so an early-pay load and a regular stream load never
     * overwrite each other's result.
     */
    private val earlyPayState: MutableStateFlow<Loadable<DomainRalvorioAccountActivityStreamAndBalanceResponse>> =
        MutableStateFlow(Loadable.Loading())
    override val earlyPayFlow: MutableStateFlow<Loadable<DomainRalvorioAccountActivityStreamAndBalanceResponse>> =
        earlyPayState

    /**
     * activityStartDate is sent in deviceDateTime as its ISO-8601 string form. activityPageKey is
     * passed through as nextPageKey, so null requests the first page.
     */
    override suspend fun getActivityStream(
        numberOfActivities: Int,
        selectedType: DomainFilterType,
        activityPageKey: String?,
        shouldIncludeCurrentActivity: Boolean,
        activityStartDate: OffsetDateTime
    ) {
        // Emitting Loading first replaces whatever result collectors last saw, and that state
        // lasts for the whole request.
        activityStreamState.emit(Loadable.Loading())

        // map also turns a throw inside the mapper into a Try.Failure. A bad payload
        // therefore surfaces as Result.Failure rather than escaping the coroutine.
        val response = api.getRalvorioAccountActivityStreamV6(
            RalvorioAccountActivityStreamAndBalanceRequest(
                filterByType = DomainMappers.mapFilterType(selectedType),
                includeBalances = shouldIncludeCurrentActivity,
                pageSize = numberOfActivities,
                deviceDateTime = activityStartDate.toString(),
                nextPageKey = activityPageKey,
                flags = buildActivityStreamFlags(false)
            )
        ).toTry().map { response ->
            DomainMappers.mapStreamAndBalanceResponse(response)
        }

        // Converts the Try into the Success or Failure form that the flow holds, and keeps the
        // failure's exception for collectors.
        val result = when (response) {
            is Try.Success -> Result.Success(response.value)
            is Try.Failure -> Result.Failure(response.exception)
        }

        activityStreamState.emit(result)
    }

    /**
     * Sends the same request as getActivityStream, except that the flags also include
     * INCLUDEOUTSTANDINGREPAYMENTDETAILS, and the result goes to earlyPayState instead.
     */
    override suspend fun getEarlyPayActivityStream(
        numberOfActivities: Int,
        selectedType: DomainFilterType,
        activityPageKey: String?,
        shouldIncludeCurrentActivity: Boolean,
        activityStartDate: OffsetDateTime
    ) {
        earlyPayState.emit(Loadable.Loading())

        val response = api.getRalvorioAccountActivityStreamV6(
            RalvorioAccountActivityStreamAndBalanceRequest(
                filterByType = DomainMappers.mapFilterType(selectedType),
                includeBalances = shouldIncludeCurrentActivity,
                pageSize = numberOfActivities,
                deviceDateTime = activityStartDate.toString(),
                nextPageKey = activityPageKey,
                flags = buildActivityStreamFlags(true)
            )
        ).toTry().map { response ->
            DomainMappers.mapStreamAndBalanceResponse(response)
        }

        val result = when (response) {
            is Try.Success -> Result.Success(response.value)
            is Try.Failure -> Result.Failure(response.exception)
        }

        earlyPayState.emit(result)
    }

    override suspend fun getRecentAccountActivity(): Try<DomainRalvorioAccountActivityStreamAndBalanceResponse> {
        // Runs a fixed home-screen query: the three newest entries with balances, dated now, with
        // no page key. The Try goes straight to the caller, so neither state flow changes.
        return api.getRalvorioAccountActivityStreamV6(
            RalvorioAccountActivityStreamAndBalanceRequest(
                filterByType = RalvorioAccountActivityFilterType.ALLHOMESCREEN,
                includeBalances = true,
                pageSize = 3,
                deviceDateTime = OffsetDateTime.now().toString(),
                nextPageKey = null,
                flags = buildActivityStreamFlags(false)
            )
        ).toTry().map { response ->
            response.let {
                DomainMappers.mapStreamAndBalanceResponse(it)
            }
        }
    }

    override suspend fun getTransferOutActivity(): Try<DomainRalvorioAccountActivityStreamAndBalanceResponse> {
        // Asks for the first page of at most ten transfer-out entries, without balances.
        return api.getRalvorioAccountActivityStreamV6(
            RalvorioAccountActivityStreamAndBalanceRequest(
                filterByType = RalvorioAccountActivityFilterType.TRANSFEROUT,
                includeBalances = false,
                pageSize = 10,
                deviceDateTime = OffsetDateTime.now().toString(),
                nextPageKey = null,
                flags = buildActivityStreamFlags(false)
            )
        ).toTry().map { response ->
            response.let {
                DomainMappers.mapStreamAndBalanceResponse(it)
            }
        }
    }

    override suspend fun fetchRalvorioAccountActivityDetails(
        bankAccountId: String,
        startDate: ZonedDateTime?,
        endDate: ZonedDateTime?
    ): ActivityDetails? {
        // Pending earnings are requested only when both earnings-reimagined config values are
        // true. startDate and endDate are used only as the fallback for the summary label, and a
        // failed request yields null rather than a throw.
        val response = api.getRalvorioAccountActivityDetails(
            bankAccountId,
            OffsetDateTime.now().toString(),
            includePendingEarnings = configVar.isEarningsReimaginedFeatureEnabled && configVar.isEarningsReimaginedPendingEarningsEnabled
        ).toTry()

        return when (response) {
            is Try.Success -> {
                val details = response.value
                val cycles = details.earningsDdaDetails
                // Prefer the pay-cycle dates from the response; fall back to the requested range
                val payCycleStart = DateUtils.parseZonedDateTime(cycles.payCycleStartDate)
                val payCycleEnd = DateUtils.parseZonedDateTime(cycles.payCycleEndDate)
                // The requested range is used when either pay-cycle date parses to null. If that
                // range also lacks an end, formatDateRange returns null and the label becomes an
                // empty string.
                val summaryDate = if (payCycleStart != null && payCycleEnd != null) {
                    formatDateRange(payCycleStart, payCycleEnd) ?: ""
                } else {
                    formatDateRange(startDate, endDate) ?: ""
                }

                // The summary amount is the cycle's earnings that are not streaming, not the sum
                // of the daily entries.
                val summary = ActivitySummary(
                    summaryDate,
                    Cents(cycles.totalEarningsNotStreamingAmountCents)
                )

                // Maps each daily entry to one ActivityEntry, keeping the response order. When the
                // entry date cannot be formatted, the entry gets an empty date string instead of
                // being dropped.
                val data = cycles.dailyEntries.map {
                    ActivityEntry(
                        date = DateUtils.formatDate(DateUtils.parseZonedDateTime(it.entryDate)) ?: "",
                        amount = Cents(it.amountCents).formatMoney(true),
                        description = it.description,
                        icon = it.lightIconUrl,
                        activityType = DomainMappers.mapActivityType(it.activityType),
                        isSelected = it.isCurrentActivity,
                        isStreaming = it.isStreaming
                    )
                }
                ActivityDetails(
                    entries = data,
                    summary = summary
                )
            }
            is Try.Failure -> null
        }
    }

    /**
     * Reads only the direct-deposit part of the details response. It returns null both when the
     * request fails and when the response has no direct-deposit details.
     */
    override suspend fun fetchPaycheckDetails(activityId: String): DomainRalvorioAccountDirectDepositDetails? {
        // Passes null for the pending-earnings argument, unlike fetchRalvorioAccountActivityDetails.
        val response = api.getRalvorioAccountActivityDetails(
            activityId,
            OffsetDateTime.now().toString(),
            null
        ).toTry()

        return when (response) {
            is Try.Success -> response.value.directDepositDetails?.run {
                DomainRalvorioAccountDirectDepositDetails(
                    paycheckType = paycheckType?.let {
                        when (it) {
                            PaycheckType.PAYCHECK -> DomainPaycheckType.PAYCHECK
                            PaycheckType.PAYCHECKEQUALTOEARNINGS -> DomainPaycheckType.PAYCHECKEQUALTOEARNINGS
                            PaycheckType.PAYADJUSTMENT -> DomainPaycheckType.PAYADJUSTMENT
                            PaycheckType.PAYADJUSTMENTNOPAYCHECK -> DomainPaycheckType.PAYADJUSTMENTNOPAYCHECK
                        }
                    },
                    payCycleStartDate = payCycleStartDate?.let { date ->
                        DateUtils.parseZonedDateTime(date)
                    },
                    payCycleEndDate = payCycleEndDate?.let { date ->
                        DateUtils.parseZonedDateTime(date)
                    },
                    depositAmountCents = depositAmountCents?.let { Cents(it) },
                    restoreAmountCents = restoreAmountCents?.let { Cents(it) },
                    lbaTransferAmountCents = lbaTransferAmountCents?.let { Cents(it) },
                    lbaTransferLsFeeAmount = lbaTransferLsFeeAmountCents?.let { Cents(it) },
                    lbaTransferBankName = lbaTransferBankName,
                    lbaTransferBankAccountLast4 = lbaTransferBankAccountLast4,
                    totalEarningsGranted = totalEarningsGrantedCents?.let { Cents(it) },
                    payAdjustmentAmount = payAdjustmentAmountCents?.let { Cents(it) },
                    employerName = employerName,
                    transferOutRestoredActivities = transferOutRestoredActivities?.let { list ->
                        DomainMappers.mapActivities(list)
                    }
                )
            }
            is Try.Failure -> null
        }
    }

    /**
     * Reads the config values on every call, so a config change takes effect on the next request.
     * For example, with employer-name reimagined off, includeOutstandingRepayment true, and both
     * earnings values on, the list is DISABLEEMPLOYERNAMEEARNINGS,
     * INCLUDEOUTSTANDINGREPAYMENTDETAILS and INCLUDEPENDINGEARNINGS, in that order.
     */
    fun buildActivityStreamFlags(
        includeOutstandingRepayment: Boolean
    ): ActivityStreamFlags {
        return ActivityStreamFlags(
            buildList {
                // The flag is added when the config value is false, so the server is told to
                // switch the behaviour off rather than on.
                if (!configVar.isEmployerNameEarningsReimagined) {
                    add(ActivityStreamFlag.DISABLEEMPLOYERNAMEEARNINGS)
                }
                if (includeOutstandingRepayment) {
                    add(ActivityStreamFlag.INCLUDEOUTSTANDINGREPAYMENTDETAILS)
                }
                // Pending earnings are requested only when the reimagined feature is also on. This
                // matches the two-flag condition in fetchRalvorioAccountActivityDetails.
                if (!configVar.isEarningsReimaginedFeatureEnabled) {
                    // When the feature is off, the pending-earnings value is not checked at all,
                    // so at most one of these two flags is ever added.
                    add(ActivityStreamFlag.DISABLEEARNINGSREIMAGINED)
                } else if (configVar.isEarningsReimaginedPendingEarningsEnabled) {
                    add(ActivityStreamFlag.INCLUDEPENDINGEARNINGS)
                }
            }
        )
    }

    /**
     * Returns null if either end cannot be formatted, so a half range is never shown. When both
     * ends are present, the result is the two formatted dates joined by a spaced hyphen.
     */
    private fun formatDateRange(start: ZonedDateTime?, end: ZonedDateTime?): String? {
        val from = DateUtils.formatDate(start) ?: return null
        val to = DateUtils.formatDate(end) ?: return null
        return "$from - $to"
    }
}
