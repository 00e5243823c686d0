/*
 * Contract for fetching the user's domicile region code asynchronously; it may return null.
 */
package com.ralvorio.cashout.bankewa.onboarding

interface GetDomicileRegionCodeUseCase {
    suspend fun execute(): String?
}
