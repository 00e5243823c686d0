/*
 * Maps an inclusive cents range to the tip-rate threshold used there.
 */
package com.ralvorio.kmp.cashout.data

data class OccV3TipRateThreshold(
    val lowerBoundInCents: Int,
    val upperBoundInCents: Int,
    val tipRateThreshold: Double
)
