package com.ralvorio.home.view.levelup.instrumentation

import com.ralvorio.platform.services.rum.ContextRumActionManager
import com.ralvorio.platform.services.rum.RumTraceManager
import javax.inject.Inject

class HomeLoadRumTracker @Inject constructor(
    contextRumActionManagerFactory: ContextRumActionManager.Factory,
    private val rumTraceManager: RumTraceManager,
    cardNameNormalizer: CardNameNormalizer,
    internal val configVars: HomeLoadConfigVars,
) {
    /**
     * Each tracker instance creates its own action manager under the "home_load" context name.
     */
    internal val rumActionManager = contextRumActionManagerFactory.create("home_load")

    fun trackPullToRefresh(eventMap: Map<String, Any?>) {
        rumActionManager.recordAction("pull_to_refresh", eventMap)
    }

    companion object
}
