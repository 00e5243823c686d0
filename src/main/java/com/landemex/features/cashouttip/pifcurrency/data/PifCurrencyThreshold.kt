/*
 * Holds a cash-out range in cents with four per-person tip amounts.
 */
package com.landemex.features.cashouttip.pifcurrency.data

data class PifCurrencyThreshold(
		val lowerBoundCents: Int,
		val upperBoundCents: Int,
		val firstPersonCents: Int,
		val secondPersonCents: Int,
		val thirdPersonCents: Int,
		val fourthPersonCents: Int
)
