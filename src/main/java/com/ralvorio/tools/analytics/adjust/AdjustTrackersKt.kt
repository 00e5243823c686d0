@file:JvmName("AdjustTrackersKt")

package com.ralvorio.tools.analytics.adjust

import com.ralvorio.platform.services.analytics.TrackerName

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var adjustTrackerName: TrackerName
