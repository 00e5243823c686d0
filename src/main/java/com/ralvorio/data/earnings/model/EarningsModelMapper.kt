/*
 * Converts network InstantEarnings into the parcelable InstantEarningsModel. A null location list
 * stays null rather than becoming empty. Each work location goes through toModel. Each PiP entry
 * is rebuilt with converted coordinates, its radius, place id and sequence number, and an
 * upper-case model type.
 */
package com.ralvorio.data.earnings.model

import com.ralvorio.network.nativeapi.model.InstantEarnings
import com.ralvorio.network.nativeapi.model.PIPData

fun InstantEarnings.toInstantEarningsModel(): InstantEarningsModel {
    return InstantEarningsModel(
        enabled = enabled,
        workLocations = workLocations?.map { it.toModel() },
        piPLocations = piPLocations?.map {
            PIPDataModel(
                it.latLong.toModel(),
                it.radius,
                when (it.piPType) {
                    PIPData.PiPType.Home -> PIPDataModel.PiPType.HOME
                    PIPData.PiPType.Work -> PIPDataModel.PiPType.WORK
                    PIPData.PiPType.Other -> PIPDataModel.PiPType.OTHER
                    // A missing PiP type stays null instead of getting a default.
                    null -> null
                },
                it.placeId,
                it.sequenceNum
            )
        }
    )
}
