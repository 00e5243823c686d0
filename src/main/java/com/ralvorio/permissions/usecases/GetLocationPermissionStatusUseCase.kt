/*
 * Contract for reporting which level of location permission the app holds.
 */
package com.ralvorio.permissions.usecases

import com.ralvorio.permissions.LocationPermissionStatus

interface GetLocationPermissionStatusUseCase {
    fun execute(): LocationPermissionStatus
}
