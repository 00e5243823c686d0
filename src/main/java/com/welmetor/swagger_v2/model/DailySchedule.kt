/*
 * Gson-mapped schedule for one day: a dayOfWeek number plus that day's list of time ranges.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class DailySchedule(
    @SerializedName("dayOfWeek")
    val dayOfWeek: Int,
    @SerializedName("dailyTimeRanges")
    val dailyTimeRanges: List<DailyTimeRange>,
)
