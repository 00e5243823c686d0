/*
 * Groups home load RUM reporting: an action manager created for home_load records pull-to-refresh
 * actions, and the inner LoadTrace stops the initial_load trace through the shared
 * RumTraceManager. The config vars are only stored and exposed internally.
 */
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
    internal val rumActionManager = contextRumActionManagerFactory.create("home_load")

    /**
     * The home screen's first load, from the fragment's creation to the end of its first-time
     * setup.
     */
    internal val loadTrace = LoadTrace()

    inner class LoadTrace {
        // An inner class, so it reaches the outer tracker's rumTraceManager and always stops the
        // same home_load/initial_load pair.
        fun stop() = rumTraceManager.stopTrace("home_load", "initial_load")
    }

    fun trackPullToRefresh(eventMap: Map<String, Any?>) {
        // The caller's map is passed through unchanged as the action's attributes.
        rumActionManager.recordAction("pull_to_refresh", eventMap)
    }

    companion object
}
