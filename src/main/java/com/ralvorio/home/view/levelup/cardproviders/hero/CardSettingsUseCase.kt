/*
 * Contract for flipping a card's lock state, identified by its token.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero

interface CardSettingsUseCase {
    suspend fun toggleCardLockSettings(isCardLocked: Boolean, cardToken: String): CardSettingsResult
}
