/*
 * Reports the location permission level by checking the strongest grant first: background access
 * maps to Always, fine location to WhileInUse, and anything else to Denied.
 */
package com.ralvorio.permissions.usecases

import android.content.Context
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.permissions.LocationPermissionStatus

internal class GetLocationPermissionStatusUseCaseImpl(
    private val context: Context
) : GetLocationPermissionStatusUseCase {
    override fun execute(): LocationPermissionStatus {
        // The when stops at the first check that passes, so if both permissions hold, Always wins
        // over WhileInUse.
        return when {
            LocationHelpers.hasAlwaysLocationPermission(context) -> LocationPermissionStatus.Always
            LocationHelpers.hasFineLocationPermission(context) -> LocationPermissionStatus.WhileInUse
            else -> LocationPermissionStatus.Denied
        }
    }
}
