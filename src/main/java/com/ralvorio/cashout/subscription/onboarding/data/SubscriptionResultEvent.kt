/*
 * Limits the result-screen clicks to three singleton cases, so a when over them can be exhaustive.
 */
package com.ralvorio.cashout.subscription.onboarding.data

sealed class SubscriptionResultEvent {
    object OnCloseClicked : SubscriptionResultEvent()
    object OnPrimaryCtaClicked : SubscriptionResultEvent()
    object OnSecondaryCtaClicked : SubscriptionResultEvent()
}
