/*
 * Reads the leading sequence number and place id from a ":"-separated geofence id such as
 * getIdOfPip builds.
 */
package com.ralvorio.sensors.geofence

import com.ralvorio.network.nativeapi.model.UserPip

fun String.parseUserPip(): UserPip? {
    val values = this.split(":")
    // For example, "5" has one field and gives null.
    if (values.size < 2)
        return null
    // A non-numeric field becomes 0, so "abc:x" gives UserPip(0, 0) and "3:17:..." gives
    // UserPip(3, 17).
    val sequenceNum = values[0].toIntOrNull() ?: 0
    val placeId = values[1].toIntOrNull() ?: 0
    return UserPip(sequenceNum, placeId)
}
