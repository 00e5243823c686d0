/*
 * Parcelable holder for one fee tier's start and end bounds and its standard and actual fees in
 * cents.
 */
package com.ralvorio.datacashout.pullforward.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LightningSpeedFeeTier(
    val start: Int,
    val end: Int,
    val standardFeeInCents: Int,
    val actualFeeInCents: Int
) : Parcelable
