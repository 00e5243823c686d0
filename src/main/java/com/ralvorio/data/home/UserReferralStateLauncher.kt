/*
 * Launches refreshReferralState(false) as a coroutine in the source's scope, returning the Job
 * immediately.
 */
package com.ralvorio.data.home

import kotlinx.coroutines.launch

internal class UserReferralStateLauncher(private val source: HomeApiDataSource) {
    internal operator fun invoke() = source.scope.launch {
        source.refreshReferralState(false)
    }
}
