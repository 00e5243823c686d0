/*
 * Carries one max-change activity record decoded from JSON by Gson: its kind as a nested enum
 * constant, a title, body text and an optional amount.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * amountInCents counts whole cents, so 1250 stands for 12.50 in the main currency unit. It stays
 * null when the JSON omits it.
 */
data class MaxChangeActivityEntry(
        @SerializedName("activityType")
        val activityType: ActivityType,

        @SerializedName("title")
        val title: String,

        @SerializedName("text")
        val text: String,

        @SerializedName("amountInCents")
        val amountInCents: Int? = null){

    /**
     * Gson matches the JSON string to a constant through its SerializedName. A string that matches
     * no constant leaves activityType null despite its non-null type.
     */
    enum class ActivityType(private val value: String) {
        @SerializedName("PayPeriodMaxIncrease")
        PayPeriodMaxIncrease("PayPeriodMaxIncrease"),
        @SerializedName("PayPeriodMaxDecrease")
        PayPeriodMaxDecrease("PayPeriodMaxDecrease"),
        @SerializedName("PayPeriodMaxDecreaseRestoreFailed")
        PayPeriodMaxDecreaseRestoreFailed("PayPeriodMaxDecreaseRestoreFailed"),
        @SerializedName("TempMaxIncrease")
        TempMaxIncrease("TempMaxIncrease"),
        @SerializedName("TempMaxIncreaseExpired")
        TempMaxIncreaseExpired("TempMaxIncreaseExpired")
        }
}
