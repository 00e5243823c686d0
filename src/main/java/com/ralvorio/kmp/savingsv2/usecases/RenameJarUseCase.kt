/*
 * Renames a jar through the repository and reduces the reply to success or error. Only a
 * RenameJarResult counts as success; any other result becomes Error.
 */
package com.ralvorio.kmp.savingsv2.usecases

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult

class RenameJarUseCase(private val savingsJarRepo: SavingsJarRepo) {
    suspend fun execute(jarId: String, newJarName: String): RenameJarUseCaseResult {
        return when (savingsJarRepo.renameJar(jarId, newJarName)) {
            is SavingsJarRepoResult.RenameJarResult -> RenameJarUseCaseResult.Success
            is SavingsJarRepoResult.Error -> RenameJarUseCaseResult.Error
            else -> RenameJarUseCaseResult.Error
        }
    }
}
