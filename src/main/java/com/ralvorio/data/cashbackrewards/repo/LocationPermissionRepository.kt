/*
 * Declares queries for how precisely the app may locate the user and whether location is allowed.
 */
package com.ralvorio.data.cashbackrewards.repo

import com.ralvorio.data.cashbackrewards.model.LocationPermissionLevel

interface LocationPermissionRepository {
    fun getPermissionLevel(): LocationPermissionLevel
    fun isLocationPermitted(): Boolean
}
