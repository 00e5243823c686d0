/*
 * Declares a suspend action that accepts agreements and reports success.
 */
package com.ralvorio.savingsv2.common.usecases.user

interface AcceptSavingsV2AgreementUseCase {
    suspend fun execute(): Boolean
}
