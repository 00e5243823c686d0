package com.landemex.models.viewmodel

import kotlinx.coroutines.flow.I

/**
 * Handles savings deeplink by waiting for bottom navigation to become visible
 */
private suspend fun HomeNavigationViewModel.handleSavingsDeeplink() {
    // ShowSavings is dispatched only for emissions where bottom navigation is visible.
    I(bottomNavigationVisibilityFlow, 0).collect(SavingsVisibilityCollector(this))
}
