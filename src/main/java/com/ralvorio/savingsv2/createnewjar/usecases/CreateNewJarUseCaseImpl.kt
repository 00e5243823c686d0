/*
 * Names a jar in one of two ways: it creates a new jar, or it renames the user's ghost jar. The
 * renameGhostJar flag, fixed when Dagger's assisted factory builds the instance, chooses which.
 * Both paths produce a SavingsJarRepoResult, and one final when maps it to Try. Create and rename
 * results become a CreatedJar, and repository errors are wrapped in RalvorioException.
 */
package com.ralvorio.savingsv2.createnewjar.usecases

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.common.usecases.jar.GetGhostJarInfoUseCase
import com.ralvorio.savingsv2.createnewjar.CreatedJar
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class CreateNewJarUseCaseImpl @AssistedInject constructor(
    private val savingsJarRepo: SavingsJarRepo,
    private val getGhostJarInfoUseCase: GetGhostJarInfoUseCase,
    @Assisted private val renameGhostJar: Boolean,
) : CreateNewJarUseCase {
    override suspend fun execute(jarName: String): Try<CreatedJar> {
        val result: SavingsJarRepoResult

        if (!renameGhostJar) {
            result = savingsJarRepo.createJar(jarName)
        } else {
            val ghostJarInfo: Jar

            when (val ghostInfo = getGhostJarInfoUseCase.execute()) {
                is Result.Failure -> {
                    // A failed ghost-jar lookup returns at once, so renameJar is never called and
                    // the lookup's error is passed through without wrapping.
                    return Try.Failure(ghostInfo.error)
                }
                is Result.Success -> {
                    ghostJarInfo = ghostInfo.data
                }
            }
            result = savingsJarRepo.renameJar(ghostJarInfo.id, jarName)
        }

        // Any result type other than the three handled ones becomes a failure whose message names
        // that type's class.
        return when(result) {
            is SavingsJarRepoResult.CreateJarResult -> Try.Success(CreatedJar(result.jarId, result.jarName))
            is SavingsJarRepoResult.RenameJarResult -> Try.Success(CreatedJar(result.jarId, result.newJarName))
            is SavingsJarRepoResult.Error -> Try.Failure(RalvorioException(cause = result.error))
            else -> Try.Failure(RalvorioException(message = "Unexpected result type: ${result::class.simpleName}"))
        }
    }

    /**
     * Dagger generates this factory, and the renameGhostJar value passed to create becomes the
     * assisted constructor argument.
     */
    @AssistedFactory
    interface Factory : CreateNewJarUseCase.Factory
}
