/*
 * Gson model of a recurring savings schedule; each JSON key matches its property name.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * Amount in cents and frequency are required; the day, end-of-month, active and initial-date
 * fields are nullable and default to null for Kotlin callers.
 */
data class SavingsSchedule(
    @SerializedName("amountCents")
    val amountCents: Int,
    @SerializedName("frequencyType")
    val frequencyType: ScheduleFrequency,
    @SerializedName("dayOfWeek")
    val dayOfWeek: RalvorioDayOfWeek? = null,
    @SerializedName("dayOfMonth")
    val dayOfMonth: Int? = null,
    @SerializedName("endOfMonth")
    val endOfMonth: Boolean? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null,
    @SerializedName("initialEventDate")
    val initialEventDate: Long? = null
)
