/*
 * Builds the UI state for the jar-closure balance disclosure by fetching the jar and the user's
 * account info at the same time. Each fetch is wrapped in a Result, so a failure becomes a value
 * instead of an exception. When both succeed, the jar name, bank name, account number, combined
 * balance and configured disclaimer are put into a Loaded state. Any failure gives an Error state.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure.usecase

import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase
import com.ralvorio.savingsv2.common.usecases.user.getAccountInfo
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureConfigVars
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureUiState
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose.JarClosureBalanceDisclosureModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class JarClosureBalanceDisclosureUiStateUseCaseImpl(
    private val savingsJarRepo: SavingsJarRepo,
    private val getUserAccountInfoUseCase: GetUserAccountInfoUseCase,
    private val configVars: JarClosureBalanceDisclosureConfigVars,
) : JarClosureBalanceDisclosureUiStateUseCase {

    private suspend fun getAccountInfo(): Result<AccountInfo> {
        // If the account info is null, the !! throws, and runCatching turns that into a failed
        // Result.
        return runCatching { getUserAccountInfoUseCase.getAccountInfo()!! }
    }

    private suspend fun getJar(jarId: String): Result<Jar> =
        runCatching {
            // The expected result type yields the jar. A repo Error rethrows its error, and any
            // other type becomes an IllegalStateException, so both end up as a failed Result.
            when (val jarResult = savingsJarRepo.getSavingsJar(jarId)) {
                is SavingsJarRepoResult.GetSavingsJarResult -> jarResult.jar
                is SavingsJarRepoResult.Error -> throw jarResult.error
                else -> throw IllegalStateException("Unexpected result for getJar")
            }
        }

    override suspend fun execute(jarId: String): JarClosureBalanceDisclosureUiState {
        return coroutineScope {
            // Both fetches run in parallel. Their failures are caught as Results, so one failing
            // does not cancel the other.
            val deferredJar = async { getJar(jarId) }
            val deferredAccountInfo = async { getAccountInfo() }

            val jar = deferredJar.await()
            val accountInfo = deferredAccountInfo.await()

            if (accountInfo.isSuccess && jar.isSuccess) {
                // The amount shown is balance plus pending balance, e.g. values 1000 and 250 give
                // Money.Cents(1250).
                JarClosureBalanceDisclosureUiState.Loaded(
                    JarClosureBalanceDisclosureModel(
                        jar.getOrThrow().name,
                        accountInfo.getOrThrow().bankName,
                        accountInfo.getOrThrow().accountNumber,
                        Money.Cents(jar.getOrThrow().balance.value + jar.getOrThrow().pendingBalance.value),
                        configVars.legalDisclaimer,
                        configVars.legalDisclaimerLinkMap
                    )
                )
            } else {
                // The Error state has no cause, so it does not say which fetch failed.
                JarClosureBalanceDisclosureUiState.Error()
            }
        }
    }
}
