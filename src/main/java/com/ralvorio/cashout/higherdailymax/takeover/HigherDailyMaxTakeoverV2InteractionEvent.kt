/*
 * User actions the takeover screen sends to its view model's onInteraction.
 */
package com.ralvorio.cashout.higherdailymax.takeover

sealed interface HigherDailyMaxTakeoverV2InteractionEvent {
    data object PrimaryButtonPressed : HigherDailyMaxTakeoverV2InteractionEvent
}
