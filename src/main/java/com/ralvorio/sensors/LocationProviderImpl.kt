/*
 * Wraps the fused location client and LocationManager to supply location fixes.
 * requestLastLocation reports through stateLiveData, which FetchLocationCallback also writes.
 * getLastKnownLocation and fetchCurrentLocation suspend until a result arrives.
 * fetchCurrentLocation takes the first fresh fix or an error after 11 s, and caches the fix in
 * lastLocation. Only updateLocation sets latLongData and locationLiveData.
 */
package com.ralvorio.sensors

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.network.nativeapi.model.LatLongData
import com.ralvorio.network.nativeapi.model.LocationInfo
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationProviderImpl(context: Context) : LocationProvider {

    /**
     * Keeping the application context means this long-lived object holds no shorter-lived context
     * such as an Activity.
     */
    val context: Context = context.applicationContext

    /**
     * Set only in fetchCurrentLocation's callback. requestLastLocation and updateLocation leave it
     * unchanged.
     */
    override var lastLocation: Location? = null
        private set

    private val mutableLocation = MutableLiveData<Location>()

    override val locationLiveData: LiveData<Location> = mutableLocation

    override var latLongData: LatLongData? = null
        private set

    /**
     * Public and mutable so that FetchLocationCallback can publish to it. state is the read-only
     * view.
     */
    val stateLiveData = MutableLiveData<LocationFetchState>()
    override val state: LiveData<LocationFetchState> = stateLiveData

    override fun requestLastLocation() {
        // A known last location is reported as a fetch success (its observers look it up). With none, updates are
        // requested on the main looper, and if no fix has come 11 s later they are removed and an error is reported.
        val fused = LocationServices.getFusedLocationProviderClient(context)
        // No failure listener is attached, so a failed task publishes no state.
        fused.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) stateLiveData.value = LocationFetchState.LocationFetchSuccess(location, buildLocationInfo(context, location))
                else {
                    // Each request gets a new callback, whose delivered flag the timeout below
                    // checks.
                    val callback = FetchLocationCallback(this)
                    fused.requestLocationUpdates(createLocationRequest(), callback, Looper.getMainLooper())
                    // The 11000 ms delay is 1 s past the 10000 ms duration set in
                    // createLocationRequest.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The callback and this check both run on the main looper, so the plain
                        // flag needs no synchronization.
                        if (!callback.delivered) {
                            fused.removeLocationUpdates(callback)
                            stateLiveData.value = LocationFetchState.LocationFetchError
                        }
                    }, 11000)
                }
            }
    }

    override fun updateLocation(location: Location) {
        // BigDecimal(double) keeps the exact binary value. For example, 0.1 becomes
        // 0.1000000000000000055511151231257827…, not 0.1.
        latLongData = LatLongData(BigDecimal(location.latitude), BigDecimal(location.longitude))
        mutableLocation.value = location
    }

    override suspend fun getLastKnownLocation(): Location? {
        // Resumes with the cached fused fix, or with null when there is none or the task fails.
        // The isActive checks skip resuming after cancellation.
        return suspendCancellableCoroutine<Location?> { cont ->
            val task: Task<Location?> = LocationServices.getFusedLocationProviderClient(context).lastLocation
            task
                .addOnSuccessListener { loc ->
                    if (cont.isActive) cont.resume(loc)
                }
                .addOnFailureListener {
                    if (cont.isActive) cont.resume(null)
                }

            // The task keeps running after cancellation, and its listeners then see isActive
            // false.
            cont.invokeOnCancellation { /* nothing to clean up on cancellation */ }
        }
    }

    override suspend fun fetchCurrentLocation(): LocationFetchState =
        suspendCancellableCoroutine { cont ->
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only the GPS provider is checked. When it is off, this returns an error at once and
            // requests nothing.
            val isGpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!isGpsOn) {
                if (cont.isActive) cont.resume(LocationFetchState.LocationFetchError)
                return@suspendCancellableCoroutine
            }

            val fused = LocationServices.getFusedLocationProviderClient(context)
            // Guards a single outcome. The first of fix, timeout or cancellation to win
            // compareAndSet acts, and the others do nothing.
            val done = AtomicBoolean(false)
            val handler = Handler(Looper.getMainLooper())

            // Declared before timeoutRunnable so the runnable can capture it. It reads the
            // callback assigned below when it runs.
            var cb: LocationCallback? = null

            val timeoutRunnable = Runnable {
                if (done.compareAndSet(false, true)) {
                    // A removal exception is swallowed so that the error still resumes the caller.
                    try { cb?.let { fused.removeLocationUpdates(it) } } catch (e: Exception) {}
                    if (cont.isActive) cont.resume(LocationFetchState.LocationFetchError)
                }
            }

            cb = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // A result without a fix is skipped, and the next update is awaited.
                    val loc = result.lastLocation ?: return

                    if (done.compareAndSet(false, true)) {
                        lastLocation = loc

                        // unregister callback
                        try { fused.removeLocationUpdates(this) } catch (e: Exception) {}

                        val info = buildLocationInfo(context, loc)
                        // The posted timeout is not removed here. When it fires it does nothing,
                        // because done is already set.
                        if (cont.isActive) cont.resume(LocationFetchState.LocationFetchSuccess(loc, info))
                    }
                }
            }

            fused.requestLocationUpdates(createLocationRequest(), cb, Looper.getMainLooper())

            // 11 s is 1 s past the request's 10 s duration.
            handler.postDelayed(timeoutRunnable, 11000)

            // Drops the pending timeout, and removes updates only if no fix or timeout has
            // finished first.
            cont.invokeOnCancellation {
                handler.removeCallbacks(timeoutRunnable)
                if (done.compareAndSet(false, true)) {
                    try { cb?.let { fused.removeLocationUpdates(it) } } catch (e: Exception) {}
                }
            }
        }

    companion object {
        /**
         * Numbers are converted with toString. verticalAccuracy and speedAccuracy are fixed at
         * "0.0", source is always Periodic, and locationMode reflects only whether location
         * services are enabled. isMock is used on API 31 and above, otherwise isFromMockProvider.
         */
        fun buildLocationInfo(context: Context, currentLocation: Location): LocationInfo {
            return LocationInfo(
                latitude = currentLocation.latitude.toString(),
                altitude = currentLocation.altitude.toString(),
                bearing = currentLocation.bearing.toString(),
                locationTimestamp = currentLocation.time.toString(),
                providerName = currentLocation.provider,
                accuracy = currentLocation.accuracy.toString(),
                isMocked = if (Build.VERSION.SDK_INT >= 31) currentLocation.isMock else currentLocation.isFromMockProvider,
                speed = currentLocation.speed.toString(),
                verticalAccuracy = "0.0",
                longitude = currentLocation.longitude.toString(),
                locationMode = if (LocationHelpers.isLocationServicesEnabled(context)) "LOCATION_MODE_HIGH_ACCURACY" else "LOCATION_MODE_OFF",
                speedAccuracy = "0.0",
                hasSufficientPermissions = LocationHelpers.isLocationServicesEnabled(context) && LocationHelpers.hasFineLocationPermission(context),
                source = LocationInfo.LocationSource.Periodic,
                version = "1.0"
            )
        }

        /**
         * The 25000 ms interval passed to the builder is overridden to 1000 ms by
         * setIntervalMillis. With a 10000 ms duration, updates stop after 10 s, about ten fixes at
         * most.
         */
        private fun createLocationRequest() = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY,25000).apply {
            setIntervalMillis(1000)
            setMinUpdateIntervalMillis(1000)
            setDurationMillis(10000)
        }.build()
    }
}
