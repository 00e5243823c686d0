/*
 * Defines five cases. Only the auth agreement click carries data, its URL. Close, show loading,
 * dismiss loading and show result are singletons.
 */
package com.ralvorio.cashout.subscription.onboarding.data

sealed class SubscriptionValuePropEvent {
    data class OnLightningSpeedPassAuthAgreementClicked(
        val authAgreementUrl: String,
    ) : SubscriptionValuePropEvent()

    object Close : SubscriptionValuePropEvent()

    object ShowLoading : SubscriptionValuePropEvent()

    object DismissLoading : SubscriptionValuePropEvent()

    object ShowResult : SubscriptionValuePropEvent()
}
