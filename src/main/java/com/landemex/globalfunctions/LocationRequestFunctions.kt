/*
 * Builds the standard location request with balanced power accuracy. Its interval, fastest
 * interval, max wait time and smallest displacement are read from ClientStateVariables on each
 * call, so every call reflects the current values.
 */
package com.landemex.globalfunctions

import com.landemex.models.ClientStateVariables
import com.google.android.gms.location.LocationRequest

fun getDefaultLocationRequest(): LocationRequest {
    return LocationRequest().apply {
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        fastestInterval = ClientStateVariables.clientstate_locationRequestFastestInterval
        interval = ClientStateVariables.clientstate_locationRequestInterval
        maxWaitTime = ClientStateVariables.clientstate_locationRequestMaxWaitTime
        smallestDisplacement = ClientStateVariables.clientstate_locationRequestSmallestDisplacement
        expirationTime = Long.MAX_VALUE // Effectively never expires
    }
}
