/*
 * One-shot signals from the view model to the activity; Dismiss makes it finish.
 */
package com.ralvorio.cashout.higherdailymax.takeover

sealed interface HigherDailyMaxTakeoverV2Event {

    data object Dismiss : HigherDailyMaxTakeoverV2Event

}
