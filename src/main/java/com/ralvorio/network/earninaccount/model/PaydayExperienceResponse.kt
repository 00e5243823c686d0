/*
 * Gson payload summarizing one payday, with the employer, dates as raw strings, totals in integer
 * cents and an experience type.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so the adjustment total needs the exact key with a lowercase
 * c.
 */
data class PaydayExperienceResponse(
    @SerializedName("employerName")
    val employerName: String,

    @SerializedName("payDate")
    val payDate: String,

    @SerializedName("payCycleStartDate")
    val payCycleStartDate: String,

    @SerializedName("payCycleEndDate")
    val payCycleEndDate: String,

    @SerializedName("totalAmountCents")
    val totalAmountCents: Int,

    @SerializedName("totalEarningsGrantedCents")
    val totalEarningsGrantedCents: Int,

    @SerializedName("totalAdjustmentAmountcents")
    val totalAdjustmentAmountcents: Int,

    @SerializedName("paydayExperienceType")
    val paydayExperienceType: PaydayExperienceType
)
