package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

/**
 * enabled and tintColor come straight from JSON; tintColor stays an unparsed string.
 */
data class CloseButton(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("tintColor") val tintColor: String
)
