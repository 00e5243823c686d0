/*
 * Holds a channel's opt-in value, whether toggling is allowed, and permission.
 */
package com.ralvorio.data.notificationpreferences.models

data class NotificationToggleState(
    val optedIn: Boolean,
    val toggleAllowed: Boolean,
    val hasPermission: Boolean
)
