/*
 * Gson model holding an optional list of amounts in whole cents, for example 2500 for 25.00.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountPaycheckRoutingDisplayValues(
    @SerializedName("paycheckRoutingDisplayValuesCents")
    val paycheckRoutingDisplayValuesCents: List<Int>? = null,
)
