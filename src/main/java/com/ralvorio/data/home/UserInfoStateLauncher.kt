/*
 * Starts refreshUserInfo(false) in the source's scope and returns its Job without waiting.
 */
package com.ralvorio.data.home

import kotlinx.coroutines.launch

internal class UserInfoStateLauncher(private val source: HomeApiDataSource) {
    internal operator fun invoke() = source.scope.launch {
        source.refreshUserInfo(false)
    }
}
