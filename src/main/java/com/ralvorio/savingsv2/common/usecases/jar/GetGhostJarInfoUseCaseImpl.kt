/*
 * Fetches the onboarding jar by taking the first emission of the repository's jar flow and mapping
 * it to a Result. A jar list yields its first jar. An error result, or any other result type,
 * yields a Failure.
 */
package com.ralvorio.savingsv2.common.usecases.jar

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.flow.first

internal class GetGhostJarInfoUseCaseImpl(
    private val savingsJarRepo: SavingsJarRepo,
    private val loggerManager: LoggerManager
) : GetGhostJarInfoUseCase {
    override suspend fun execute(): Result<Jar> =
        when (val result = savingsJarRepo.observeSavingsJars().first()) {
            is SavingsJarRepoResult.GetSavingsJarsResult -> {
                try {
                    val jars = result.jars
                    // More than one jar is only logged, not rejected. With three jars the log
                    // reads "but is 3 instead" and the first jar is still returned.
                    if (jars.size > 1) {
                        val errorMessage =
                            "Onboarding jar list has an inconsistent state. Length should be 1 but is %d instead"
                        loggerManager.error(String.format(errorMessage, jars.size))
                    }
                    Result.Success(jars.first())
                } catch (e: NoSuchElementException) {
                    Result.Failure(
                        RalvorioException("Jar list retrieved from backend is empty")
                    )
                }
            }

            is SavingsJarRepoResult.Error -> {
                Result.Failure(RalvorioException(cause = result.error))
            }

            else -> {
                Result.Failure(RalvorioException("Unexpected result type: ${result::class.simpleName}"))
            }
        }

    companion object
}
