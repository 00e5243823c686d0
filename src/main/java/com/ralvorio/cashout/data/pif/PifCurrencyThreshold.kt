/*
 * Same threshold as the JSON form: a cents range and four per-person cent amounts, with camelCase
 * names.
 */
package com.ralvorio.cashout.data.pif

data class PifCurrencyThreshold(
    val lowerBoundCents: Int,
    val upperBoundCents: Int,
    val firstPersonCents: Int,
    val secondPersonCents: Int,
    val thirdPersonCents: Int,
    val fourthPersonCents: Int
)
