/*
 * Holds one threshold as read from JSON: a cents range plus four per-person cent amounts, with
 * snake_case property names.
 */
package com.ralvorio.cashout.data.pif

data class JsonPifCurrencyThreshold(
    val lower_bound_cents: Int,
    val upper_bound_cents: Int,
    val first_person_cents: Int,
    val second_person_cents: Int,
    val third_person_cents: Int,
    val fourth_person_cents: Int
)
