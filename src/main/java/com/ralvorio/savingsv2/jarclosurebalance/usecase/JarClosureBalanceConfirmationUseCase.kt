/*
 * Contract for confirming a jar's closure, reporting the outcome as a Result.
 */
package com.ralvorio.savingsv2.jarclosurebalance.usecase

interface JarClosureBalanceConfirmationUseCase {
    suspend fun execute(jarId: String): Result<Unit>
}
