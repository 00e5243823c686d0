/*
 * Provides the device location to observers as a success-or-error state held in one LiveData.
 * fetchLocation first asks the fused location provider for its last known location and publishes
 * it straight away when one exists. When none is cached, it starts high-accuracy updates through
 * an AHLocationCallback that writes into the same mutableState, unregisters itself on its first
 * result and publishes success or error. A delayed check then forces the error path if no update
 * has arrived by the deadline. The saved-state hooks keep nothing.
 */
package com.landemex.models.viewmodel

import codec.ConstantSource
import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.landemex.IntArithmetic
import com.landemex.IntOps
import com.landemex.core.ActiveHours
import com.landemex.models.viewmodel.base.StateHandlingBaseAndroidViewModel
import com.landemex.util.extensions.setOnceThenNull
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationViewModel(val app: Application): StateHandlingBaseAndroidViewModel(app) {

    sealed class LocationFetchState {
        data class LocationFetchSuccess(val location: Location) : LocationFetchState()
        object LocationFetchError: LocationFetchState()
    }

    private val mutableState = MutableLiveData<LocationFetchState>()
    val state: LiveData<LocationFetchState> get() = mutableState

    internal class AHLocationCallback(val state: MutableLiveData<LocationFetchState>) : LocationCallback() {
        /**
         * Set on every call, including the forced null call, so the delayed check in fetchLocation
         * only fires the error when no real update has come in.
         */
        internal var resultReceived = false
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            resultReceived = true
            val client = LocationServices.getFusedLocationProviderClient(ActiveHours.getContext())
            // Unregistering on the first result stops the 1,000 ms periodic updates, so one
            // request yields at most one state write from this callback.
            client.removeLocationUpdates(this)
            // A null result is how the timeout in fetchLocation signals that no update arrived.
            return if (locationResult == null) {
                state.setOnceThenNull(LocationFetchState.LocationFetchError)
            } else {
                val loc = locationResult.lastLocation
                if (loc == null) {
                    state.setOnceThenNull(LocationFetchState.LocationFetchError)
                } else {
                    state.setOnceThenNull(LocationFetchState.LocationFetchSuccess(loc))
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun fetchLocation() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(app)
        // The task may succeed with a null location when the provider has nothing cached, which
        // leads to the update request below.
        fusedLocationClient.lastLocation
                .addOnSuccessListener { loc : Location? ->
                    when (loc) {
                        null -> {
                            val callback = AHLocationCallback(mutableState)
                            val client = LocationServices.getFusedLocationProviderClient(ActiveHours.getContext())
                            // Updates are delivered on the main looper, so the callback and the
                            // delayed check below run on the same thread.
                            client.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
                            // The check runs 11,000 ms later, 1,000 ms after the 10,000 ms request
                            // expiration, so an expired request with no result still ends in
                            // LocationFetchError and removes the callback.
                            Handler().postDelayed({
                                if (!callback.resultReceived) {
                                    callback.onLocationResult(null)
                                }
                            }, 11_000)
                        }
                        else -> mutableState.setOnceThenNull(LocationFetchState.LocationFetchSuccess(loc))
                    }
                }
    }

    /**
     * A new request object is built on each read.
     */
    private val locationRequest: LocationRequest
        get() {
            val result = LocationRequest.create()
            result.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            result.interval = LOCATION_REQUEST_INTERVAL.toLong()
            // After 10,000 ms the provider stops the request even if no location was delivered.
            result.expirationDuration = LOCATION_REQUEST_EXPIRATION_DURATION.toLong()
            return result
        }

    companion object {

        /**
         * The instance is scoped to the activity, so fragments of the same activity share one
         * state.
         */
        fun create(activity: FragmentActivity): LocationViewModel {
            return ViewModelProviders.of(activity).get(LocationViewModel::class.java)
        }

        private const val LOCATION_REQUEST_INTERVAL: Int = 1_000
        private const val LOCATION_REQUEST_EXPIRATION_DURATION: Int = 10_000

        // Built from its encoded form when the class loads.
        private val KEY_LOCATION: String = run {
            val seed = ConstantSource.value()
            IntOps.decodeString("",
                    ((seed or -32286) and (seed.inv() or (-32286).inv())).toShort(),
                    IntArithmetic.mix(ConstantSource.value(), -19921).toShort())
        }
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {

    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {

    }
}
