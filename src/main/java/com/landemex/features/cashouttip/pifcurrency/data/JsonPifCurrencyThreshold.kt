/*
 * Holds one cash-out range in cents with four per-person amounts, in snake_case names.
 */
package com.landemex.features.cashouttip.pifcurrency.data

data class JsonPifCurrencyThreshold(
		val lower_bound_cents: Int,
		val upper_bound_cents: Int,
		val first_person_cents: Int,
		val second_person_cents: Int,
		val third_person_cents: Int,
		val fourth_person_cents: Int
)
