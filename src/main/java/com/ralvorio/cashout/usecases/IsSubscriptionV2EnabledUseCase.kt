package com.ralvorio.cashout.usecases

import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars

/**
 * Use case for checking if Subscription V2 feature is enabled.
 */
class IsSubscriptionV2EnabledUseCase(
    private val subscriptionV2ConfigVars: SubscriptionV2ConfigVars,
) {
    /**
     * Checks if the Subscription V2 feature is enabled.
     * @return true if subscription V2 is enabled, false otherwise
     */
    fun isSubscriptionV2Enabled(): Boolean {
        // Nothing is cached here; each call asks the config vars again.
        return subscriptionV2ConfigVars.isSubscriptionEnabled
    }
}
