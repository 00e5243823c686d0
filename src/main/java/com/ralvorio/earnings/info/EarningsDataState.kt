/*
 * Bundles the supplemental earnings response, location model and location health into one
 * read-only value that is passed as a unit.
 */
package com.ralvorio.earnings.info

import com.ralvorio.data.earnings.model.LocationModel
import com.ralvorio.data.sensors.model.LocationHealth
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse

data class EarningsDataState(
    val supplementalEarningsResponse: SupplementalEarningsResponse,
    val locationModel: LocationModel,
    val locationHealth: LocationHealth
)
