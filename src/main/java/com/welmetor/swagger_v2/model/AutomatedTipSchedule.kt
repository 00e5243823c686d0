/*
 * Carries one recurring tip deposit schedule for Gson, with each field bound to the JSON key named
 * in its SerializedName. The amount in cents, the active flag and the frequency must be passed;
 * the day settings and the previous and current deposit events default to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class AutomatedTipSchedule (

    @SerializedName("amountCents")
    val amountCents: Int,

    @SerializedName("isActive")
    val isActive: Boolean,

    @SerializedName("automatedFrequency")
    val automatedFrequency: ScheduleFrequencyType,

    @SerializedName("dayOfWeek")
    val dayOfWeek: DayOfWeek? = null,

    @SerializedName("dayOfMonth")
    val dayOfMonth: Int? = null,

    @SerializedName("endOfMonth")
    val endOfMonth: Boolean? = null,

    @SerializedName("previousScheduledDepositEvent")
    val previousScheduledDepositEvent: AutomatedTipEvent? = null,

    @SerializedName("currentScheduledDepositEvent")
    val currentScheduledDepositEvent: AutomatedTipEvent? = null

)
