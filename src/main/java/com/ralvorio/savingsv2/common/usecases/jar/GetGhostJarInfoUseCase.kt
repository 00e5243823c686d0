/*
 * Contract for fetching the single onboarding jar as a Result.
 */
package com.ralvorio.savingsv2.common.usecases.jar

import com.ralvorio.core.Result
import com.ralvorio.kmp.savingsv2.model.Jar

interface GetGhostJarInfoUseCase {
    suspend fun execute(): Result<Jar>
}
