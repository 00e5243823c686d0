/*
 * Savings schedule frequencies; Gson reads and writes each constant by its @SerializedName string,
 * which value repeats for code.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

enum class ScheduleFrequency(val value: String) {
    @SerializedName("Weekly")
    Weekly("Weekly"),

    @SerializedName("Biweekly")
    Biweekly("Biweekly"),

    @SerializedName("Monthly")
    Monthly("Monthly"),

    @SerializedName("Payday")
    Payday("Payday")
}
