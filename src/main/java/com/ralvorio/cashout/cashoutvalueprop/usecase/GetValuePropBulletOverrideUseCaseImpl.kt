/*
 * Chooses one of three fixed bullet messages, or null, from four reads started concurrently in one
 * coroutine scope: home state, employer records, bank connections and the user's bank model. A
 * failed home, employer or connection read yields null, while a failed bank-model read only counts
 * as no linked bank. The results become boolean flags that an ordered when block tests.
 */
package com.ralvorio.cashout.cashoutvalueprop.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserBankModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetValuePropBulletOverrideUseCaseImpl(
    private val homeRepository: HomeRepository,
    private val ralvoRioPayrollRepository: RalvoRioPayrollRepository,
    private val bankLoginRepository: BankOrchestrationExternalRepository
) : GetValuePropBulletOverrideUseCase {
    /**
     * An early return still waits for the remaining async reads, because coroutineScope completes
     * only after all its children finish.
     */
    override suspend fun invoke(): String? = coroutineScope {
        val homeResultDeferred = async { homeRepository.getHomeStateModel() }
        val employerInfoResultDeferred = async { ralvoRioPayrollRepository.fetchEmployerInfo() }
        val bankLoginsResultDeferred = async { bankLoginRepository.getBankConnections() }
        val userBankResultDeferred = async { homeRepository.getUserBankModel() }

        val homeResult = when (val result = homeResultDeferred.await()) {
            is Result.Success -> result.data
            is Result.Failure -> return@coroutineScope null
        }

        val employerInfoResult = when (val result = employerInfoResultDeferred.await()) {
            is Result.Success -> result.data
            is Result.Failure -> return@coroutineScope null
        }

        val bankLoginsResult = when (val result = bankLoginsResultDeferred.await()) {
            is Result.Success -> result.data
            is Result.Failure -> return@coroutineScope null
        }

        // Only a Healthy connection counts, so an empty list gives false.
        val hasBankLoginAdded = bankLoginsResult.any {
            it.status == BankOrchestrationBankConnectionStatus.Healthy
        }

        val hasEmployerEligibleToDDWithout = employerInfoResult
            .eligibleEmploymentRecords
            .any { it.existingDirectDepositSetups.isEmpty() }

        // With the flag above, at least one is true whenever any eligible record exists, with or
        // without existing setups.
        val hasEmployerEligibleToDDWith = employerInfoResult
            .eligibleEmploymentRecords
            .any { it.existingDirectDepositSetups.isNotEmpty() }

        // The home state carries no linked bank; the user's bank model does, and a failed read of it
        // counts as no linked bank.
        val linkedBank = (userBankResultDeferred.await() as? Result.Success)?.data
        // A bank model whose last-four string is blank counts as no linked bank.
        val hasNoLinkedBankAccount = linkedBank == null || linkedBank.bankAccountLastFour.isBlank()

        val hasNoEmployer = homeResult
            .profile
            .employerName == null

        return@coroutineScope when {
            // Example: no healthy connection, one eligible record, null employer name and last
            // four "1234" give this message. This branch and the next differ only by the negated
            // last clause.
            hasBankLoginAdded.not() && (hasEmployerEligibleToDDWithout || hasEmployerEligibleToDDWith) && (hasNoEmployer.not() || hasNoLinkedBankAccount.not()) -> {
                "We just need your bank info"
            }

            hasBankLoginAdded.not() && (hasEmployerEligibleToDDWithout || hasEmployerEligibleToDDWith) && hasNoEmployer && hasNoLinkedBankAccount -> {
                "We just need your bank info and some job info"
            }

            // A healthy connection with an employer name or linked bank present falls through to
            // null.
            hasBankLoginAdded && hasNoEmployer && hasNoLinkedBankAccount -> {
                "We just need some job info"
            }

            else -> null
        }
    }
}
