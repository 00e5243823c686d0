/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.ralvorio.tools.analytics.segment

object SegmentAnalyticsTrackers
