/*
 * Launches refreshUserFinance(false) in a new coroutine on the source's scope and returns without
 * waiting for it.
 */
package com.ralvorio.data.home

import kotlinx.coroutines.launch

private class FinanceRefreshLauncher(private val source: HomeApiDataSource) {
    fun launchFinanceRefresh() {
        source.scope.launch {
            source.refreshUserFinance(false)
        }
    }
}
