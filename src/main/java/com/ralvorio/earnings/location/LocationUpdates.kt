package com.ralvorio.earnings.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.ralvorio.earnings.data.ClientStateVariables

/**
 * Registers [pendingIntent] for periodic location updates, with the intervals, wait time and
 * displacement read from [ClientStateVariables] on each call. Callers check the permission first.
 */
@SuppressLint("MissingPermission")
fun requestLocationUpdates(context: Context, pendingIntent: PendingIntent) {
    val request = LocationRequest.Builder(
        Priority.PRIORITY_BALANCED_POWER_ACCURACY,
        ClientStateVariables.clientstate_locationRequestInterval.toLong()
    )
        .setMinUpdateIntervalMillis(ClientStateVariables.clientstate_locationRequestFastestInterval)
        .setMaxUpdateDelayMillis(ClientStateVariables.clientstate_locationRequestMaxWaitTime)
        .setMinUpdateDistanceMeters(ClientStateVariables.clientstate_locationRequestSmallestDisplacement)
        .build()
    LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(request, pendingIntent)
}
