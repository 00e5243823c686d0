/*
 * Subscription kinds, which Gson reads from the JSON strings MonthlyPush and WeeklyPull.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

enum class SubscriptionType(private val value: String) {
    @SerializedName("MonthlyPush") MonthlyPush("MonthlyPush"),
    @SerializedName("WeeklyPull") WeeklyPull("WeeklyPull"),
}
