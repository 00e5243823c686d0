/*
 * Fetches the device location through the fused location provider and reports it as success or
 * error events on state. fetchLocation first asks for the last known location. If there is none,
 * it requests high-accuracy updates and arms a main-thread timer, and the timer reports an error
 * only if the callback has not yet set the shared resultReceived flag. setLocation is a separate
 * path that stores coordinates and publishes the Location; fetchLocation never calls it.
 * createLocationInfo turns a Location into the LocationInfo attached to each success.
 */
package com.ralvorio.location

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.network.nativeapi.model.LatLongData
import com.ralvorio.network.nativeapi.model.LocationInfo
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

import java.math.BigDecimal

class LocationProviderImpl(context: Context) : LocationProvider {

    /**
     * The application context is kept rather than the passed one, so holding it for the provider's
     * lifetime does not hold on to an Activity.
     */
    val appContext: Context = context.applicationContext

    private val _locationLiveData = MutableLiveData<Location>()
    override val locationLiveData: LiveData<Location> = _locationLiveData

    /**
     * Only setLocation writes this; fetchLocation leaves it unchanged.
     */
    override var latLongData: LatLongData? = null
        private set
    override val state = MutableLiveData<SingleEvent<LocationFetchState>>()

    /**
     * Callers must already hold location permission; the suppression only silences the lint check.
     */
    @SuppressLint("MissingPermission", "SafeDeprecation")
    override fun fetchLocation() {
        LocationServices.getFusedLocationProviderClient(appContext)
            .lastLocation
            .addOnSuccessListener {
                    location ->
                if (location != null) {
                    val locationInfo = createLocationInfo(appContext, location)
                    state.setSingleEvent(LocationFetchState.LocationFetchSuccess(location, locationInfo))
                } else {
                    val locationCallback = object : LocationCallback() {
                        // Shared with the timeout below and set to true by whichever of the
                        // callback or the timer handles the request first.
                        var resultReceived = false

                        override fun onLocationResult(locationResult: LocationResult) {
                            // A result without a location is ignored, and the request keeps
                            // running until it is removed or its duration ends.
                            locationResult.lastLocation?.let { loc ->
                                resultReceived = true
                                // Updates are removed on the first usable fix, so the request
                                // stops there.
                                LocationServices.getFusedLocationProviderClient(appContext)
                                    .removeLocationUpdates(this)
                                val locationInfo = createLocationInfo(appContext, loc)
                                state.setSingleEvent(LocationFetchState.LocationFetchSuccess(loc, locationInfo))
                            }
                        }
                    }

                    // Asks for a fix every 1000 ms for up to 10000 ms, delivered on the main
                    // looper. The timeout also runs there, so the flag is read and written on one
                    // thread.
                    LocationServices.getFusedLocationProviderClient(appContext)
                        .requestLocationUpdates(
                            LocationRequest.Builder(locationIntervalCheckTimeInMs)
                                .setPriority(Priority.PRIORITY_HIGH_ACCURACY).setWaitForAccurateLocation(false)
                                .setDurationMillis(locationRequestTimeInMs).build(),
                            locationCallback,
                            Looper.getMainLooper()
                        )

                    // Report an error if no location arrived once the request window has passed
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The timer fires after 10000 + 1000 = 11000 ms, one interval past the end
                        // of the request. If the callback has already set the flag, nothing
                        // happens.
                        if (!locationCallback.resultReceived) {
                            locationCallback.resultReceived = true
                            LocationServices.getFusedLocationProviderClient(appContext)
                                .removeLocationUpdates(locationCallback)
                            state.setSingleEvent(LocationFetchState.LocationFetchError)
                        }
                    }, (locationRequestTimeInMs + locationIntervalCheckTimeInMs))
                }
            }
    }

    override fun setLocation(location: Location) {
        // BigDecimal(Double) keeps the exact binary value of each double, so 0.1 becomes
        // 0.1000000000000000055511151231257827….
        latLongData = LatLongData(BigDecimal(location.latitude), BigDecimal(location.longitude))
        _locationLiveData.value = location
    }

    /**
     * Numeric fields become strings. The fine-location flag needs both location services and fine
     * permission. The mock flag uses isMock from Android S and isFromMockProvider before it. The
     * mode string depends only on whether location services are on. Several positional values are
     * fixed constants.
     */
    fun createLocationInfo(context: Context, location: Location): LocationInfo {
        return LocationInfo(
            location.accuracy.toString(),
            location.altitude.toString(),
            location.bearing.toString(),
            (
                LocationHelpers.isLocationServicesEnabled(context) &&
                    LocationHelpers.hasFineLocationPermission(context)
                ),
            "0.0",
            if (Build.VERSION.SDK_INT >= VERSION_CODES.S) location?.isMock else location?.isFromMockProvider,
            location.latitude.toString(),
            location.longitude.toString(),
            location.provider,
            location.speed.toString(),
            if (LocationHelpers.isLocationServicesEnabled(context)) "LOCATION_MODE_HIGH_ACCURACY" else "LOCATION_MODE_OFF",
            location.time.toString(),
            "0.0",
            LocationInfo.LocationSource.Periodic,
            "1.0"
        )
    }

    /**
     * Timing values that fetchLocation uses for both the update request and its timeout.
     */
    companion object {
        private const val locationIntervalCheckTimeInMs = 1000L
        private const val locationRequestTimeInMs = 10000L
    }
}
