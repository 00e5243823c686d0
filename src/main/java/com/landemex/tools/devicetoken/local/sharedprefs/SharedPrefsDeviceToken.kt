/*
 * Holds a JWT with its issue and expiry times and the app and OS versions.
 */
package com.landemex.tools.devicetoken.local.sharedprefs

data class SharedPrefsDeviceToken(
    val jwt: String,
    val issued_at_time: Long,
    val expiry: Long,
    val app_version: String,
    val os_version: String,
)
