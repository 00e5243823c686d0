/*
 * Describes a recurring tip schedule as Gson maps it. The amount in cents, the active flag and the
 * frequency are required, while dayOfWeek, dayOfMonth, endOfMonth and the previous and current
 * scheduled events are optional and default to null.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class AutomatedTipSchedule(
    @SerializedName(value = "amountCents")
    val amountCents: Int,

    @SerializedName(value = "isActive")
    val isActive: Boolean,

    @SerializedName(value = "automatedFrequency")
    val automatedFrequency: ScheduleFrequency,

    @SerializedName(value = "dayOfWeek")
    val dayOfWeek: RalvorioDayOfWeek? = null,

    @SerializedName(value = "dayOfMonth")
    val dayOfMonth: Int? = null,

    @SerializedName(value = "endOfMonth")
    val endOfMonth: Boolean? = null,

    @SerializedName(value = "previousScheduledDepositEvent")
    val previousScheduledDepositEvent: SavingsTipEvent? = null,

    @SerializedName(value = "currentScheduledDepositEvent")
    val currentScheduledDepositEvent: SavingsTipEvent? = null,
)
