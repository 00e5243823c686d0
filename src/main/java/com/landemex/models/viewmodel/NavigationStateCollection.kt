/*
 * Feeds navigation states, minus Loading, to a HomeStateProcessor and suspends until the upstream
 * flow completes.
 */
package com.landemex.models.viewmodel

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

internal suspend fun HomeNavigationViewModel.collectNavigationState() {
    // The explicit equality check drops consecutive equal states; flowOn runs the upstream work on
    // dispatcher.
    NonLoadingStateFlow(navigationDataState)
        .distinctUntilChanged { old, new -> old == new }
        .flowOn(dispatcher)
        .collect(HomeStateProcessor(this))
}
