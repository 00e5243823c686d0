/*
 * Declares a suspend check for whether savings statements should appear.
 */
package com.ralvorio.savingsv2.common.usecases.statements

interface ShouldShowSavingsV2StatementsUseCase {
    suspend fun execute(): Boolean
}
