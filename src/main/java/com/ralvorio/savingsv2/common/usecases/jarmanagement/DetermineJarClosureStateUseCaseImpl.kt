/*
 * Loads a jar by id and classifies it for closure by whether its pending balance and balance are
 * zero. Repository errors and unknown result types become Error states. The user's account info is
 * fetched only when both amounts are non-zero, since that state carries it.
 */
package com.ralvorio.savingsv2.common.usecases.jarmanagement

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase
import com.ralvorio.savingsv2.common.usecases.user.getAccountInfo

internal class DetermineJarClosureStateUseCaseImpl(
    private val savingsJarRepo: SavingsJarRepo,
    private val getUserAccountInfoUseCase: GetUserAccountInfoUseCase
) : DetermineJarClosureStateUseCase {
    override suspend fun execute(jarId: String): JarClosureState {
        val result = savingsJarRepo.getSavingsJar(jarId)
        return if (result is SavingsJarRepoResult.GetSavingsJarResult) {
            val jar = result.jar
            when {
                // Entered when at least one amount is zero. For example, pending 0 and balance 500
                // cents selects NoPendingTransactionsWithBalance, and both zero falls to the else
                // branch.
                jar.pendingBalance == Money.Cents.ZERO || jar.balance == Money.Cents.ZERO -> {
                    when {
                        jar.pendingBalance != Money.Cents.ZERO && jar.balance == Money.Cents.ZERO -> JarClosureState.PendingTransactionsNoBalance(jar)
                        jar.pendingBalance == Money.Cents.ZERO && jar.balance != Money.Cents.ZERO -> JarClosureState.NoPendingTransactionsWithBalance(jar)
                        else -> JarClosureState.NoPendingTransactionsNoBalance(jar)
                    }
                }

                else -> getAccountInfo(jar)
            }
        } else if (result is SavingsJarRepoResult.Error) {
            JarClosureState.Error(result.error)
        } else {
            JarClosureState.Error(Exception("Unexpected result type"))
        }
    }

    /**
     * Calls the imported getAccountInfo extension on the use case. A null result becomes an Error,
     * because this state needs account info.
     */
    suspend fun getAccountInfo(jar: Jar): JarClosureState =
        getUserAccountInfoUseCase.getAccountInfo()?.let {
            JarClosureState.PendingTransactionsWithBalance(jar, it)
        } ?: JarClosureState.Error(RalvorioException(message = "No linked bank account"))
}
