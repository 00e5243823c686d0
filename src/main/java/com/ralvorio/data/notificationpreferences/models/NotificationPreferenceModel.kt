/*
 * Display model for one preference row, with separate optional toggle states for email and push.
 */
package com.ralvorio.data.notificationpreferences.models

data class NotificationPreferenceModel(
    val campaignName: String,
    val title: String,
    val desc: String,
    val emailToggleState: NotificationToggleState?,
    val pushToggleState: NotificationToggleState?,
)
