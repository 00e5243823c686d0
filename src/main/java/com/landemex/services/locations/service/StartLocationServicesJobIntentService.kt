package com.landemex.services.locations.service

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.SafeJobIntentService
import com.landemex.core.ActiveHours
import com.google.android.gms.location.LocationServices
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.earnings.location.requestLocationUpdates
import timber.log.Timber

/**
 * A job intent service that registers [locationUpdatePendingIntent] for location updates when
 * location services are on and fine location permission is held, and removes them otherwise.
 */
class StartLocationServicesJobIntentService : SafeJobIntentService() {

    companion object {
        private const val jobId = 587

        private var locationUpdatePendingIntent: PendingIntent? = null
        private var locationUpdatesActive = false

        fun enqueueWork(locationUpdatePendingIntent: PendingIntent, intent: Intent) {
            this.locationUpdatePendingIntent = locationUpdatePendingIntent
            JobIntentService.enqueueWork(
                ActiveHours.getContext(),
                StartLocationServicesJobIntentService::class.java,
                jobId,
                intent
            )
        }
    }

    override fun onHandleWork(intent: Intent) {
        val pendingIntent = locationUpdatePendingIntent ?: return
        if (LocationHelpers.isLocationServicesEnabled(applicationContext) &&
            LocationHelpers.hasFineLocationPermission(applicationContext)
        ) {
            if (locationUpdatesActive) return
            requestLocationUpdates(applicationContext, pendingIntent)
            locationUpdatesActive = true
            return
        }
        if (!locationUpdatesActive) return
        try {
            LocationServices.getFusedLocationProviderClient(applicationContext).removeLocationUpdates(pendingIntent)
        } catch (e: SecurityException) {
            Timber.w(e, "Removing location updates failed")
        }
        locationUpdatesActive = false
    }
}
