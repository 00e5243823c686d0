/*
 * Provides a suspending jar-closure call that always returns success.
 */
package com.ralvorio.savingsv2.jarclosure.usecases

import com.ralvorio.core.Result

class JarClosureUseCaseImpl : JarClosureUseCase {

    suspend fun execute(): Result<Unit> {
        // Suspends for 2000 ms without blocking the thread, then returns Success.
        kotlinx.coroutines.delay(2000)
        return Result.Success(Unit)
    }
}
