/*
 * Describes a tenure influence with a new max and the current and next values, each paired with
 * its benchmark.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class TenureInfluence(
    @SerializedName("newMax")
    val newMax: Long? = null,

    @SerializedName("currentValue")
    val currentValue: String? = null,

    @SerializedName("currentBenchmarkPPM")
    val currentBenchmarkPPM: Long? = null,

    @SerializedName("nextValue")
    val nextValue: String? = null,

    @SerializedName("nextBenchmarkPPM")
    val nextBenchmarkPPM: Long? = null
)
