package com.landemex.features.cashouttip.flow

import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.home.model.isActiveSubscription

// Updates the GoPass related state from the latest subscription info.
internal fun CashOutFlowViewModel.setupGoPassSubscription(subscriptionInfo: SubscriptionInfoModel) {
    // An active subscription skips speed selection on any plan, and pendingRequestIndex takes the
    // plan id even when the subscription is inactive.
    isSpeedSelectionSkipped = subscriptionInfo.isActiveSubscription
    pendingRequestIndex = subscriptionInfo.subscriptionPlanId
    // Only an active subscription on plan 2 or 3 counts as a finished speed selection
    isSpeedSelectionDone = subscriptionInfo.isActiveSubscription &&
            (subscriptionInfo.subscriptionPlanId == 2 || subscriptionInfo.subscriptionPlanId == 3)
}
