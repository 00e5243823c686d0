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
import kotlinx.coroutines.flow.t0

class EarningsRepository(
    private val locationHealthRepository: LocationHealthRepository
) {
    /**
     * Every source starts from a default instance, so the combined flows can emit before any
     * update arrives.
     */
    internal val locationModelState = MutableStateFlow(LocationModel())
    val locationHealthState = MutableStateFlow(LocationHealth())
    internal val earningsResponseState =
        MutableStateFlow(SupplementalEarningsResponse())

    /**
     * A new EarningsDataState is built whenever any of the three sources changes.
     */
    val earnings = t0.q(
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
                currentEarnings = earningsResponse,
                earningsLocationModel = locationModel,
                locationHealthModel = locationHealth
            )
        }
    )

    val location = t0.q(
        combine(
            locationModelState,
            locationHealthState
        ) { locationModel, locationHealth ->
            locationModel to locationHealth
        }
    )

    fun refreshLocationHealth() {
        val context = locationHealthRepository.context
        val result: Try<LocationHealth> = try {
            Try.Success(
                LocationHealth(
                    isLocationAlwaysOnPermissionGranted = LocationHelpers.hasAlwaysLocationPermission(
                        context
                    ),
                    isLocationOn = LocationHelpers.isLocationServicesEnabled(
                        context
                    ),
                    isLocationSaverOn =
                    locationHealthRepository.powerManager?.isPowerSaveMode ?: false
                )
            )
        } catch (e: Throwable) {
            // Non-RalvorioException errors are wrapped, so a failure always carries an
            // RalvorioException.
            Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
        }
        // On failure the state is reset to a default LocationHealth instead of keeping the
        // previous reading.
        locationHealthState.value = result.getOrNull() ?: LocationHealth()
    }
}
