/*
 * Parcelable percentage fee tier with a cents range whose end may be null, a feeBps rate, a
 * discount, and optional minimum and actual fees.
 */
package com.ralvorio.datacashout.pullforward.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PercentageFeeTier(
    val startCents: Int,
    val endCents: Int?,
    val feeBps: Int,
    val minimumFeeCents: Int?,
    val discountCents: Int,
    val actualFeeCents: Int?
) : Parcelable
