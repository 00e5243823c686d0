/*
 * Waitlist feature enum with one constant, which Gson writes as its SerializedName string.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

enum class WaitlistFeature(private val value: String) {
    @SerializedName("RalvorioExpress")
    RalvorioExpress("RalvorioExpress")
}
