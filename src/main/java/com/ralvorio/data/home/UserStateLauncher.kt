/*
 * Launches refreshUserHomeState(false) in the source's scope without waiting, unlike the
 * suspending RefreshResultsHelper.
 */
package com.ralvorio.data.home

import kotlinx.coroutines.launch

internal class UserStateLauncher(private val source: HomeApiDataSource) {
    internal operator fun invoke() = source.scope.launch {
        source.refreshUserHomeState(false)
    }
}
