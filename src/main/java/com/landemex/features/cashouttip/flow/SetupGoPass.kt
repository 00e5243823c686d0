package com.landemex.features.cashouttip.flow

import kotlinx.coroutines.flow.collectLatest

// Follows the GoPass subscription info and applies each update.
internal suspend fun CashOutFlowViewModel.setupGoPass() {
    // Suspends while the flow emits, and each update overwrites the previous GoPass state.
    goPassSubscriptionInfoRepository.subscriptionInfoFlow.collectLatest {
        setupGoPassSubscription(it)
    }
}
