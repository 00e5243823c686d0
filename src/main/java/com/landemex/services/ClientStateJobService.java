package com.landemex.services;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import com.landemex.util.AHClientStateUtil;
import com.landemex.util.AHLocation;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

/**
 * 
 *  Class that will set the client state onto various internal parameters of the server.
 *
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ClientStateJobService extends JobService implements
ConnectionCallbacks, OnConnectionFailedListener, LocationListener {

	public static final String TAG = ClientStateJobService.class.getSimpleName();
	/** Google API Client used to access location services **/
	private GoogleApiClient mGoogleApiClient;
	/** Params needed to search location updates **/
	private LocationRequest locationRequest;

	/** Job params **/
	private JobParameters jobParameters;

	/**
	 * Returns false, so the system treats the job as finished when this returns. Recording then
	 * happens later, in the connection and location callbacks.
	 */
	@Override
	public boolean onStartJob(JobParameters params) {
		this.jobParameters = params;
		// Without location permission, nothing is recorded on this run.
		if(AHLocation.isLocationPermissionAllowed(this)){
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				
					mGoogleApiClient = AHLocation.setGoogleApiClient(this,
							(ConnectionCallbacks)this, (OnConnectionFailedListener)this);
					locationRequest = AHLocation.setLocationRequest();
					if(mGoogleApiClient != null){
						// An already connected client will not call onConnected again, so the
						// location update is requested here directly.
						if (!mGoogleApiClient.isConnected()){
							mGoogleApiClient.connect();
						}else{
							AHLocation.getLocationUpdate(mGoogleApiClient,
									locationRequest, (LocationListener)this);
						}
					}
			}
		}
		// Return false if there is no more work to do. Return true if there is work to do
		return false;
	}

	@Override
	public boolean onStopJob(JobParameters params) {
		// Return true if you want it to reschedule
		return false;
	}


	/**
	 *  Google API lifecycle
	 */
	@Override
	public final void onConnected(Bundle connectionHint) {
		// A last known location is recorded at once. Otherwise a fresh update is requested and
		// recorded in onLocationChanged. Only the paths that have a location call endJob.
		if(mGoogleApiClient != null){
			if (mGoogleApiClient.isConnected()) {
				Location lastLocation = AHLocation.getLastKnowLocation(mGoogleApiClient); 
				if(lastLocation == null){
					AHLocation.getLocationUpdate(mGoogleApiClient,
							locationRequest, (LocationListener)this);
				}else{
					AHClientStateUtil.recordPeriodicClientState(getApplicationContext(), lastLocation);
					endJob();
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
		// The connection has been interrupted.
		mGoogleApiClient = null;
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
		AHClientStateUtil.recordPeriodicClientState(getApplicationContext(), location);	
	
		endJob();
	}


	/**
	 * needsReschedule is true, asking the scheduler to run the job again with backoff.
	 */
	private void endJob(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			jobFinished(jobParameters, true);
		}
	}
}
