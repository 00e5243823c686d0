package com.landemex.util.extensions

import android.content.Context
import com.google.android.gms.location.LocationResult
import com.ralvorio.core.di.CoreModule
import com.ralvorio.earnings.location.workmanager.ClientStateHandler
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.nativeapi.model.LocationInfo

/**
 * Queues the fixes of a periodic location update as client states. Returns false when the result
 * holds no location.
 */
fun handleLocationResult(context: Context, result: LocationResult): Boolean {
    val locations = result.locations
    if (locations.isEmpty()) return false
    ClientStateHandler(CoreModule.provideSharedPrefsRepository(), NetworkModule.jsonSerializer())
        .saveLocations(context.applicationContext, locations, LocationInfo.LocationSource.Periodic, null)
    return true
}
