/*
 * Lists three schedule frequencies; Gson reads and writes each by its @SerializedName string,
 * which equals its value field.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 *
 * Values: Weekly,Biweekly,Monthly
 */

enum class ScheduleFrequencyType(val value: kotlin.String) {

    @SerializedName("Weekly")
    Weekly("Weekly"),
    @SerializedName("Biweekly")
    Biweekly("Biweekly"),
    @SerializedName("Monthly")
    Monthly("Monthly");

}
