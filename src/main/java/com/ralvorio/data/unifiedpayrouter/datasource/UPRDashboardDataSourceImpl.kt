/*
 * Builds the dashboard's raw data from GraphQL and writes payroute flow changes back through batch
 * mutations. getUPRDashboardRawData runs one combined query, then calls fetchAllFlowAllocations to
 * page through the flows of each returned spec URN, and maps wallet, expected pay and userstate
 * fields into UPRDashboardRawData. listPayrouteSpecs and batchSyncPayrouter each make a single
 * call. batchUpdateFlows checks the save requests and turns them into one batch mutation whose
 * priorities follow list order. Each public method returns Try, rethrows CancellationException and
 * wraps every other failure in RalvorioException; logAndThrow logs a message before it throws.
 */
package com.ralvorio.data.unifiedpayrouter.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.graphql.models.BatchSyncPayrouteSpecsMutation
import com.ralvorio.graphql.models.BatchUpdatePayrouteFlowsMutation
import com.ralvorio.graphql.models.GetUPRDashboardDataQuery
import com.ralvorio.graphql.models.ListPayrouteFlowsQuery
import com.ralvorio.graphql.models.ListPayrouteSpecsQuery
import com.ralvorio.graphql.models.type.ExpectedPayAccountContext
import com.ralvorio.graphql.models.type.ExpectedPayDDAContextInput
import com.ralvorio.graphql.models.type.ExpectedPayGetExpectedPayRequest
import com.ralvorio.graphql.models.type.MoneyInput
import com.ralvorio.graphql.models.type.PayrouterAllocationInput
import com.ralvorio.graphql.models.type.PayrouterAmountAllocationInput
import com.ralvorio.graphql.models.type.PayrouterBatchSyncPayrouteSpecsRequest
import com.ralvorio.graphql.models.type.PayrouterBatchUpdatePayrouteFlowsRequest
import com.ralvorio.graphql.models.type.PayrouterBipsAllocationInput
import com.ralvorio.graphql.models.type.PayrouterFlowStatus
import com.ralvorio.graphql.models.type.PayrouterFlowUpdateRequest
import com.ralvorio.graphql.models.type.PayrouterListPayrouteFlowsRequest
import com.ralvorio.graphql.models.type.PayrouterListPayrouteSpecsRequest
import com.ralvorio.graphql.models.type.PayrouterPayrouteFlowInput
import com.ralvorio.graphql.models.type.PayrouterPayrouteSpecFilterStrategy
import com.ralvorio.graphql.models.type.PayrouterRemainderAllocationInput
import com.ralvorio.graphql.models.type.PayrouterVelocityInput
import com.ralvorio.graphql.models.type.UserStateCardAccountStatus
import com.ralvorio.kmp.unifiedpayrouter.model.AllocationSaveRequest
import com.ralvorio.kmp.unifiedpayrouter.model.CardAccountInfo
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity
import com.ralvorio.kmp.unifiedpayrouter.model.FlowAllocationData
import com.ralvorio.kmp.unifiedpayrouter.model.FlowSaveStatus
import com.ralvorio.kmp.unifiedpayrouter.model.LinkedBankAccountData
import com.ralvorio.kmp.unifiedpayrouter.model.PayrouteSpecData
import com.ralvorio.kmp.unifiedpayrouter.model.PayrouteSpecFilter
import com.ralvorio.kmp.unifiedpayrouter.model.ProductInfo
import com.ralvorio.kmp.unifiedpayrouter.model.UPRDashboardRawData
import com.ralvorio.platform.services.logger.LoggerManager
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implementation of [UPRDashboardDataSource] using Apollo GraphQL client.
 *
 * This datasource:
 * - Fetches the UPR dashboard data with a single combined query, plus paged flow queries per spec
 * - Reads Wallet, Payrouter, ExpectedPay and Userstate data from GraphQL
 * - Returns raw data models that can be formatted by the UseCase layer
 *
 * Operations:
 * - [getUPRDashboardRawData] - Fetches all data for the UPR dashboard screen
 * - [listPayrouteSpecs] - Fetches payroute spec URNs for the given filter
 * - [batchSyncPayrouter] - Syncs the UPR payroute specs from backend
 * - [batchUpdateFlows] - Saves allocations using batchUpdatePayrouteFlows
 */
class UPRDashboardDataSourceImpl(
    private val apolloClient: ApolloClient,
    private val logger: LoggerManager
) : UPRDashboardDataSource {

    /**
     * Runs the combined query, then the per-spec flow queries, and returns a Success only when
     * every step finishes. Any thrown exception, including those from logAndThrow and
     * fetchAllFlowAllocations, ends up as a Failure in the catch blocks at the end.
     */
    override suspend fun getUPRDashboardRawData(): Try<UPRDashboardRawData> = try {
        // One request asks for active specs only, and for expected pay under a DDA account context
        // whose only content is the placeholder flag.
        val input = GetUPRDashboardDataQuery(
            payrouteSpecsInput = Optional.present(
                PayrouterListPayrouteSpecsRequest(
                    filterStrategy = Optional.present(PayrouterPayrouteSpecFilterStrategy.SPEC_FILTER_STRATEGY_ACTIVE)
                )
            ),
            expectedPayInput = ExpectedPayGetExpectedPayRequest(
                accountContext = ExpectedPayAccountContext(
                    ddaContext = Optional.present(ExpectedPayDDAContextInput(
                        _placeholder = Optional.present(true)
                    ))
                )
            )
        )

        // GraphQL-level errors arrive in the response body and are turned into an exception here.
        val response = apolloClient.query(input).execute()

        // Any GraphQL error fails the whole dashboard, even when partial data came back. The
        // messages are joined with "; ", so the two errors "a" and "b" give "a; b".
        if (!response.errors.isNullOrEmpty()) {
            val errorMessages = response.errors?.joinToString("; ") { it.message }
            throw RalvorioException(errorMessages ?: "Dashboard query failed")
        }

        // logAndThrow returns Nothing, so data is non-null from here on.
        val data = response.data ?: logAndThrow("Dashboard query returned null data")

        // --- Linked bank accounts (data.wallet) ---
        val linkedBankAccountsRaw = data.wallet?.getDefaultWallet?.linkedBankAccounts
        // A null list and an empty list both fail the whole load. The message only records which
        // of the two cases occurred.
        if (linkedBankAccountsRaw.isNullOrEmpty()) {
            val detail = if (linkedBankAccountsRaw == null) "null" else "empty"
            logAndThrow("No linked bank accounts found (linkedBankAccounts is $detail)")
        }
        // The list is smart-cast to non-null here because logAndThrow never returns.
        // bankAccountType is passed on as its enum constant name.
        val linkedBankAccounts = linkedBankAccountsRaw.map { entry ->
            LinkedBankAccountData(
                upbaID = entry.upbaID,
                urn = entry.urn,
                bankAccountType = entry.bankAccountType.name,
                accountNumberLastFour = entry.accountNumberLastFour,
                financialInstitutionId = entry.financialInstitution?.id,
                financialInstitutionName = entry.financialInstitution?.name
            )
        }

        // --- Payroute specs + pay cycle info (data.payrouter + data.expectedPay) ---
        val payrouteSpecsRaw = data.payrouter?.listPayrouteSpecs?.specs ?: emptyList()
        // The amount converts to whole cents as units * 100 + nanos / 10_000_000, so 12 units and
        // 340_000_000 nanos give 1234. Any nanos below one cent are dropped. A missing amount
        // leaves expectedPayCents null on every spec.
        val expectedPayInfo = data.expectedPay?.getExpectedPay

        // expectedTotalCents from expectedPay.amount
        val expectedTotalCents = expectedPayInfo?.amount?.let { money ->
            money.units * 100L + money.nanos / 10_000_000L
        }
        // expectedPay.payCycleInfo provides the cycle end time
        val payrouteInfoEndTime = expectedPayInfo?.payCycleInfo?.cycleEndTime?.toString()

        // Fallback: if ExpectedPay didn't return a cycle start but we have a payday from specs,
        // derive payCycleStart = payday - 15 days.
        var payCycleStartTime = expectedPayInfo?.payCycleInfo?.cycleStartTime?.toString()

        // Every spec gets the same expectedPayCents and end time, because both come from the
        // single expectedPay result and not from the spec itself. With no specs this list is
        // empty.
        val payrouteSpecs = payrouteSpecsRaw.map { s ->
            PayrouteSpecData(
                specUrn = s.specUrn,
                expectedPayCents = expectedTotalCents,
                payrouteInfoEndTime = payrouteInfoEndTime
            )
        }

        // The fallback only applies when there is at least one spec. Its payday is the shared
        // payrouteInfoEndTime, so it is null whenever ExpectedPay also gave no end time.
        if (payCycleStartTime == null) {
            payrouteSpecs.firstOrNull()?.payrouteInfoEndTime?.let { payday ->
                payCycleStartTime = try {
                    // payday is an ISO-8601 instant; subtract 15 days
                    Instant.parse(payday).minus(15, ChronoUnit.DAYS).toString()
                } catch (_: Throwable) {
                    // An end time that Instant.parse rejects leaves the start time null rather
                    // than failing the dashboard.
                    null
                }
            }
        }

        // --- Flow allocations (one query per spec URN) ---
        val specUrns = payrouteSpecsRaw.map { it.specUrn }
        // Runs only after the combined query succeeds, one spec after another. A failed page for
        // any spec throws and fails the whole dashboard.
        val flowAllocations = fetchAllFlowAllocations(specUrns)

        // --- Cashout pending amount (data.userstate) ---
        // Sum across the uncollected list:
        val pendingCashoutCents = data.userstate.homeState?.transferOuts?.uncollected?.sumOf {
            // A null entry, a missing restoreAmount or an exception while reading the value each
            // count as 0. A missing homeState or uncollected list makes the total 0.
            runCatching { it?.restoreAmount?.value ?: 0L }.getOrElse { 0L }
        } ?: 0L

        // --- Card account status (data.userstate) ---
        val cardProduct = data.userstate.homeState?.products?.card
        // cardAccountInfo stays null when the card product is absent. isAccountActive is true only
        // for the Active status, and every other status still passes through by name.
        val cardAccountInfo = cardProduct?.let {
            CardAccountInfo(
                isAccountActive = it.accountStatus == UserStateCardAccountStatus.Active,
                accountStatus = it.accountStatus.name,
                requiresActivation = it.requiresActivation
            )
        }

        // The same summary list serves the card and cashout lookups. In each lookup the first
        // entry whose name matches exactly, with case, is used, and null entries are skipped.
        val productFunnelSummary = data.userstate.homeState?.productEnrollment?.productFunnelSummary

        // --- Card product enrollment status (data.userstate) ---
        // productFunnelSummary entry with name "RalvoRioCard" carries a status string.
        val cardProductInfo = productFunnelSummary
            ?.firstOrNull { it?.name == "RalvoRioCard" }
            ?.let {
                // A missing status becomes an empty enrollment status. The waitlist status stays
                // nullable.
                ProductInfo(
                    enrollmentStatus = it.status ?: "",
                    waitlistStatus = it.waitlistStatus
                )
            }

        // --- Cashout enrollment status (data.userstate) ---
        // Derived from productFunnelSummary — entry with name "cashout" carries a status string
        // (e.g. "Completed").
        val cashoutStatus = productFunnelSummary
            ?.firstOrNull { it?.name == "cashout" }
            ?.status
        // This is an exact string comparison, so a null status or any other value, such as
        // "completed", gives false.
        val isCashOutEnrolled = cashoutStatus == "Completed"

        // Both null, empty or zero defaults and real values reach the use case layer unchanged.
        // Formatting is left to the caller.
        Try.Success(
            UPRDashboardRawData(
                linkedBankAccounts = linkedBankAccounts,
                payrouteSpecs = payrouteSpecs,
                flowAllocations = flowAllocations,
                pendingCashoutCents = pendingCashoutCents,
                cardAccountInfo = cardAccountInfo,
                ralvoRioCardProductInfo = cardProductInfo,
                payCycleStartTime = payCycleStartTime,
                isCashOutEnrolled = isCashOutEnrolled
            )
        )
    } catch (e: CancellationException) {
        // CancellationException is rethrown so coroutine cancellation is not turned into a
        // Failure. This catch has to come before the Throwable catch, which would otherwise take
        // it.
        throw e
    } catch (e: Throwable) {
        // An RalvorioException passes through unchanged and any other Throwable is wrapped. Callers
        // therefore see only RalvorioException in a Failure.
        val cause = if (e is RalvorioException) {
            e
        } else {
            RalvorioException(cause = e)
        }
        Try.Failure(cause)
    }

    /**
     * Only the ACTIVE filter exists, so the when has a single branch. Adding an enum value forces
     * a new branch here.
     */
    override suspend fun listPayrouteSpecs(filter: PayrouteSpecFilter): Try<List<String>> = try {
        val query = when (filter) {
            PayrouteSpecFilter.ACTIVE -> ListPayrouteSpecsQuery(
                input = Optional.present(
                    PayrouterListPayrouteSpecsRequest(
                        filterStrategy = Optional.present(
                            PayrouterPayrouteSpecFilterStrategy.SPEC_FILTER_STRATEGY_ACTIVE
                        )
                    )
                )
            )
        }
        // Unlike the dashboard query, error and null-data handling here relies on
        // dataAssertNoErrors rather than manual checks.
        val response = apolloClient.query(query).execute()

        // dataAssertNoErrors throws when the response carries errors or no data.
        val data = response.dataAssertNoErrors

        // URNs keep the response order. A missing payrouter, listPayrouteSpecs or specs yields an
        // empty list, not a Failure.
        Try.Success(data.payrouter?.listPayrouteSpecs?.specs?.map { it.specUrn } ?: emptyList())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        val cause = if (e is RalvorioException) {
            e
        } else {
            RalvorioException(cause = e)
        }
        Try.Failure(cause)
    }

    /**
     * Each call generates a fresh random UUID as the request ID, so repeated calls are sent as
     * distinct requests.
     */
    override suspend fun batchSyncPayrouter(): Try<Unit> = try {
        val requestId = UUID.randomUUID().toString()
        val mutation = BatchSyncPayrouteSpecsMutation(
            input = PayrouterBatchSyncPayrouteSpecsRequest(
                requestId = requestId
            )
        )

        // dataAssertNoErrors throws for GraphQL-level errors in the response body;
        // the returned fields are not read.
        apolloClient.mutation(mutation).execute().dataAssertNoErrors

        // Success carries no data. Callers that need the synced specs must fetch them separately,
        // for example with listPayrouteSpecs.
        Try.Success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        val cause = if (e is RalvorioException) {
            e
        } else {
            RalvorioException(cause = e)
        }
        Try.Failure(cause)
    }

    /**
     * An empty list is rejected before any network call. It returns a Failure instead of throwing.
     */
    override suspend fun batchUpdateFlows(saveRequests: List<AllocationSaveRequest>): Try<Unit> {
        if (saveRequests.isEmpty()) {
            return Try.Failure(RalvorioException("Cannot batch update with empty requests"))
        }

        return try {
            // The first non-blank parentUrn becomes the batch parent and the fallback for each
            // request. error() throws IllegalStateException, which the catch below wraps into
            // RalvorioException.
            val parentUrn = saveRequests.firstNotNullOfOrNull { it.parentUrn.takeIf { value -> value.isNotBlank() } }
                ?: error("No parent URN found in requests")
            // When a request has a blank sourceUrn it gets the first non-blank sourceUrn in the
            // list. If none exists it gets the batch parent URN. For example, sources "" and "s2"
            // give the first request "s2".
            val fallbackSourceUrn = saveRequests.firstNotNullOfOrNull { it.sourceUrn.takeIf { value -> value.isNotBlank() } }
                ?: parentUrn
            // allowMissing is set to true for the whole batch when any request has no flowUrn.
            // Otherwise it stays absent.
            val hasMissingFlowUrn = saveRequests.any { it.flowUrn.isBlank() }
            // The list index becomes the flow priority, so the order of saveRequests decides
            // priority: 0 for the first, 1 for the second, and so on. Every request needs a
            // non-blank targetUrn or the whole batch fails.
            val flowUpdateRequests = saveRequests.mapIndexed { index, request ->
                val resolvedTargetUrn = request.targetUrn
                    .takeIf { it.isNotBlank() }
                    ?: throw IllegalArgumentException("Missing targetUrn for account ${request.accountId}")
                val resolvedFlowUrn = request.flowUrn.takeIf { it.isNotBlank() }
                // A request with a flowUrn must carry its own non-blank sourceUrn and parentUrn,
                // or the batch throws. Only requests without a flowUrn fall back to the batch-wide
                // source and parent values.
                if (resolvedFlowUrn != null) {
                    val resolvedSourceUrn = request.sourceUrn
                        .takeIf { it.isNotBlank() }
                        ?: throw IllegalArgumentException("Missing sourceUrn for account ${request.accountId}")
                    val resolvedParentUrn = request.parentUrn
                        .takeIf { it.isNotBlank() }
                        ?: throw IllegalArgumentException("Missing parentUrn for account ${request.accountId}")
                }

                // velocity stays Absent in the request when the save request has no velocity.
                val mappedVelocity = request.velocity?.let { toVelocityInput(it) }

                // The first matching case wins: bips beats the remainder flag, and the remainder
                // flag beats the cent amount. The amount is used only when neither bips nor
                // isRemainder is set.
                val allocationInput = when {
                    request.allocationBips != null -> PayrouterAllocationInput(
                        amountAllocation = Optional.Absent,
                        bipsAllocation = Optional.present(PayrouterBipsAllocationInput(bips = request.allocationBips.toUInt())),
                        remainderAllocation = Optional.Absent
                    )

                    request.isRemainder -> PayrouterAllocationInput(
                        amountAllocation = Optional.Absent,
                        bipsAllocation = Optional.Absent,
                        remainderAllocation = Optional.present(
                            PayrouterRemainderAllocationInput(
                                _placeholder = Optional.present(true)
                            )
                        )
                    )

                    else -> {
                        // Negative amounts are sent as zero. 1234 cents becomes 12 units and 34 *
                        // 10_000_000 = 340_000_000 nanos, and 5 cents becomes 0 units and
                        // 50_000_000 nanos.
                        val allocationCents = request.allocationAmountCents.coerceAtLeast(0L)
                        PayrouterAllocationInput(
                            amountAllocation = Optional.present(
                                PayrouterAmountAllocationInput(
                                    MoneyInput(
                                        currencyCode = "USD",
                                        units = allocationCents / 100,
                                        nanos = ((allocationCents % 100).toInt() * 10_000_000)
                                    )
                                )
                            ),
                            bipsAllocation = Optional.Absent,
                            remainderAllocation = Optional.Absent
                        )
                    }
                }

                // Attributes are sent only when early pay data is present. Both values are sent as
                // decimal strings under fixed keys.
                val attributes = request.earlyPayInstantFlowAttributes
                    ?.let { attrs ->
                        mapOf(
                            "AgreedToEarlyPayTermsDateUTC" to attrs.agreedToEarlyPayTermsDateUtcEpochSeconds.toString(),
                            "EarlyPayFeeAmountCents" to attrs.earlyPayFeeAmountCents.toString()
                        )
                    }

                // flowUrn is Absent for new flows. sourceUrn and parentUrn use the request's own
                // values when non-blank and the batch fallbacks otherwise.
                PayrouterFlowUpdateRequest(
                    flow = PayrouterPayrouteFlowInput(
                        flowUrn = if (resolvedFlowUrn != null) Optional.present(resolvedFlowUrn) else Optional.Absent,
                        sourceUrn = request.sourceUrn.takeIf { it.isNotBlank() }
                            ?: fallbackSourceUrn,
                        targetUrn = resolvedTargetUrn,
                        parentUrn = request.parentUrn.takeIf { it.isNotBlank() }
                            ?: parentUrn,
                        period = Optional.Absent,
                        allocation = allocationInput,
                        velocity = mappedVelocity?.let { Optional.present(it) } ?: Optional.Absent,
                        priority = index.toUInt(),
                        categoryUrn = Optional.Absent,
                        status = when (request.status) {
                            // DELETED asks for the flow to be deleted. A null status leaves the
                            // status field Absent.
                            FlowSaveStatus.DELETED -> Optional.present(PayrouterFlowStatus.FLOW_STATUS_DELETED)
                            null -> Optional.Absent
                        },
                        attributes = attributes?.let { Optional.present(it) } ?: Optional.Absent
                    ),
                    updateMask = Optional.Absent
                )
            }

            // A fresh request ID is generated for every call, including calls that repeat the same
            // save requests.
            val requestId = UUID.randomUUID().toString()

            // The batch-level parent is the first non-blank parentUrn in the list, the same value
            // used as each request's fallback.
            val mutation = BatchUpdatePayrouteFlowsMutation(
                `in` = PayrouterBatchUpdatePayrouteFlowsRequest(
                    parent = parentUrn,
                    requests = flowUpdateRequests,
                    updateMask = Optional.Absent,
                    requestId = requestId,
                    validateOnly = Optional.Absent,
                    allowMissing = if (hasMissingFlowUrn) Optional.present(true) else Optional.Absent
                )
            )

            // dataAssertNoErrors throws for GraphQL-level errors in the response body;
            // the returned fields are not read.
            val response = apolloClient.mutation(mutation).execute()
            // The response is read only so that dataAssertNoErrors throws on errors or missing
            // data. A throw here becomes a Failure below.
            response.dataAssertNoErrors

            Try.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val cause = if (e is RalvorioException) {
                e
            } else {
                RalvorioException(cause = e)
            }
            Try.Failure(cause)
        }
    }

    /**
     * Pages through every spec's flows in turn and collects them into one list. The result is
     * ordered by spec, then page, then position within the page. Each error or null page throws
     * through logAndThrow and ends the whole fetch.
     */
    private suspend fun fetchAllFlowAllocations(
        specUrns: List<String>
    ): List<FlowAllocationData> {
        val allAllocations = mutableListOf<FlowAllocationData>()

        for (specUrn in specUrns) {
            // The token resets for each spec, so the first request for every spec leaves pageToken
            // Absent.
            var pageToken: String? = null
            do {
                // A stable val is taken so that the null check and Optional.present see the same
                // token.
                val paginationToken = pageToken
                val input = ListPayrouteFlowsQuery(
                    input = PayrouterListPayrouteFlowsRequest(
                        parent = specUrn,
                        pageSize = Optional.present(100),
                        pageToken = if (paginationToken != null) Optional.present(paginationToken) else Optional.Absent
                    )
                )

                // The errors check below handles GraphQL-level errors in the response body.
                val response = apolloClient.query(input).execute()

                if (!response.errors.isNullOrEmpty()) {
                    // The default ", " separator is used here, unlike the "; " used for the
                    // dashboard query.
                    val errorMessages = response.errors?.joinToString { err -> err.message }
                    logAndThrow("listPayrouteFlows failed for specUrn=$specUrn, pageToken=$paginationToken: $errorMessages")
                }

                // A null listPayrouteFlows is treated as a failure even when no GraphQL errors
                // were reported.
                val flowsPage = response.data?.payrouter?.listPayrouteFlows ?: logAndThrow(
                    "listPayrouteFlows returned null for specUrn=$specUrn, pageToken=$paginationToken"
                )

                flowsPage.flows.forEach { flow ->
                    val allocation = flow.allocation
                    // The cents conversion matches the one used for expected pay. The value is
                    // null when the allocation is not an amount allocation.
                    val amountCents = allocation.onPayrouterAllocationAmount?.amount?.let { money ->
                        money.units * 100L + money.nanos / 10_000_000L
                    }
                    val bips = allocation.onPayrouterAllocationBips?.bips?.toInt()
                    // isRemainder is true only when the remainder fragment is present and its flag
                    // is explicitly true.
                    val isRemainder = allocation.onPayrouterAllocationRemainder?.remainder == true
                    // The fragments are checked in the order instant, standard, unspecified. A
                    // flow with a velocity of any other type gets a null velocity, the same as a
                    // flow with no velocity.
                    val velocity = flow.velocity?.let { parsedVelocity ->
                        when {
                            parsedVelocity.onPayrouterVelocityInstant != null -> EarlyPayVelocity.INSTANT
                            parsedVelocity.onPayrouterVelocityStandard != null -> EarlyPayVelocity.STANDARD
                            parsedVelocity.onPayrouterVelocityUnspecified != null -> EarlyPayVelocity.UNSPECIFIED
                            else -> null
                        }
                    }

                    // specUrn holds the spec URN being listed. The flow's own source and parent go
                    // to sourceUrn and parentUrn.
                    allAllocations += FlowAllocationData(
                        targetUrn = flow.targetUrn,
                        allocationAmountCents = amountCents,
                        bips = bips,
                        isRemainder = isRemainder,
                        specUrn = specUrn,
                        velocity = velocity,
                        priority = flow.priority.toInt(),
                        flowUrn = flow.flowUrn,
                        sourceUrn = flow.sourceUrn,
                        parentUrn = flow.parentUrn
                    )
                }

                // A blank next token ends paging just like a null one, so an empty string never
                // gets sent as a page token.
                pageToken = flowsPage.nextPageToken?.takeIf { it.isNotBlank() }
            } while (pageToken != null)
        }

        // The result is empty when specUrns is empty or every page has no flows.
        return allAllocations
    }

    private companion object {
        val INDEX_START = 0

        /**
         * Each EarlyPayVelocity maps to an input with only its matching flag set to true. The when
         * covers every enum value, so a new value will not compile until it is mapped.
         */
        fun toVelocityInput(velocity: EarlyPayVelocity): PayrouterVelocityInput = when (velocity) {
            EarlyPayVelocity.INSTANT -> PayrouterVelocityInput(instant = Optional.present(true))
            EarlyPayVelocity.STANDARD -> PayrouterVelocityInput(standard = Optional.present(true))
            EarlyPayVelocity.UNSPECIFIED -> PayrouterVelocityInput(unspecified = Optional.present(true))
        }
    }

    /**
     * The Nothing return type lets call sites use this in elvis expressions and relies on it for
     * smart casts after null checks. The thrown RalvorioException is passed unchanged through the
     * public methods' catch blocks.
     */
    private fun logAndThrow(message: String): Nothing {
        logger.error("[UPRDashboardDataSource] $message")
        throw RalvorioException(message)
    }
}
