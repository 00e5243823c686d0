/*
 * Saves early pay velocity choices for a set of accounts in one batch flow update. If any account
 * is set to INSTANT, the primary bank connection is first moved to that account, and a failure
 * there stops the run before any flow is saved. Each account that has an entry in the velocity map
 * then becomes one AllocationSaveRequest, and INSTANT requests also carry the terms-agreed time
 * from the clock and the fee from config. Errors from either step become a Failure, which falls
 * back to provider strings when the error has no message.
 */
package com.ralvorio.unifiedpayrouter.dashboard

import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.core.Result
import com.ralvorio.kmp.unifiedpayrouter.common.Result as OrchestratorResult
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.BatchUpdateFlowsUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider
import com.ralvorio.kmp.unifiedpayrouter.model.AllocationSaveRequest
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayInstantFlowAttributes
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import java.time.Clock

class UpdateEarlyPayVelocityUseCaseImpl(
    private val ensurePrimaryConnectionForBankAccountUseCase: EnsurePrimaryConnectionForBankAccountUseCase,
    private val batchUpdateFlowsUseCase: BatchUpdateFlowsUseCase,
    private val earlyPayConfigVars: EarlyPayConfigVars,
    private val clock: Clock,
    private val stringProvider: UPRStringProvider,
) : UpdateEarlyPayVelocityUseCase {
    override suspend fun execute(
        accounts: List<FinancialAccountUiModel>,
        velocities: Map<String, EarlyPayVelocity>,
    ): UpdateEarlyPayVelocityResult {
        // Only the first INSTANT entry in the map's iteration order is used, so if several
        // accounts are INSTANT, only one of them is made primary.
        val instantBankAccountId = velocities.entries.firstOrNull { (_, velocity) ->
            velocity == EarlyPayVelocity.INSTANT
        }?.key
        if (instantBankAccountId != null) {
            when (val primaryConnectionResult = ensurePrimaryConnectionForBankAccountUseCase.ensurePrimaryConnection(instantBankAccountId)) {
                is Result.Failure -> return UpdateEarlyPayVelocityResult.Failure(
                    primaryConnectionResult.error.message ?: stringProvider.primaryConnectionErrorMessage(),
                )
                is Result.Success -> Unit
            }
        }

        // Accounts with no velocity entry are dropped, and map keys with no matching account
        // produce no request. With accounts A and B and velocities for B and C, only B is sent.
        val requests = accounts
            .filter { account -> velocities.containsKey(account.accountId) }
            .map { account ->
                val velocity = velocities.getValue(account.accountId)
                // A missing amount becomes 0 and missing urns become empty strings. Bips are sent
                // only for bips allocations, and isRemainder follows the account.
                AllocationSaveRequest(
                    accountId = account.accountId,
                    allocationAmountCents = account.allocationAmountCents ?: 0,
                    allocationBips = account.allocationBips.takeIf { account.isBipsAllocation },
                    isRemainder = account.isRemainder,
                    flowUrn = account.flowUrn.orEmpty(),
                    sourceUrn = account.sourceUrn.orEmpty(),
                    parentUrn = account.parentUrn.orEmpty(),
                    targetUrn = account.urn,
                    velocity = velocity,
                    earlyPayInstantFlowAttributes = if (velocity == EarlyPayVelocity.INSTANT) {
                        EarlyPayInstantFlowAttributes(
                            agreedToEarlyPayTermsDateUtcEpochSeconds = clock.instant().epochSecond,
                            earlyPayFeeAmountCents = earlyPayConfigVars.explainerEarlyPayFeeInCents,
                        )
                    } else {
                        null
                    },
                )
            }

        // An empty request list is still passed to updateFlows rather than being skipped.
        return when (val result = batchUpdateFlowsUseCase.updateFlows(requests)) {
            is OrchestratorResult.Success -> UpdateEarlyPayVelocityResult.Success
            is OrchestratorResult.Failure -> {
                UpdateEarlyPayVelocityResult.Failure(
                    result.error.message ?: stringProvider.updateFlowsErrorMessage(),
                )
            }
        }
    }
}
