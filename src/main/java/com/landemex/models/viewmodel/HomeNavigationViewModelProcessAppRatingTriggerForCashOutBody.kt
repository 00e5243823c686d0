/*
 * Wraps the given cash-out statistics, unchanged, in a CashOutCompleted app rating trigger and
 * suspends while the app rating manager handles it; no filtering happens here.
 */
package com.landemex.models.viewmodel

import com.ralvorio.ratings.triggers.AppRatingTrigger

internal suspend fun HomeNavigationViewModel.processAppRatingTriggerForCashOutBody(
    transferCount: Int,
    isFirstCashOut: Boolean,
    totalCashOuts: Int,
    isExpedited: Boolean,
    streakCount: Int
) {
    val trigger = AppRatingTrigger.CashOutCompleted(
        transferCount = transferCount,
        isFirstCashOut = isFirstCashOut,
        totalCashOuts = totalCashOuts,
        isExpedited = isExpedited,
        streakCount = streakCount
    )
    appRatingManager.handleTriggerSuspend(trigger)
}
