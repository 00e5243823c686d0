package com.ralvorio.platform.services.analytics

/**
 * Interface to interact with an analytics session.
 *
 * [getSessionId] returns an analytics session identifier that can be used in calls to external /
 * 3rd-party analytics tools.
 */
interface AnalyticsSessionManager {
    fun getSessionId(): String

    /**
     * Empty companion lets callers attach extension members to AnalyticsSessionManager.Companion.
     */
    companion object
}
