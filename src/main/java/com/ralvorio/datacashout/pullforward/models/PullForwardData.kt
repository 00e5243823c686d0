/*
 * Parcelable app-side pull-forward result in which every field except isEligible is nullable and
 * defaults to null, so it can be built from isEligible alone.
 */
package com.ralvorio.datacashout.pullforward.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PullForwardData(
    val isEligible: Boolean,
    val maxAvailableInCents: Int? = null,
    val lightningSpeedFeeInfo: LightningSpeedFeeInfo? = null,
    val pullForwardType: PullForwardType? = null,
    val inCashoutE69: Boolean? = null
) : Parcelable
