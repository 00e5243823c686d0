/*
 * Lists the kinds of location warning that a LocationWarningState can carry.
 */
package com.ralvorio.earnings.info.gps.compose

enum class LocationWarningType {
    LocationPermission,
    LocationService,
    BatteryMode,
    WorkLocation,
    Space
}
