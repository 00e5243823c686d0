/*
 * One leaderboard row: a description and an already formatted metric string.
 */
package com.ralvorio.core.design.compose.ui.component.leaderboard

internal data class LeaderboardRecord(val itemDescription: String, val metricValue: String)
