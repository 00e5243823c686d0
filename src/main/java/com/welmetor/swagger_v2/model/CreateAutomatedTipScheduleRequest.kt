package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Request to create an automated tip schedule.
 */
data class CreateAutomatedTipScheduleRequest (
    @SerializedName("amountCents")
    val amountCents: Int,
    @SerializedName("frequencyType")
    val frequencyType: ScheduleFrequencyType,
    @SerializedName("initialEventDate")
    val initialEventDate: Long,
    @SerializedName("dayOfWeek")
    val dayOfWeek: DayOfWeek? = null,
    @SerializedName("dayOfMonth")
    val dayOfMonth: Int? = null,
    @SerializedName("endOfMonth")
    val endOfMonth: Boolean? = null,
)
