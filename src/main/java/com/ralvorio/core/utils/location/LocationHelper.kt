/*
 * Abstracts the location permission and location services checks behind an interface callers can
 * substitute.
 */
package com.ralvorio.core.utils.location

interface LocationHelper {
    fun hasBackgroundLocationPermission(): Boolean

    fun hasAlwaysLocationPermission(): Boolean

    fun hasFineLocationPermission(): Boolean

    fun isLocationServicesEnabled(): Boolean
}
