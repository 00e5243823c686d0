/*
 * On device boot or app update, logs an analytics event and then restarts location tracking. When
 * ClientStateVariables.startListeningOnPackageUpdateAndDeviceRebootV2 is off, only a boot acts
 * further, by sending a local broadcast that asks RegisterForLocationUpdatesBroadcastReceiver to
 * register. When it is on, both actions request location updates through a pending intent and then
 * set up geofences in a coroutine.
 */
package com.landemex.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_BOOT_COMPLETED
import android.content.Intent.ACTION_MY_PACKAGE_REPLACED
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.landemex.models.ClientStateVariables
import com.landemex.receivers.location.RegisterForLocationUpdatesBroadcastReceiver
import com.landemex.receivers.module.GeofencePendingIntent
import com.landemex.receivers.module.LocationPendingIntent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.util.AHTrackingUtil
import com.landemex.util.extensions.beginListeningForLocation
import com.landemex.util.locations.geofence.GeoFenceManager
import com.welmetor.swagger_v2.ApiModule
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A Broadcast Receiver that listens for [ACTION_BOOT_COMPLETED] and [ACTION_MY_PACKAGE_REPLACED]
 * and starts the geofence monitoring from [GeoFenceManager] and location updates.
 */
class StartGpsServicesBroadcastReceiver : BroadcastReceiver()
{

	/**
	 * SupervisorJob keeps one failed geofence job from cancelling the scope, and nothing in this
	 * class cancels it.
	 */
	private val scope = CoroutineScope( Dispatchers.Main + SupervisorJob() )

	companion object
	{
		// Any other action matches no branch of the when above and returns at the whitelist check,
		// so nothing is logged or started for it.
		private val WHITE_LIST_ACTIONS = listOf( ACTION_BOOT_COMPLETED, ACTION_MY_PACKAGE_REPLACED )
	}

	override fun onReceive( context: Context, intent: Intent )
	{

		when (intent.action)
		{
			ACTION_MY_PACKAGE_REPLACED        ->
			{
				AHTracking.logEvent(
					AnalyticsEvent.EventApplicationUpdated,
					AHTrackingUtil.getLocationAnalyticsParams( context )
				)
			}

			Intent.ACTION_BOOT_COMPLETED ->
			{
				AHTracking.logEvent(
					AnalyticsEvent.EventDeviceBooted,
					AHTrackingUtil.getLocationAnalyticsParams( context )
				)
			}
		}//when on action

		//if it's not whitelisted action, return
		if( intent.action !in WHITE_LIST_ACTIONS ) return

		// With the flag off, an app update only logs its event, and a boot hands registration to
		// the local broadcast instead of starting updates here.
		if( !ClientStateVariables.startListeningOnPackageUpdateAndDeviceRebootV2 )
		{
			if( intent.action == ACTION_BOOT_COMPLETED )
				LocalBroadcastManager.getInstance( context ).sendBroadcast(
					RegisterForLocationUpdatesBroadcastReceiver.getRegisterLocationsIntent()
				)
			return
		}

		Timber.d( "Broadcast:" + intent.action )

		context.beginListeningForLocation(
			LocationPendingIntent.getPendingIntent( context )
		)

		// Runs after location updates are requested, and onReceive returns without waiting for
		// geofence setup to finish.
		scope.launch()
		{
			GeoFenceManager( ApiModule.nativeApi, LocationServices.getGeofencingClient( context ) )
				.ensureGeoFencesAreSetup(
					GeofencePendingIntent.getInstance( context )
				)
		}

	}//onReceive

}
