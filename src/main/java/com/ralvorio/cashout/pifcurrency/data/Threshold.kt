/*
 * Gson-mapped tip settings for a cents range, holding the options, a default option index and a
 * maximum tip in cents; the range bounds stay private.
 */
package com.ralvorio.cashout.pifcurrency.data

import com.google.gson.annotations.SerializedName

data class Threshold(
    @SerializedName("lower_bound_cents")
    private val lowerBoundCents: Int,
    @SerializedName("upper_bound_cents")
    private val upperBoundCents: Int,
    @SerializedName("default_option_index")
    val defaultOptionIndex: Int,
    @SerializedName("options")
    val options: List<Option>,
    @SerializedName("max_tip_amount_cents")
    val maxTipAmountCents: Int
)
