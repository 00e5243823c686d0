/*
 * Contract for deciding whether the card consent takeover should be shown.
 */
package com.ralvorio.home.usecases.earnincardevolveconsenttakeover

interface ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase {
    suspend fun execute(): Boolean
}
