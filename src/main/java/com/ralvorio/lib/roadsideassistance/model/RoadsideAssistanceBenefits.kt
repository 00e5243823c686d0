/*
 * Wraps each raw integer amount from a RoadsideAssistanceBenefitsConfig in Cents, keeping towing
 * distance as plain miles; a missing glass coverage stays null instead of becoming zero.
 */
package com.ralvorio.lib.roadsideassistance.model

import com.ralvorio.core.models.Cents

internal data class RoadsideAssistanceBenefits(
    val towingDistance: Int,
    val glassCoverage: Cents?,
    val rideShareCoverage: Cents,
    val monthlyPrice: Cents,
) {
    companion object {
        fun fromConfig(config: RoadsideAssistanceBenefitsConfig) = RoadsideAssistanceBenefits(
            towingDistance = config.towingDistanceMiles,
            glassCoverage = config.glassCoverageCents?.let(::Cents),
            rideShareCoverage = Cents(config.rideShareCoverageCents),
            monthlyPrice = Cents(config.monthlyPriceCents),
        )
    }
}
