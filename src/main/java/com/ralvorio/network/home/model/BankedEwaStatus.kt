/*
 * Top-level banked EWA states: Active, Blocked, Eligible or Ineligible, each parsed from the JSON
 * string with the same spelling.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

enum class BankedEwaStatus(private val value: kotlin.String) {
    @SerializedName("Active") Active("Active"),
    @SerializedName("Blocked") Blocked("Blocked"),
    @SerializedName("Eligible") Eligible("Eligible"),
    @SerializedName("Ineligible") Ineligible("Ineligible"),

}
