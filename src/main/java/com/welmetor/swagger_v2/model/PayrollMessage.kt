/*
 * Pairs message text with a display flag and an optional section.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PayrollMessage (

    @SerializedName("Text")
    val text: String,

    @SerializedName("Display")
    val display: Boolean,

    @SerializedName("SectionName")
    val sectionName: SectionName? = null

) {

    /**
     * A section string that matches none of these names deserializes to null, exactly as when the
     * key is absent.
     */
    enum class SectionName(val value: String) {
        @SerializedName(value = "NextPayCheck")
        NextPayCheck("NextPayCheck"),
        @SerializedName(value = "Frequency")
        Frequency("Frequency"),
        @SerializedName(value = "Holiday")
        Holiday("Holiday"),
        @SerializedName(value = "FullTime")
        FullTime("FullTime"),
        @SerializedName(value = "PayCycle")
        PayCycle("PayCycle")
    }
}
