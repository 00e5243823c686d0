/*
 * Builds the pay-router dashboard from raw router configuration. It merges flow allocations per
 * target account, resolves how much of the expected paycheck each matched bank account receives,
 * and derives fill progress from elapsed pay-cycle time. It then maps accounts to UI models with
 * icons, labels and early-pay status, and adds the card section. getUPRDashboard fetches the data
 * once and hands it to transformRawDataToDashboard, a single linear pipeline in which each stage
 * reads maps or lists built by earlier ones. Several of these lists are matched purely by index,
 * so their order must stay aligned.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.domain.UPRDashboardCalculator
import com.ralvorio.kmp.unifiedpayrouter.domain.UPRDashboardCalculator.FlowTarget
import com.ralvorio.kmp.unifiedpayrouter.domain.UPRDashboardCalculator.RequestedAllocation
import com.ralvorio.kmp.unifiedpayrouter.domain.UPRDashboardCalculator.ResolvedAllocation
import com.ralvorio.kmp.unifiedpayrouter.model.BankAccountType
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountModel
import com.ralvorio.kmp.unifiedpayrouter.model.FlowAllocationData
import com.ralvorio.kmp.unifiedpayrouter.model.LinkedBankAccountData
import com.ralvorio.kmp.unifiedpayrouter.model.PayrouteSpecData
import com.ralvorio.kmp.unifiedpayrouter.model.UPRDashboardDataResult
import com.ralvorio.kmp.unifiedpayrouter.model.UPRDashboardRawData
import com.ralvorio.kmp.unifiedpayrouter.repo.BankIconRepository
import com.ralvorio.kmp.unifiedpayrouter.repo.CardConfigRepository
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Collaborators: the router repo supplies raw data, the icon repo maps institution ids to icon
 * URLs, the card-state use case decides the card section state, and the card config repository
 * supplies two values for the card-state parameters.
 */
class GetUPRDashboardUseCaseImpl(
    private val unifiedPayRouterRepo: UnifiedPayRouterRepo,
    private val bankIconRepository: BankIconRepository,
    private val getRalvoRioCardStateUseCase: GetRalvoRioCardStateUseCase,
    private val cardConfigRepository: CardConfigRepository
) : GetUPRDashboardUseCase {

    /**
     * A repository Failure is returned unchanged; on Success the raw data goes through the
     * transform, which itself only builds Result.Success.
     */
    override suspend fun getUPRDashboard(
        stringProvider: UPRStringProvider
    ): Result<UPRDashboardDataResult> {
        val rawResult = unifiedPayRouterRepo.fetchRouterConfig()
        
        val rawData: UPRDashboardRawData
        // The when covers both Result cases, so rawData is definitely assigned before use or the
        // function has already returned.
        when (rawResult) {
            is Result.Success -> rawData = rawResult.data
            is Result.Failure -> return rawResult
        }

        return transformRawDataToDashboard(rawData, stringProvider)
    }

    /**
     * Internal, so module code can run the whole transform on prepared raw data without a
     * repository fetch.
     */
    internal suspend fun transformRawDataToDashboard(
        rawData: UPRDashboardRawData,
        stringProvider: UPRStringProvider
    ): Result<UPRDashboardDataResult> {
        // Merging below depends on this order: when two flows share a target, the later one's
        // non-null velocity wins. sortedBy is stable, so flows with equal priority keep their
        // input order.
        val sortedFlows: List<FlowAllocationData> = rawData.flowAllocations.sortedBy { 
            it.priority
        }

        val specs: List<PayrouteSpecData> = rawData.payrouteSpecs

        // With duplicate specUrn values, associate keeps the last spec's amount; a missing or null
        // amount both read back as null.
        val specAmountByUrn: Map<String, Long?> = specs.associate { spec: PayrouteSpecData -> 
            spec.specUrn to spec.expectedPayCents
        }

        // Keyed by targetUrn; a LinkedHashMap, so key order follows each target's first flow in
        // priority order, which the account matching below iterates.
        val flowTargetMap = mutableMapOf<String, FlowTarget>()
        var totalBips = 0L
        var hasBipsAllocation = false

        for (flow in sortedFlows) {
            val existing: FlowTarget? = flowTargetMap[flow.targetUrn]
            val specAmount: Long? = specAmountByUrn[flow.specUrn]
            
            var flowAmountForBank: Long? = flow.allocationAmountCents
            // A percentage flow is used only when no explicit amount is given. Example: spec
            // 200000 cents at 2500 bips gives 200000 * 2500 / 10000 = 50000. The integer division
            // truncates, so 10001 at 3333 bips gives 3333. Without a spec amount, the bips still
            // count toward totalBips.
            if (flowAmountForBank == null && flow.bips != null) {
                totalBips += flow.bips.toLong()
                if (specAmount != null) {
                    flowAmountForBank = (specAmount * flow.bips.toLong()) / 10000L
                }
                hasBipsAllocation = true
            }

            // Bips of flows sharing a target are added together when both are present; otherwise
            // whichever side is non-null is kept.
            val combinedBips: Int? = if (flow.bips != null && existing?.bips != null) {
                flow.bips + existing.bips
            } else {
                flow.bips ?: existing?.bips
            }

            // A flow without a resolvable amount leaves the accumulated amount unchanged;
            // otherwise the amounts are summed.
            val combinedAmount: Long? = if (flowAmountForBank == null) {
                existing?.allocationAmountCents
            } else if (existing?.allocationAmountCents != null) {
                flowAmountForBank + existing.allocationAmountCents
            } else {
                flowAmountForBank
            }
            
            // Both flags are sticky across merged flows: one remainder flow marks the whole target
            // as remainder, and any flow carrying bips marks it as a bips allocation, even when
            // that flow also had an explicit amount.
            val combinedIsRemainder: Boolean = (existing?.isRemainder ?: false) || flow.isRemainder
            val combinedIsBipsAllocation: Boolean = (existing?.isBipsAllocation ?: false) || flow.bips != null
            val existingVelocity: EarlyPayVelocity? = existing?.velocity
            val flowVelocity: EarlyPayVelocity? = flow.velocity
            // INSTANT from any merged flow wins. Otherwise the current flow's velocity replaces
            // the earlier one unless it is null.
            val combinedVelocity: EarlyPayVelocity? = if (existingVelocity == EarlyPayVelocity.INSTANT || flowVelocity == EarlyPayVelocity.INSTANT) {
                EarlyPayVelocity.INSTANT
            } else {
                flowVelocity ?: existingVelocity
            }

            flowTargetMap[flow.targetUrn] = FlowTarget(
                allocationAmountCents = combinedAmount,
                bips = combinedBips,
                isRemainder = combinedIsRemainder,
                isBipsAllocation = combinedIsBipsAllocation,
                velocity = combinedVelocity
            )
        }

        // Percentage flows must add up to exactly 10000 bips; otherwise every target is dropped
        // and no account gets an allocation. Example: 6000 + 3000 = 9000 gives an empty map. Only
        // bips from flows without an explicit amount are counted.
        val flowTargets: Map<String, FlowTarget> = if (hasBipsAllocation && totalBips > 0L && totalBips != 10000L) {
            emptyMap()
        } else {
            flowTargetMap
        }

        // Specs with a null expected amount count as zero. The payday comes only from the first
        // spec.
        val totalSpecAmount: Long = specs.sumOf { it.expectedPayCents ?: 0L }
        val payday: String? = specs.firstOrNull()?.payrouteInfoEndTime

        // The label uses the UTC calendar day of the payday instant. A parse or format exception
        // falls back to a fixed generic text, while a missing payday uses the provider's label.
        val paycheckLabel: String = if (payday != null) {
            try {
                val instant = Instant.parse(payday)
                val dateTime = instant.toLocalDateTime(TimeZone.UTC)
                val month = PaydayFormatter.formatMonth(dateTime.month)
                "Estimated $month ${dateTime.dayOfMonth} paycheck amount"
            } catch (e: Exception) {
                "Estimated paycheck amount"
            }
        } else {
            stringProvider.unknownPaycheckLabel()
        }

        val earlyPayAmount: Long = rawData.pendingCashoutCents
        // The cash already taken early is removed from what can be routed, floored at zero.
        // Example: 200000 - 50000 = 150000; a cashout of 250000 gives 0.
        val remainingRouteAmount: Long = (totalSpecAmount - earlyPayAmount).coerceAtLeast(0L)

        // Built from the unsorted allocations. groupBy never produces an empty group, so minOf and
        // the !! below cannot fail.
        val flowsByTarget: Map<String, List<FlowAllocationData>> = rawData.flowAllocations
            .groupBy<FlowAllocationData, String> { it.targetUrn }
        val targetPriorityMap: Map<String, Int> = flowsByTarget.mapValues { 
            (it.value as List<FlowAllocationData>).minOf { flow -> flow.priority }
        }
        
        // Keeps the lowest-priority flow for each target; on ties, minByOrNull keeps the first in
        // input order.
        val firstFlowPerTarget: Map<String, FlowAllocationData> = flowsByTarget
            .mapValues { 
                (it.value as List<FlowAllocationData>).minByOrNull { flow -> flow.priority }!! 
            }

        // Accounts follow their target's best flow priority, and unmatched ones go last. The
        // lookup uses the account urn only, so accounts matched later through upbaID also sort
        // last, keeping their input order.
        val sortedBankAccounts: List<LinkedBankAccountData> = rawData.linkedBankAccounts
            .sortedBy { targetPriorityMap[it.urn] ?: Int.MAX_VALUE }

        val allocationRequests = mutableListOf<Pair<FinancialAccountModel, RequestedAllocation>>()
        for (bankAccount in sortedBankAccounts) {
            // An exact urn match is preferred. Otherwise the first target key, in merge order,
            // that contains the account's upbaID is used.
            val specKey: String? = flowTargets.keys.firstOrNull { it == bankAccount.urn }
                ?: flowTargets.keys.firstOrNull { it.contains(bankAccount.upbaID) }
            
            // Accounts without a matching target, including every account when flowTargets was
            // emptied, get no allocation and disappear from the dashboard.
            if (specKey == null) continue
            
            val target = flowTargets[specKey] ?: continue
            // Uses the same fallback matching as specKey, so flow metadata comes from the
            // lowest-priority flow of the matched target.
            val flow = firstFlowPerTarget[specKey]
                ?: firstFlowPerTarget.entries.firstOrNull { it.key.contains(bankAccount.upbaID) }?.value
            
            // A null amount requests 0 here; remainder accounts with no amount are filled in after
            // the fixed allocations are known.
            val requestedAmount = target.allocationAmountCents ?: 0L
            // Only the single lowest-priority flow's bips are shown, not the combined bips of all
            // flows merged into this target.
            val originalBips = if (target.isBipsAllocation && flow != null) flow.bips else null
            
            // Allocation and original allocation both start at the merged requested amount; later
            // steps replace only the allocation, except when the remainder is filled in.
            val accountModel = FinancialAccountModel(
                id = bankAccount.upbaID,
                bankName = bankAccount.financialInstitutionName,
                accountType = bankAccount.bankAccountType,
                accountNumberLastFour = bankAccount.accountNumberLastFour,
                financialInstitutionId = bankAccount.financialInstitutionId,
                urn = bankAccount.urn,
                allocationAmountCents = target.allocationAmountCents,
                originalAllocationAmountCents = target.allocationAmountCents,
                allocationBips = originalBips,
                isRemainder = target.isRemainder,
                isBipsAllocation = target.isBipsAllocation,
                earlyPayVelocity = target.velocity,
                flowUrn = flow?.flowUrn,
                sourceUrn = flow?.sourceUrn,
                parentUrn = flow?.parentUrn
            )
            // Each account stays paired with its request, and later stages index
            // resolvedAllocations in this same order.
            allocationRequests.add(accountModel to RequestedAllocation(requestedAmount, target.isBipsAllocation))
        }

        // The remainder is what is left after all non-remainder amounts. Example: 150000 routable
        // minus fixed amounts of 100000 leaves 50000, floored at zero.
        val nonRemainderSum = allocationRequests
            .filter { !it.first.isRemainder }
            .sumOf { it.first.allocationAmountCents ?: 0L }
        val computedRemainder = (remainingRouteAmount - nonRemainderSum).coerceAtLeast(0L)

        val allocationRequestsWithUpdatedRemainder: List<Pair<FinancialAccountModel, RequestedAllocation>> = allocationRequests.map { pair: Pair<FinancialAccountModel, RequestedAllocation> ->
            val account: FinancialAccountModel = pair.first
            val request: RequestedAllocation = pair.second

            // Every remainder account without an explicit amount receives the same
            // computedRemainder; remainder accounts that already carry an amount keep it.
            if (account.isRemainder && account.allocationAmountCents == null) {
                account.copy(
                    allocationAmountCents = computedRemainder,
                    originalAllocationAmountCents = computedRemainder
                ) to RequestedAllocation(computedRemainder, request.isBipsAllocation)
            } else {
                account to request
            }
        }

        // Requests are only rebalanced when they ask for more than the route can cover
        val totalRequested: Long = allocationRequestsWithUpdatedRemainder.sumOf { it.second.requestedAmountCents }
        // Example: requests of 100000 + 80000 = 180000 exceed 150000, so the calculator decides.
        // When requests fit, each allocation is exactly its request, with both ResolvedAllocation
        // fields set to that amount.
        val resolvedAllocations: List<ResolvedAllocation> = if (totalRequested > remainingRouteAmount && allocationRequestsWithUpdatedRemainder.isNotEmpty()) {
            UPRDashboardCalculator.calculateResolvedAllocations(
                availableAmount = remainingRouteAmount,
                requests = allocationRequestsWithUpdatedRemainder.map { it.second },
            )
        } else {
            allocationRequestsWithUpdatedRemainder.map {
                ResolvedAllocation(it.second.requestedAmountCents, it.second.requestedAmountCents)
            }
        }

        // The clock is read once, so every account's progress uses the same instant.
        val currentTime: Instant = Clock.System.now()
        val startDateStr: String? = rawData.payCycleStartTime
        // Fraction of the pay cycle already elapsed, clamped to 0..1. Example: a 10-day cycle with
        // 4 days gone gives 0.4. A missing date, an unparseable date or a non-positive cycle
        // length all give 0.
        val timeProgressPercent = if (startDateStr != null && payday != null) {
            try {
                val startInstant = Instant.parse(startDateStr)
                val endInstant = Instant.parse(payday)
                val totalDuration = (endInstant - startInstant).inWholeNanoseconds
                val elapsedDuration = (currentTime - startInstant).inWholeNanoseconds
                if (totalDuration <= 0L) 0f 
                else (elapsedDuration.toFloat() / totalDuration.toFloat()).coerceIn(0f, 1f)
            } catch (e: Throwable) {
                0f
            }
        } else {
            0f
        }

        // Example: 200000 * 0.4 = 80000, minus a 50000 cashout, gives a target of 30000, clamped
        // to 0..remainingRouteAmount. The product is computed as a Float, so very large cent
        // amounts lose precision before toLong.
        val totalFillTarget: Long = ((totalSpecAmount * timeProgressPercent) - earlyPayAmount)
            .toLong().coerceIn(minimumValue = 0L, maximumValue = remainingRouteAmount)
        var runningDistributed = 0L

        // Fill is handed out in account order: each non-bips account gets what the target still
        // has beyond the allocations before it, up to its own allocation. Example: with a target
        // of 30000, an account of 20000 fills to 1.0 and the next account of 40000 gets 10000,
        // which is 0.25.
        val accountModels: List<FinancialAccountModel> = allocationRequestsWithUpdatedRemainder.mapIndexed { index: Int, pair: Pair<FinancialAccountModel, RequestedAllocation> ->
            val account: FinancialAccountModel = pair.first
            val allocated: Long = resolvedAllocations[index].allocatedAmountCents

            // Bips accounts simply show the elapsed-time fraction.
            val fillPercentage: Float = if (account.isBipsAllocation) {
                timeProgressPercent
            } else {
                val distributed: Long = (totalFillTarget - runningDistributed)
                    .coerceIn(minimumValue = 0L, maximumValue = allocated)
                if (allocated > 0) {
                    (distributed.toFloat() / allocated.toFloat()).coerceIn(0f, 1f)
                } else {
                    0f
                }
            }
            // The running total also advances past bips accounts, so they use up target for later
            // fixed accounts.
            runningDistributed += allocated
            // The original amount stays at the request, so the two values differ wherever
            // rebalancing changed the allocation.
            account.copy(
                allocationAmountCents = allocated,
                originalAllocationAmountCents = account.originalAllocationAmountCents,
                fillPercentage = fillPercentage
            )
        }

        // Keyed by financial institution id; an account with no id or no entry gets a null icon
        // URL.
        val bankIcons: Map<String, String?> = bankIconRepository.fetchBankIcon()

        val accounts = accountModels.mapIndexed { index, model ->
            val iconUrl = model.financialInstitutionId?.let { bankIcons[it] }
            // First pass only; the flag is recomputed below, once the card state is known.
            val showRemainderUi = !model.isBipsAllocation && model.isRemainder == true
            // Type strings outside the three known values map to null.
            val type = when (model.accountType) {
                "BANK_ACCOUNT_TYPE_SAVINGS" -> BankAccountType.BANK_ACCOUNT_TYPE_SAVINGS
                "BANK_ACCOUNT_TYPE_CHECKING" -> BankAccountType.BANK_ACCOUNT_TYPE_CHECKING
                "BANK_ACCOUNT_TYPE_UNSPECIFIED" -> BankAccountType.BANK_ACCOUNT_TYPE_UNSPECIFIED
                else -> null
            }
            val isChecking = type == BankAccountType.BANK_ACCOUNT_TYPE_CHECKING
            val isInstant = model.earlyPayVelocity == com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity.INSTANT
            val isMockAccount = model.id.startsWith("mock-")
            
            // Order of precedence: an explicit velocity decides first; without one, mock accounts
            // use their position (index 0 is the first account in priority order, even with a zero
            // allocation), checking accounts are INACTIVE and all others are NONE.
            val earlyPayStatus = when (model.earlyPayVelocity) {
                com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity.INSTANT -> com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus.ACTIVE
                com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity.STANDARD -> com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus.INACTIVE
                else -> {
                    if (isMockAccount) {
                        // Mock accounts: the first is ACTIVE, the others are INACTIVE
                        if (index == 0) com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus.ACTIVE
                        else com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus.INACTIVE
                    } else if (isChecking) {
                        com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus.INACTIVE
                    } else {
                        com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus.NONE
                    }
                }
            }

            // UNSPECIFIED and a null type both use the checking label. An unknown type is
            // title-cased from its raw string, for example BANK_ACCOUNT_TYPE_MONEY_MARKET becomes
            // Money_market.
            val accountTypeLabel = when (type) {
                BankAccountType.BANK_ACCOUNT_TYPE_SAVINGS -> stringProvider.savingsLabel()
                BankAccountType.BANK_ACCOUNT_TYPE_CHECKING -> stringProvider.checkingLabel()
                BankAccountType.BANK_ACCOUNT_TYPE_UNSPECIFIED -> stringProvider.checkingLabel()
                else -> model.accountType?.removePrefix("BANK_ACCOUNT_TYPE_")?.lowercase()?.replaceFirstChar { it.uppercaseChar() } ?: stringProvider.checkingLabel()
            }

            // The lightning bolt is shown for checking accounts and lit only for INSTANT velocity;
            // a missing fill percentage shows as 0.
            com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel(
                id = model.id,
                bankName = model.bankName,
                accountNumberLastFour = model.accountNumberLastFour,
                formattedAccountType = accountTypeLabel,
                bankIconUrl = iconUrl,
                allocationAmountCents = model.allocationAmountCents,
                originalAllocationAmountCents = model.originalAllocationAmountCents,
                isRemainder = model.isRemainder,
                allocationBips = model.allocationBips,
                shouldShowRemainder = showRemainderUi,
                fillPercentage = model.fillPercentage ?: 0f,
                showLightningBoltIcon = isChecking,
                isLightningBoltActive = isInstant,
                flowUrn = model.flowUrn,
                sourceUrn = model.sourceUrn,
                parentUrn = model.parentUrn,
                urn = model.urn,
                earlyPayStatus = earlyPayStatus,
                isBipsAllocation = model.isBipsAllocation
            )
        }

        // Sums resolved allocations over all matched accounts, including those at zero, and feeds
        // both the card state and the result total.
        val totalDistributed: Long = accounts.sumOf { it.allocationAmountCents ?: 0L }
        
        val hasEarlyPayment: Boolean = earlyPayAmount > 0

        val cardInfo = rawData.cardAccountInfo
        val productInfo = rawData.ralvoRioCardProductInfo

        // Exact, case-sensitive match on the enrollment status text.
        val isEnrolledForRalvoRio = productInfo?.enrollmentStatus == "Enrolled"

        // Missing card account info counts as inactive and not requiring activation.
        val ralvoRioCardState = getRalvoRioCardStateUseCase.getRalvoRioCardState(
            com.ralvorio.kmp.unifiedpayrouter.domain.RalvoRioCardStateParams(
                isCardAccountActive = cardInfo?.isAccountActive ?: false,
                cardAccountStatus = cardInfo?.accountStatus,
                requiresActivation = cardInfo?.requiresActivation ?: false,
                estimatedPaycheckCents = totalSpecAmount,
                cashedOutCents = earlyPayAmount,
                totalAllocationCents = totalDistributed,
                isProductEnrolled = isEnrolledForRalvoRio,
                cardAccountCreationTimestamp = cardConfigRepository.getExpiryDate(),
                cardActivationThresholdHours = cardConfigRepository.getMaxAttempts()
            )
        )

        val enrollmentStatus: String? = productInfo?.enrollmentStatus
        // Always false, so isToggleDisabled is false in every card state below.
        val shouldShowAddLinkButton = false

        // Manual state synchronization
        val finalAccounts = accounts.map { account ->
            val originalModel = accountModels.find { it.id == account.accountId }
            // The remainder UI is hidden while the card is Enrolled. If no model matches the id,
            // the first-pass flag is kept; with duplicate ids, find uses the first model.
            val showRemainder = if (originalModel != null) {
                !originalModel.isBipsAllocation && originalModel.isRemainder == true && ralvoRioCardState !is com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState.Enrolled
            } else {
                account.shouldShowRemainder
            }
            account.copy(shouldShowRemainder = showRemainder)
        }

        // Since && binds tighter than ||, showToggle is always true for NotEnrolled. Otherwise
        // it is true only for a non-null status other than Started, Enrolled or Ineligible.
        val ralvoRioCardData = com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardData(
            state = ralvoRioCardState,
            uiProperties = when (ralvoRioCardState) {
                is com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState.NotEnrolled -> com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardUiProperties.Empty(
                    isCardClickable = true,
                    isToggleDisabled = shouldShowAddLinkButton,
                    showToggle = enrollmentStatus != null && enrollmentStatus != "Started" && enrollmentStatus != "Enrolled" && enrollmentStatus != "Ineligible" || ralvoRioCardState is com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState.NotEnrolled
                )
                is com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState.Processing -> com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardUiProperties.WithStatusLabel(
                    statusLabel = stringProvider.processingLabel(),
                    isCardClickable = false,
                    isToggleDisabled = shouldShowAddLinkButton,
                    showLabelBelowTitle = true,
                    showToggle = enrollmentStatus != null && enrollmentStatus != "Started" && enrollmentStatus != "Enrolled" && enrollmentStatus != "Ineligible" || ralvoRioCardState is com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState.NotEnrolled
                )
                is com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState.ActivateNow -> com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardUiProperties.Empty(
                    isCardClickable = true,
                    isToggleDisabled = shouldShowAddLinkButton,
                    showToggle = enrollmentStatus != null && enrollmentStatus != "Started" && enrollmentStatus != "Enrolled" && enrollmentStatus != "Ineligible" || ralvoRioCardState is com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState.NotEnrolled
                )
                is com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState.Enrolled -> com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardUiProperties.WithAmount(
                    isCardClickable = true,
                    isToggleDisabled = shouldShowAddLinkButton,
                    showToggle = enrollmentStatus != null && enrollmentStatus != "Started" && enrollmentStatus != "Enrolled" && enrollmentStatus != "Ineligible" || ralvoRioCardState is com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState.NotEnrolled
                )
            }
        )

        // Card money counts toward the section total only when the user is cash-out enrolled and
        // the card state is Enrolled.
        val ralvoRioCardAllocatedCents = if (rawData.isCashOutEnrolled) {
            when (ralvoRioCardState) {
                is com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState.Enrolled -> ralvoRioCardState.amountCents
                else -> 0L
            }
        } else {
            0L
        }

        // Example: a 50000 cashout plus an Enrolled card amount of 20000 gives a section total of
        // 70000.
        val finalTotalEarlyCashoutCents = earlyPayAmount + ralvoRioCardAllocatedCents

        // Keep only accounts with a positive allocation
        val filteredAccounts = finalAccounts.filter { (it.allocationAmountCents ?: 0L) > 0L }

        // Checks only accounts that matched a target, so bips flows without a matched bank account
        // do not switch on percentage mode.
        val isPercentageMode: Boolean = accountModels.any { it.isBipsAllocation }
        // Counts accounts before the positive-allocation filter, so a single account with a zero
        // allocation still qualifies.
        val shouldShowAddCardButton: Boolean = finalAccounts.size == 1 && ralvoRioCardState !is com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState.Enrolled

        // financialAccounts holds only positive allocations, while allFinancialAccounts keeps
        // every matched account in priority order.
        return Result.Success(
            data = UPRDashboardDataResult(
                financialAccounts = filteredAccounts,
                allFinancialAccounts = finalAccounts,
                isPercentageMode = isPercentageMode,
                totalAllocationCents = totalDistributed,
                estimatedPaycheckCents = totalSpecAmount,
                payday = payday,
                formattedPaydayLabel = paycheckLabel,
                cashedOutCents = earlyPayAmount,
                shouldShowCashedOutCard = hasEarlyPayment,
                shouldShowAddBankIcon = shouldShowAddCardButton,
                ralvorioCardData = ralvoRioCardData,
                ralvorioSectionTotalCents = finalTotalEarlyCashoutCents,
                showRalvorioCard = rawData.isCashOutEnrolled
            )
        )
    }
}
