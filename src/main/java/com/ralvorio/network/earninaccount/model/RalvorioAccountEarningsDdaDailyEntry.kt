/*
 * Gson-mapped model of one dated earnings entry. It carries separate icon URLs for dark and light
 * themes and is typed by RalvorioAccountActivityType.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a non-null Kotlin type. amountCents is in whole cents, so 500 means 5.00. The
 * two Boolean flags are independent values read from JSON.
 */
data class RalvorioAccountEarningsDdaDailyEntry(
    @SerializedName("entryDate") val entryDate: String,
    @SerializedName("amountCents") val amountCents: Int,
    @SerializedName("description") val description: String,
    @SerializedName("darkIconUrl") val darkIconUrl: String,
    @SerializedName("lightIconUrl") val lightIconUrl: String,
    @SerializedName("isCurrentActivity") val isCurrentActivity: Boolean,
    @SerializedName("isStreaming") val isStreaming: Boolean,
    @SerializedName("activityType") val activityType: RalvorioAccountActivityType,
)
