/*
 * Gson-mapped time window given as separate start and end hour and minute integers; no range or
 * ordering checks are made.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class DailyTimeRange(
    @SerializedName("startHour")
    val startHour: Int,
    @SerializedName("startMinute")
    val startMinute: Int,
    @SerializedName("endHour")
    val endHour: Int,
    @SerializedName("endMinute")
    val endMinute: Int,
)
