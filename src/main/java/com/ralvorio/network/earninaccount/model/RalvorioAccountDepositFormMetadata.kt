/*
 * Gson-mapped model holding a deposit form's display name and its URL.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountDepositFormMetadata(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
)
