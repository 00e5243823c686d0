/*
 * Locks or unlocks a card through the settings repository, then force-refreshes the card data
 * source. Success is reported from the repository call's Try result.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero.usecase.cardlock

import com.ralvorio.core.Try
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.repos.settings.SettingsRepository

class CardSettingsUseCaseImpl(
    private val cardDataSource: CardCardDataSource,
    private val settingsRepository: SettingsRepository,
) : CardSettingsUseCase {
    override suspend fun toggleCardLockSettings(
        cardToken: String,
        shouldLock: Boolean,
    ): CardSettingsResult {
        val result =
            if (shouldLock) {
                settingsRepository.lockCard(cardId = cardToken)
            } else {
                settingsRepository.unlockCard(cardId = cardToken)
            }
        // Runs whether the lock call succeeded or failed, so card data is reloaded either way.
        cardDataSource.refresh(force = true)
        // Any Try that is not Success maps to didSucceed = false, and the refresh's return value
        // is not used.
        return CardSettingsResult(result is Try.Success)
    }
}
