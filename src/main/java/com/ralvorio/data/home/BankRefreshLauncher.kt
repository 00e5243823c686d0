/*
 * Launches refreshUserBankState(false) in a new coroutine on the source's scope and returns
 * without waiting for it.
 */
package com.ralvorio.data.home

import kotlinx.coroutines.launch

private class BankRefreshLauncher(private val source: HomeApiDataSource) {
    fun launchBankRefresh() {
        source.scope.launch {
            source.refreshUserBankState(false)
        }
    }
}
