/*
 * One server message about payroll: its text, whether to show it, and an optional section it
 * belongs to. Gson reads PascalCase keys; text and display have no defaults, so every constructor
 * call must pass both.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class PayrollMessage(
    @SerializedName("Text") val text: String,
    @SerializedName("Display") val display: Boolean,
    @SerializedName("SectionName") val sectionName: SectionName? = null
) {
    enum class SectionName(val value: String) {
        @SerializedName("NextPayCheck") NextPayCheck("NextPayCheck"),
        @SerializedName("NextPayCheckDate") NextPayCheckDate("NextPayCheckDate"),
        @SerializedName("Frequency") Frequency("Frequency"),
        @SerializedName("Holiday") Holiday("Holiday"),
        @SerializedName("FullTime") FullTime("FullTime"),
        @SerializedName("PayCycle") PayCycle("PayCycle")
    }
}
