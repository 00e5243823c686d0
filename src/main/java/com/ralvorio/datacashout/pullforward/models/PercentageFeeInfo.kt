/*
 * Parcelable wrapper holding the ordered list of percentage fee tiers.
 */
package com.ralvorio.datacashout.pullforward.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PercentageFeeInfo(
    val tiers: List<PercentageFeeTier>
) : Parcelable
