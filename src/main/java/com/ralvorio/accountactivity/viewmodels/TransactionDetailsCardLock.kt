/*
 * Locks or unlocks a card through the settings repository and reports the outcome on the view
 * model's lock-settings flow. Card data is refreshed only after a successful change.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.accountactivity.states.CardLockSettingsState
import com.ralvorio.core.Try

suspend fun TransactionDetailsViewModel.updateCardLockSettings(
    isLocked: Boolean,
    serialNumber: String
) {
    // A null result state replaces the previous outcome before the suspending repository call
    // starts.
    cardLockSettingsFlow.value = CardLockSettingsState(null)
    // The flag is the wanted state: false unlocks the card and true locks it.
    val result = if (!isLocked) {
        settingsRepository.unlockCard(serialNumber)
    } else {
        settingsRepository.lockCard(serialNumber)
    }
    when (result) {
        is Try.Success -> {
            // Refresh card data after a successful lock change.
            cardLockSettingsFlow.value = CardLockSettingsState(true, isLocked)
            cardDataSource.refresh(true)
        }
        is Try.Failure -> { cardLockSettingsFlow.value = CardLockSettingsState(false, isLocked) }
    }
}
