@file:JvmName("AdjustTrackersKt")

package com.ralvorio.tools.analytics.adjust

import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.analytics.TrackerNames

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var adjustTrackerName: TrackerName

/**
 * Assigns adjustTrackerName on first use, so the tracker built by AdjustTrackers.getAdjustTracker
 * always has a name.
 */
internal fun adjustTrackerNameOrCreate(): TrackerName {
    if (!::adjustTrackerName.isInitialized) adjustTrackerName = TrackerNames.create("adjust")
    return adjustTrackerName
}
