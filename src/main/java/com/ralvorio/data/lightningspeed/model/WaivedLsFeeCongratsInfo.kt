/*
 * Groups enrollment state, two grant flags and an enrollment time in seconds into one record that
 * compares by value.
 */
package com.ralvorio.data.lightningspeed.model

data class WaivedLsFeeCongratsInfo(
    val isUserEnrolled: Boolean,
    val isDownloaded24Granted: Boolean,
    val isFirstLsFreeGranted: Boolean,
    val enrollmentTimeStampInSeconds: Long
)
