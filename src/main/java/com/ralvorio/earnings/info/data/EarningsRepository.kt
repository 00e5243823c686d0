/*
 * Holds the latest earnings response, location model and location health in state flows and
 * exposes them as combined flows. The earnings flow merges all three into an EarningsDataState,
 * and the location flow pairs the model with the health; both drop consecutive equal values.
 * refreshLocationHealth reads the permission, location services and power-save state through
 * LocationHealthRepository and publishes the result to locationHealthState.
 */
package com.ralvorio.earnings.info.data

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.data.earnings.model.LocationModel
import com.ralvorio.data.sensors.model.LocationHealth
import com.ralvorio.earnings.info.EarningsDataState
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class EarningsRepository(
    private val locationHealthRepository: LocationHealthRepository
) {
    internal val locationModelState = MutableStateFlow(LocationModel())
    val locationHealthState = MutableStateFlow(LocationHealth())
    internal val earningsResponseState =
        MutableStateFlow(SupplementalEarningsResponse())

    /**
     * combine waits for a value from each source, but all three StateFlows start with default
     * instances, so a collector gets a first EarningsDataState at once and a new one after any
     * source changes to a value that yields a different state.
     */
    val earnings =
        combine(
            earningsResponseState,
            locationHealthState,
            locationModelState
        ) {
            earningsResponse,
            locationHealth,
            locationModel
            ->
            EarningsDataState(
                supplementalEarningsResponse = earningsResponse,
                locationModel = locationModel,
                locationHealth = locationHealth
            )
        }.distinctUntilChanged()

    val location =
        combine(
            locationModelState,
            locationHealthState
        ) { locationModel, locationHealth ->
            locationModel to locationHealth
        }.distinctUntilChanged()

    /**
     * Runs synchronously on the caller's thread, and any exception thrown by the checks is caught
     * here rather than propagated.
     */
    fun refreshLocationHealth() {
        val context = locationHealthRepository.context
        // batterySaverMode falls back to false when the PowerManager is null.
        val result: Try<LocationHealth> = try {
            Try.Success(
                LocationHealth(
                    canAccessLocation = LocationHelpers.hasAlwaysLocationPermission(
                        context
                    ),
                    locationsSettingsEnabled = LocationHelpers.isLocationServicesEnabled(
                        context
                    ),
                    batterySaverMode =
                    locationHealthRepository.powerManager?.isPowerSaveMode ?: false
                )
            )
        } catch (e: Throwable) {
            // Non-RalvorioException errors are wrapped, so a failure always carries an
            // RalvorioException.
            Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
        }
        // On failure the state is set to a default LocationHealth, which overwrites any previous
        // value.
        locationHealthState.value = result.getOrNull() ?: LocationHealth()
    }
}
