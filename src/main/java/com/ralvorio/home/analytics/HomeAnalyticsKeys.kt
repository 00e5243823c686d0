/*
 * Declares HomeAnalyticsKeys as a Kotlin object with no members.
 */
package com.ralvorio.home.analytics

internal object HomeAnalyticsKeys
