package com.ralvorio.permissions

/**
 * An enum concerning the three states that a location permission can be.
 */
enum class LocationPermissionStatus {
    Always,
    WhileInUse,
    Denied
}
