/*
 * Creates one TrackerName named "segment" on first read, caches it, and returns it from a property
 * and two functions. The JvmName annotations give each a distinct JVM name, since the property
 * getter and both functions would otherwise compile to the same static signature.
 */
@file:JvmName("SegmentAnalyticsTrackersKt")

package com.ralvorio.tools.analytics.segment

import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.analytics.TrackerNames

private var cachedSegmentTrackerName: TrackerName? = null

internal val TrackerNames.segmentTrackerName: TrackerName
    get() = cachedSegmentTrackerName ?: create("segment").also {
        cachedSegmentTrackerName = it
    }

// Most callers read it in getter form.
@JvmName("segmentTrackerNameOf")
internal fun TrackerNames.getSegmentTrackerName(): TrackerName = segmentTrackerName

@JvmName("segmentTrackerNameFor")
internal fun getSegmentTrackerName(trackerNames: TrackerNames): TrackerName = trackerNames.segmentTrackerName
