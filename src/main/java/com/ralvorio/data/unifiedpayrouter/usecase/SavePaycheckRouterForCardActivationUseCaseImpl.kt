/*
 * Saves the discretionary paycheck amount chosen during card activation by one of two paths. A
 * zero amount for a not-enrolled user, with the unified pay router shown and UPR enrollment
 * confirmed, takes the batch path: it fetches the router config, builds a zero allocation for each
 * linked bank, and saves them together. Every other case goes to the paycheck router repository's
 * enrollment update. Errors from the UPR repo become RalvorioException failures inside a Try.
 */
package com.ralvorio.data.unifiedpayrouter.usecase

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.card.repos.card.PaycheckRouterRepository
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase
import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.CheckUPREnrollmentUseCase
import com.ralvorio.kmp.unifiedpayrouter.model.AllocationSaveRequest
import com.ralvorio.kmp.unifiedpayrouter.model.FlowSaveStatus
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo

class SavePaycheckRouterForCardActivationUseCaseImpl(
    private val paycheckRouterRepository: PaycheckRouterRepository,
    private val cardUpgradeConfigVars: CardUpgradeConfigVars,
    private val shouldShowUnifiedPayRouterUseCase: ShouldShowUnifiedPayRouterUseCase,
    private val checkUPREnrollmentUseCase: CheckUPREnrollmentUseCase,
    private val unifiedPayRouterRepo: UnifiedPayRouterRepo
) : SavePaycheckRouterForCardActivationUseCase {

    override suspend fun save(cents: Cents, enrollmentStatus: DomainEarlyPayEnrollmentStatus): Try<Unit> {
        // For a zero discretionary allocation with UPR enabled,
        // zero out the linked bank allocations through the UPR batch API
        if (shouldUseUprBatchUpdate(discretionaryCents = cents, status = enrollmentStatus)) {
            // The early return means the repository enrollment update never runs on the batch
            // path.
            return zeroOutLinkedBankAllocations()
        }

        // Otherwise update the enrollment through the paycheck router repository
        return paycheckRouterRepository.updateEnrollment(
            advanceLimit = cents,
            amountLimit = cardUpgradeConfigVars.agreementVersion2,
            isAdvanceEnabled = true,
            preferredDepositOption = enrollmentStatus
        )
    }

    /**
     * The cheap local comparisons run before the two suspend calls, so those calls are skipped for
     * any nonzero amount or other status.
     */
    private suspend fun shouldUseUprBatchUpdate(discretionaryCents: Cents, status: DomainEarlyPayEnrollmentStatus): Boolean {
        // Only a zero discretionary amount for a not-enrolled user qualifies
        if (discretionaryCents != Cents(0) || status != DomainEarlyPayEnrollmentStatus.NOTENROLLED) return false
        if (!shouldShowUnifiedPayRouterUseCase.execute()) return false

        // A failed enrollment check counts as false, so save falls back to the repository update
        // instead of failing.
        return when (val result = checkUPREnrollmentUseCase.execute()) {
            is Result.Success -> result.data
            is Result.Failure -> false
        }
    }

    /**
     * Sets every linked bank's allocation to zero through the UPR batch save.
     */
    private suspend fun zeroOutLinkedBankAllocations(): Try<Unit> {
        // If the config fetch fails, its error is returned and nothing is saved.
        val configData = when (val configResult = unifiedPayRouterRepo.fetchRouterConfig()) {
            is Result.Success -> configResult.data
            is Result.Failure -> return Try.Failure(configResult.error.toRalvorioException())
        }

        // Each key is a target URN whose flows are candidates for one linked bank.
        val flowsByWalletId = configData.flowAllocations.groupBy { flow -> flow.targetUrn }
        // An exact URN match wins. Otherwise a key matches when one of its segments, split on
        // those delimiters, equals the account's upbaID: key "a:b/123?x=1" splits into a, b, 123,
        // x, 1 and matches upbaID "123". Accounts with no match are dropped by mapNotNull.
        val linkedBankAllocations = configData.linkedBankAccounts.mapNotNull { account ->
            val matchingWalletKey = flowsByWalletId.keys.firstOrNull { it == account.urn }
                ?: flowsByWalletId.keys.firstOrNull { key ->
                    key.split(':', '/', '?', '&', '=', '#').contains(account.upbaID)
                }

            // Only the flow with the lowest priority value is used. Bips is zeroed only when the
            // flow has bips, and a remainder flow is marked DELETED rather than kept as a
            // remainder.
            matchingWalletKey?.let { key ->
                flowsByWalletId[key]?.minByOrNull { it.priority }?.let { flow ->
                    AllocationSaveRequest(
                        accountId = account.upbaID,
                        allocationAmountCents = 0L,
                        allocationBips = if (flow.bips != null) 0 else null,
                        isRemainder = false,
                        flowUrn = flow.flowUrn.orEmpty(),
                        sourceUrn = flow.sourceUrn.orEmpty(),
                        parentUrn = flow.parentUrn.orEmpty(),
                        targetUrn = key,
                        velocity = flow.velocity,
                        status = if (flow.isRemainder) FlowSaveStatus.DELETED else null
                    )
                }
            }
        }

        if (linkedBankAllocations.isEmpty()) {
            return Try.Failure(RalvorioException("No linked bank allocation flows found to update"))
        }
        // This makes the save all or nothing: with 3 linked accounts but only 2 built requests,
        // nothing is saved.
        if (linkedBankAllocations.size != configData.linkedBankAccounts.size) {
            return Try.Failure(RalvorioException("Unable to build linked bank allocation updates for all linked banks"))
        }

        // A save failure is mapped the same way as a fetch failure, and success yields Unit.
        return when (val updateResult = unifiedPayRouterRepo.saveRoutes(linkedBankAllocations)) {
            is Result.Success -> Try.Success(Unit)
            is Result.Failure -> Try.Failure(updateResult.error.toRalvorioException())
        }
    }
}

// Reuses an RalvorioException as is, otherwise wraps the throwable with its message
private fun Throwable.toRalvorioException(): RalvorioException =
    this as? RalvorioException ?: RalvorioException(message, this)
