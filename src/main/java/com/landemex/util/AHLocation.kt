package com.landemex.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

/**
 * Location helpers of the legacy screens and services: whether the device's location services and
 * the app's location permission are on, the location mode reported with the client state, the
 * fused location provider through a GoogleApiClient, and EXIF GPS coordinates.
 */
object AHLocation {

    private const val UPDATE_INTERVAL_MILLIS = 10_000L
    private const val FASTEST_UPDATE_INTERVAL_MILLIS = 5_000L

    /** Whether the device's location services are turned on; false for a null context. */
    @JvmStatic
    fun isLocationPermissionAllowed(context: Context?): Boolean {
        context ?: return false
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /** Whether the app holds a location permission (fine or coarse); false for a null context. */
    @JvmStatic
    fun isAppLocationPermissionAllowed(context: Context?): Boolean {
        context ?: return false
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The device's location mode as the client state logs it: LOCATION_MODE_OFF,
     * LOCATION_MODE_BATTERY_SAVING, LOCATION_MODE_SENSORS_ONLY or LOCATION_MODE_HIGH_ACCURACY.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getLocationPermissionModeForLogging(context: Context): String =
        when (Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)) {
            Settings.Secure.LOCATION_MODE_BATTERY_SAVING -> "LOCATION_MODE_BATTERY_SAVING"
            Settings.Secure.LOCATION_MODE_SENSORS_ONLY -> "LOCATION_MODE_SENSORS_ONLY"
            Settings.Secure.LOCATION_MODE_HIGH_ACCURACY -> "LOCATION_MODE_HIGH_ACCURACY"
            else -> "LOCATION_MODE_OFF"
        }

    /** A client of the fused location API with the given callbacks; the caller connects it. */
    @JvmStatic
    fun setGoogleApiClient(
        context: Context,
        connectionCallbacks: GoogleApiClient.ConnectionCallbacks,
        connectionFailedListener: GoogleApiClient.OnConnectionFailedListener
    ): GoogleApiClient = GoogleApiClient.Builder(context)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(connectionCallbacks)
        .addOnConnectionFailedListener(connectionFailedListener)
        .build()

    /** High-accuracy updates every 10 s, at most every 5 s. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setLocationRequest(): LocationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(UPDATE_INTERVAL_MILLIS)
        .setFastestInterval(FASTEST_UPDATE_INTERVAL_MILLIS)

    /** The last location the fused provider knows, or null (also without permission or connection). */
    @JvmStatic
    @Suppress("DEPRECATION", "MissingPermission")
    fun getLastKnowLocation(client: GoogleApiClient?): Location? {
        if (client == null || !client.isConnected) return null
        return try {
            LocationServices.FusedLocationApi.getLastLocation(client)
        } catch (e: SecurityException) {
            null
        }
    }

    /** Starts updates to the listener on a connected client. */
    @JvmStatic
    @Suppress("DEPRECATION", "MissingPermission")
    fun getLocationUpdate(client: GoogleApiClient?, request: LocationRequest, listener: LocationListener) {
        if (client == null || !client.isConnected) return
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(client, request, listener)
        } catch (e: SecurityException) {
            // no permission: no updates
        }
    }

    /** Stops the listener's updates and disconnects the client. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun disconnectLocationUpdate(client: GoogleApiClient?, listener: LocationListener) {
        if (client == null) return
        if (client.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(client, listener)
            client.disconnect()
        }
    }

    /**
     * An EXIF GPS coordinate ("deg/1,min/1,sec/100") in decimal degrees; the caller applies the
     * hemisphere sign.
     */
    @JvmStatic
    fun convertToLatLonDegree(exifValue: String): Float {
        val parts = exifValue.split(",")
        fun rational(part: String): Double {
            val (numerator, denominator) = part.trim().split("/").let { it[0].toDouble() to (it.getOrNull(1)?.toDouble() ?: 1.0) }
            return numerator / denominator
        }
        val degrees = rational(parts[0])
        val minutes = parts.getOrNull(1)?.let(::rational) ?: 0.0
        val seconds = parts.getOrNull(2)?.let(::rational) ?: 0.0
        return (degrees + minutes / 60.0 + seconds / 3600.0).toFloat()
    }
}
