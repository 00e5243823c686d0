/*
 * Read-only contract exposing one flag: whether to show the notification nudge.
 */
package com.ralvorio.earnings.configvars

interface GpsEarningsConfigVars {
    val showNotificationNudge: Boolean
}
