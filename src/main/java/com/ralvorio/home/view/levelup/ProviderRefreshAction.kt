/*
 * Wraps a single card provider's toggle call, passing along the forceRefresh flag fixed at
 * construction.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider

class ProviderRefreshAction(
    private val provider: LevelUpCardProvider<*>,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() {
        provider.toggle(forceRefresh)
    }
}
