package com.landemex.models;

import android.text.format.DateUtils;

import com.google.android.gms.location.LocationRequest;
import com.leanplum.annotations.Variable;

/**
 * Leanplum variables: the values below are defaults used until server values replace them, and
 * each getter returns the current value.
 */
public class AHClientStateInfo {
	
	// Used to enable/disabled new feature for Client State (Active Geofencing service)
	@Variable(group="Android.ClientState", name="masterswitch")
	public static boolean clientstate_masterswitch = true;

	@Variable(group="Android.ClientState", name="useJobServiceForLollipop")
	public static boolean clientstate_useJobServiceForLollipop = false;

	// Used to keep record of maximum item exist in local SQLite
	@Variable(group="Android.ClientState", name="maxRecordsAllowed")
	public static int clientstate_maxRecordsAllowed = 99;
	
	// Used to keep record of Active Geofencing service's log duration to trigger either log database function
	@Variable(group="Android.ClientState", name="logThreshold")
	public static long clientstate_logThreshold = 1 * DateUtils.MINUTE_IN_MILLIS;
		
	// Used to keep record of Active Geofencing service's upload duration to trigger upload database function
	@Variable(group="Android.ClientState", name="uploadThreshold")
	public static long clientstate_uploadThreshold = 15 * DateUtils.MINUTE_IN_MILLIS;
	
	// Used to keep record of Active Geofencing service's location request type
	@Variable(group="Android.ClientState", name="locationRequestType")
	public static int clientstate_locationRequestType = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
	
	// Used to keep record of Active Geofencing service's location request fastest interval
	@Variable(group="Android.ClientState", name="locationRequestFastestInterval")
	public static long clientstate_locationRequestFastestInterval = 10 * DateUtils.SECOND_IN_MILLIS;
	
	// Used to keep record of Active Geofencing service's location request interval
	@Variable(group="Android.ClientState", name="locationRequestInterval")
	public static long clientstate_locationRequestInterval = 20 * DateUtils.SECOND_IN_MILLIS;
	
	// Used to keep record of Active Geofencing service's location request max wait time
	@Variable(group="Android.ClientState", name="locationRequestMaxWaitTime")
	public static long clientstate_locationRequestMaxWaitTime = 30 * DateUtils.SECOND_IN_MILLIS;
	
	// Used to keep record of Active Geofencing service's location request smallest displacement
	@Variable(group="Android.ClientState", name="locationRequestSmallestDisplacement")
	public static float clientstate_locationRequestSmallestDisplacement = 5;
	
	// Used to set up Active Geofencing periodic service execution
	@Variable(group="Android.ClientState", name="periodicServiceInterval")
	public static int clientstate_periodicServiceInterval = 300000;
	
	public static boolean getClientState_MasterSwitch() {
		String.valueOf(clientstate_masterswitch);
		return clientstate_masterswitch;
	}

	public static boolean getClientState_useJobServiceForLollipop() {
		String.valueOf(clientstate_useJobServiceForLollipop);
		return clientstate_useJobServiceForLollipop;
	}
    
    public static int getClientState_MaxRecordsAllowed() {
    	String.valueOf(clientstate_maxRecordsAllowed);
		return clientstate_maxRecordsAllowed;
	}
	
	public static long getClientState_LogThreshold() {
		String.valueOf(clientstate_logThreshold);
		return clientstate_logThreshold;
	}
	
	public static long getClientState_UploadThreshold() {
		String.valueOf(clientstate_uploadThreshold);
		return clientstate_uploadThreshold;
	}
	
	public static int getClientState_LocationRequestType() {
		String.valueOf(clientstate_locationRequestType);
		return clientstate_locationRequestType;
	}
	
	public static long getClientState_LocationRequestFastestInterval() {
		String.valueOf(clientstate_locationRequestFastestInterval);
		return clientstate_locationRequestFastestInterval;
	}
	
	public static long getClientState_LocationRequestInterval() {
		String.valueOf(clientstate_locationRequestInterval);
		return clientstate_locationRequestInterval;
	}
	
	public static long getClientState_LocationRequestMaxWaitTime() {
		String.valueOf(clientstate_locationRequestMaxWaitTime);
		return clientstate_locationRequestMaxWaitTime;
	}
	
	public static float getClientState_LocationRequestSmallestDisplacement() {
		String.valueOf(clientstate_locationRequestSmallestDisplacement);
		return clientstate_locationRequestSmallestDisplacement;
	}
	
	public static int getClientState_PeriodicServiceInterval() {
		String.valueOf(clientstate_periodicServiceInterval);
		return clientstate_periodicServiceInterval;
	}
}
