/*
 * Gson-mapped button background built from two colour strings and an integer angle.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

data class HomeCardButtonBackgroundColor(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("angle") val angle: Int
)
