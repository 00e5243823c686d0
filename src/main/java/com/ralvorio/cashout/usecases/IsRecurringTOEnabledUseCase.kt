package com.ralvorio.cashout.usecases

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
import com.ralvorio.data.product.containsCashOutProduct
import com.ralvorio.data.product.models.ProductType

/**
 * Use case for checking if Recurring TO feature is enabled.
 * Combines Subscription V2 enabled status with Recurring TO config vars check.
 */
class IsRecurringTOEnabledUseCase(
    private val subscriptionV2ConfigVars: SubscriptionV2ConfigVars,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val isSubscriptionV2EnabledUseCase: IsSubscriptionV2EnabledUseCase,
) {
    /**
     * Checks if the Recurring TO feature is enabled.
     * @param enrolledProducts The user's enrolled payment products. When the multi-product flow
     * is active, Recurring TO requires a CashOut product among them.
     * @return true if Subscription V2 is enabled and Recurring TO is enabled, false otherwise
     */
    fun isRecurringTOEnabled(enrolledProducts: Set<ProductType> = emptySet()): Boolean {
        // With the default empty set, this check fails whenever the multi-product flow is on, so
        // callers that omit enrolled products always get false in that mode.
        if (multiProductConfigVars.isEnabled() && !enrolledProducts.containsCashOutProduct()) {
            return false
        }
        // Both flags must be on; the Recurring TO config var is read only when Subscription V2 is
        // enabled.
        return isSubscriptionV2EnabledUseCase.isSubscriptionV2Enabled() &&
            subscriptionV2ConfigVars.isRecurringTransferOutEnabled
    }
}
