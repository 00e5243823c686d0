/*
 * Declares the stored flags for notification and location permission requests, plus a cached
 * notification status and a skip-next-request flag.
 */
package com.ralvorio.intercepts.data

interface InterceptSharedPrefs {

    var cachedNotificationPermissionStatus: Boolean?

    var hasNotificationPermissionBeenRequested: Boolean

    fun markLocationPermissionRequested()

    val hasLocationPermissionBeenRequested: Boolean

    var skipNextNotificationPermissionRequest: Boolean
}
