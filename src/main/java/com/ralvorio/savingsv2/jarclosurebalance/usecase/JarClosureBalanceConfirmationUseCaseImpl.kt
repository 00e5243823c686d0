/*
 * Confirms a jar's closure through the repo, then forces a jar refresh, and reports any failure in
 * a Result.
 */
package com.ralvorio.savingsv2.jarclosurebalance.usecase

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult

class JarClosureBalanceConfirmationUseCaseImpl(
        private val savingsJarRepo: SavingsJarRepo
) : JarClosureBalanceConfirmationUseCase {
    /**
     * runCatching turns a thrown repo error, the unexpected-result error or a refresh exception
     * into Result.failure.
     */
    override suspend fun execute(jarId: String): Result<Unit> = runCatching {
        when(val result = savingsJarRepo.confirmJarClosure(jarId = jarId)){
            SavingsJarRepoResult.ConfirmJarClosureResultOk -> {
                // The refresh runs only after the repo reports the closure as confirmed.
                savingsJarRepo.refreshJars(forceRefresh = true)
            }
            is SavingsJarRepoResult.Error -> throw result.error
            else -> error("wrong method called")
        }
    }
}
