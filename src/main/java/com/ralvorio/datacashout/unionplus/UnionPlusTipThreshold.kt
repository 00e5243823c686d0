/*
 * A Gson-mapped tip band read from config JSON: a cents range, tip options, the index of the
 * default option and a tip cap in cents.
 */
package com.ralvorio.datacashout.unionplus

import com.google.gson.annotations.SerializedName

data class UnionPlusTipThreshold(
    @SerializedName("lower_bound_cents")
    val lowerBoundCents: Int,
    @SerializedName("upper_bound_cents")
    val upperBoundCents: Int,
    @SerializedName("options")
    val options: List<Int>,
    @SerializedName("default_option_index")
    val defaultOptionIndex: Int,
    @SerializedName("max_tip_amount_in_cents")
    val maxTipAmountInCents: Int,
)
