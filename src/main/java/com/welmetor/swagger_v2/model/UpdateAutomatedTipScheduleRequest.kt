/*
 * Gson-mapped request body for updating an automated tip schedule: the cents amount, frequency
 * type and active flag are required, while day of week, day of month, end of month and initial
 * event date default to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UpdateAutomatedTipScheduleRequest (

    @SerializedName("amountCents")
    val amountCents: kotlin.Int,

    @SerializedName("frequencyType")
    val frequencyType: ScheduleFrequencyType,

    @SerializedName("isActive")
    val isActive: kotlin.Boolean,

    @SerializedName("dayOfWeek")
    val dayOfWeek: DayOfWeek? = null,

    @SerializedName("dayOfMonth")
    val dayOfMonth: kotlin.Int? = null,

    @SerializedName("endOfMonth")
    val endOfMonth: kotlin.Boolean? = null,

    @SerializedName("initialEventDate")
    val initialEventDate: kotlin.Long? = null

)
