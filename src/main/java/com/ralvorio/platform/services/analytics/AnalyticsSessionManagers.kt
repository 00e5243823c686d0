/*
 * Holds one replaceable session manager; @Volatile makes each new assignment visible to all
 * threads.
 */
package com.ralvorio.platform.services.analytics

internal object AnalyticsSessionManagers {
    @Volatile
    internal var sessionManager: AnalyticsSessionManager =
        object : AnalyticsSessionManager {
            override fun getSessionId(): String = ""
        }
}
