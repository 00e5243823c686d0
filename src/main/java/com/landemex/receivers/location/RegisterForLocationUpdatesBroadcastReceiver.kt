/*
 * Turns the register-for-locations broadcast into queued work. A pending intent aimed at the
 * location-update receiver is built when the receiver is constructed, then handed to a job intent
 * service along with the intent.
 */
package com.landemex.receivers.location

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.landemex.core.ActiveHours
import com.landemex.receivers.ClientStateLocationReceiver
import com.landemex.services.locations.service.StartLocationServicesJobIntentService

import timber.log.Timber

class RegisterForLocationUpdatesBroadcastReceiver : BroadcastReceiver() {

    /**
     * Built from ActiveHours.getContext() rather than the onReceive context, so that call must
     * return a usable context when the receiver is constructed.
     */
    private val locationUpdateIntent: Intent = Intent(ActiveHours.getContext(), ClientStateLocationReceiver::class.java)
    private val locationUpdatePendingIntent: PendingIntent

    init {
        locationUpdateIntent.action = "com.landemex.locationupdatespendingintent.action.PROCESS_UPDATES"
        // Request code 0 with FLAG_UPDATE_CURRENT makes every instance resolve to one shared
        // pending intent. FLAG_MUTABLE allows the sender to fill in its intent.
        locationUpdatePendingIntent = PendingIntent.getBroadcast(
                ActiveHours.getContext(),
                0,
                locationUpdateIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    companion object {
        private const val REGISTER_LOCATION_ACTION = "com.activeHours.REGISTER_FOR_LOCATIONS"
        val registerLocationsIntent = Intent(REGISTER_LOCATION_ACTION)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == REGISTER_LOCATION_ACTION) {
            Timber.d("Starting StartLocationService")
            StartLocationServicesJobIntentService.enqueueWork(locationUpdatePendingIntent, intent)
        }
    }
}
