package com.landemex.services;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;

import com.landemex.util.AHClientStateUtil;
import com.landemex.util.AHLocation;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

/**
 * 
 *  Class that will set the client state onto various internal parameters of the server.

 */
public class ClientStateService extends Service implements
ConnectionCallbacks, OnConnectionFailedListener, LocationListener{

	public static final String TAG = ClientStateService.class.getSimpleName();


	/** Google API Client used to access location services **/
	private GoogleApiClient mGoogleApiClient;
	/** Params needed to search location updates **/
	private LocationRequest locationRequest;

	/**
	 *  Google API lifecycle
	 */
	@Override
	public final void onConnected(Bundle connectionHint) {
		// With a last known location, state is recorded at once. Otherwise an update is requested,
		// and each update arrives in onLocationChanged.
		if(mGoogleApiClient != null){
			if (mGoogleApiClient.isConnected()) {
				Location lastLocation = AHLocation.getLastKnowLocation(mGoogleApiClient); 
				if(lastLocation == null){
					AHLocation.getLocationUpdate(mGoogleApiClient,
							locationRequest, (LocationListener)this);
				}else{
					AHClientStateUtil.recordPeriodicClientState(getApplicationContext(), lastLocation);
				}
			}else{
				AHClientStateUtil.recordPeriodicClientState(getApplicationContext(), null);
			}
		}else{
			AHClientStateUtil.recordPeriodicClientState(getApplicationContext(), null);
		}
	}


	@Override
	public final void onConnectionSuspended(int cause) {
		// The connection has been interrupted. The client is kept so it can reconnect and be released in onDestroy.
		AHClientStateUtil.recordPeriodicClientState(getApplicationContext(), null);
	}


	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// Record the client state without a location.
		AHClientStateUtil.recordPeriodicClientState(getApplicationContext(), null);
	}


	/**
	 *  Google API Location Lifecycle
	 */
	@Override
	public final void onLocationChanged(Location location) {
		// Updates keep arriving until onDestroy removes them, and each one records state again.
		AHClientStateUtil.recordPeriodicClientState(getApplicationContext(), location);	
	}


	/**
	 * The client and request are built only when Play services are available. Otherwise the
	 * service asks to stop and the client stays null.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		if(GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS){
			if(mGoogleApiClient == null){
				mGoogleApiClient = AHLocation.setGoogleApiClient(this,
						(ConnectionCallbacks)this, (OnConnectionFailedListener)this);
			}
			if(locationRequest == null){
				locationRequest = AHLocation.setLocationRequest();
			}
		}else{
			stopSelf();
		}
	}

	/**
	 * Not connected means connect and wait for onConnected. Connected means use the last location
	 * or request an update. Without permission, nothing is recorded. The intent is not read, so a
	 * null intent after a sticky restart is harmless.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		if(AHLocation.isLocationPermissionAllowed(this)){
			if(mGoogleApiClient != null){
				if (!mGoogleApiClient.isConnected()){
					mGoogleApiClient.connect();
				}else{
					Location lastLocation = AHLocation.getLastKnowLocation(mGoogleApiClient); 
					if(lastLocation == null){
						AHLocation.getLocationUpdate(mGoogleApiClient,
								locationRequest, (LocationListener)this);
					}else{
						AHClientStateUtil.recordPeriodicClientState(getApplicationContext(), lastLocation);
					}
				}
			}else{
				AHClientStateUtil.recordPeriodicClientState(getApplicationContext(), null);
			}
		}
		// We want this service to continue running until it is explicitly
		// stopped, so return sticky.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Updates are removed only while the client is still connected. The client itself is then
		// disconnected here.
		if(mGoogleApiClient != null){
			if(mGoogleApiClient.isConnected()){
				AHLocation.disconnectLocationUpdate(mGoogleApiClient, (LocationListener)this);
			}
			mGoogleApiClient.disconnect();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
