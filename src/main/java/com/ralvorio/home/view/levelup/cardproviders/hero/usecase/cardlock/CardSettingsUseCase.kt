/*
 * Contract for locking or unlocking a card by token, suspending until done.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero.usecase.cardlock

interface CardSettingsUseCase {
    suspend fun toggleCardLockSettings(
        cardToken: String,
        shouldLock: Boolean,
    ): CardSettingsResult
}
