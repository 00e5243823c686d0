/*
 * Handles the register-geofence broadcast and ignores any other action. It builds a geofence
 * manager from the shared API client and a geofencing client, then queues the manager, a pending
 * intent and the original intent on a job intent service.
 */
package com.landemex.receivers.geofence

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.landemex.receivers.module.GeofencePendingIntent
import com.landemex.services.geofence.service.RegisterGeoFenceJobIntentService
import com.landemex.util.locations.geofence.GeoFenceManager
import com.welmetor.swagger_v2.ApiModule
import com.google.android.gms.location.LocationServices

import timber.log.Timber

class InitiateGeoFenceBroadcastReceiver : BroadcastReceiver() {

    private lateinit var geoFencePendingIntent: PendingIntent

    override fun onReceive(context: Context, intent: Intent){
        Timber.d("received start geofence broadcast")
        if(intent.action == GEO_FENCE_ACTION){
            val geoFenceManager = GeoFenceManager(ApiModule.nativeApi, LocationServices.getGeofencingClient(context))
            // The pending intent is fetched once per receiver instance and reused on later
            // broadcasts to that same instance.
            if (!::geoFencePendingIntent.isInitialized) {
                geoFencePendingIntent = GeofencePendingIntent.getInstance(context)
            }
            Timber.d("Starting RegisterGeoFenceService")
            RegisterGeoFenceJobIntentService.enqueueWork(context, geoFencePendingIntent, geoFenceManager, intent)
        }
    }

    companion object {
        private const val GEO_FENCE_ACTION = "com.activeHours.REGISTER_GEO_FENCE"
        val registerGeofenceIntent = Intent(GEO_FENCE_ACTION)
    }

}
