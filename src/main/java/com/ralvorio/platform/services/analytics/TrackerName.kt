package com.ralvorio.platform.services.analytics

/**
 * Tracker name compared by value; only this module can construct it.
 */
data class TrackerName internal constructor(val value: String)
