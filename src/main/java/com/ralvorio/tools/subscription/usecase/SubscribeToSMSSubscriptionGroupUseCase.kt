/*
 * Takes a SubscriptionManager for SMS subscription-group sign-up but declares no behavior of its
 * own.
 */
package com.ralvorio.tools.subscription.usecase

import com.ralvorio.tools.subscription.SubscriptionManager

class SubscribeToSMSSubscriptionGroupUseCase(
    val subscriptionManager: SubscriptionManager,
)
