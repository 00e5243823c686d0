/*
 * Pairs one detected activity with its confidence level and timestamp.
 */
package com.ralvorio.data.sensors.model

data class ActivityUpdateData(
    val timestamp: Long,
    val activityType: ActivityType,
    val confidence: Confidence
)
