/*
 * Gson model for one boolean flag, read from the capitalized JSON key TemporaryMaxBoostScheduled.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class AcceptTipMaxBoostResponse(
    @SerializedName("TemporaryMaxBoostScheduled") private val temporaryMaxBoostScheduled: Boolean
)
