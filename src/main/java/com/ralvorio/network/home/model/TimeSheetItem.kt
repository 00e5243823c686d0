/*
 * Holds one timesheet entry that Gson parses from the keys named by each @SerializedName; every
 * field is nullable with a null default, so any key missing from the JSON stays null.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class TimeSheetItem(
    @SerializedName("date") val date: String? = null,
    @SerializedName("totalHours") val totalHours: Double? = null,
    @SerializedName("availableHours") val availableHours: Double? = null,
    @SerializedName("totalCash") val totalCash: Money? = null,
    @SerializedName("availableCash") val availableCash: Money? = null,
    @SerializedName("hourlyRate") val hourlyRate: Money? = null,
    @SerializedName("timeSheetProviderTypeId") val timeSheetProviderTypeId: Long? = null
)
