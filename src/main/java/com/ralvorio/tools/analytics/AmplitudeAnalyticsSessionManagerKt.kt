/*
 * Makes TrackerName an alias of String, so the two mix freely.
 */
@file:JvmName("AmplitudeAnalyticsSessionManagerKt")

package com.ralvorio.tools.analytics

typealias TrackerName = String
