package com.ralvorio.tools.analytics.segment

import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.analytics.TrackerNames

private var cachedSegmentTrackerName: TrackerName? = null

/**
 * Created on first read, then cached for later reads.
 */
val TrackerNames.segmentTrackerName: TrackerName
    get() = cachedSegmentTrackerName ?: create("segment").also {
        cachedSegmentTrackerName = it
    }
