package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Day of an automated weekly deposit.
 * Values: Monday,Tuesday,Wednesday,Thursday,Friday,Saturday,Sunday
 */
enum class DayOfWeek(val value: kotlin.String) {
    @SerializedName("Monday")
    Monday("Monday"),
    @SerializedName("Tuesday")
    Tuesday("Tuesday"),
    @SerializedName("Wednesday")
    Wednesday("Wednesday"),
    @SerializedName("Thursday")
    Thursday("Thursday"),
    @SerializedName("Friday")
    Friday("Friday"),
    @SerializedName("Saturday")
    Saturday("Saturday"),
    @SerializedName("Sunday")
    Sunday("Sunday");
}
