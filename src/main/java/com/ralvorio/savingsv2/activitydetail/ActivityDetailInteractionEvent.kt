/*
 * Sealed set of user actions on the activity detail screen: back, refresh, error retry.
 */
package com.ralvorio.savingsv2.activitydetail

sealed class ActivityDetailInteractionEvent {
    object BackClicked : ActivityDetailInteractionEvent()
    object RefreshClicked : ActivityDetailInteractionEvent()
    object ErrorRetryClicked : ActivityDetailInteractionEvent()
}
