/*
 * Models an offer at a Venue for Gson: an id, activation flags, optional reward and fee terms, and
 * an optional weekly list of DailySchedule entries. The nested enums give the reward, fee and
 * schedule fields fixed JSON strings.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * venue, id, requiresActivation and active have no defaults, so Kotlin callers must pass them,
 * while the rest default to null.
 */
data class Offer (

    @SerializedName("venue")
    val venue: Venue,

    @SerializedName("id")
    val id: Int,

    @SerializedName("requiresActivation")
    val requiresActivation: Boolean,

    @SerializedName("active")
    val active: Boolean,

    @SerializedName("finePrint")
    val finePrint: String? = null,

    @SerializedName("rewardType")
    val rewardType: Offer.RewardType? = null,

    @SerializedName("rewardValue")
    val rewardValue: Double? = null,

    @SerializedName("rewardMax")
    val rewardMax: Double? = null,

    @SerializedName("feeType")
    val feeType: Offer.FeeType? = null,

    @SerializedName("feeValue")
    val feeValue: Double? = null,

    @SerializedName("feeMax")
    val feeMax: Double? = null,

    @SerializedName("excludedBySchedule")
    val excludedBySchedule: Boolean? = null,

    @SerializedName("scheduleType")
    val scheduleType: Offer.ScheduleType? = null,

    @SerializedName("weeklySchedule")
    val weeklySchedule: List<DailySchedule>? = null
) {
    /**
     * Each constant's SerializedName equals its value, so Gson reads and writes the same string
     * that value exposes. A JSON string matching no constant leaves the field null.
     */
    enum class RewardType(val value: String) {

        @SerializedName(value = "PERCENT")
        PERCENT(value = "PERCENT"),

        @SerializedName(value = "FIXED")
        FIXED(value = "FIXED");
    }
    enum class FeeType(val value: String) {

        @SerializedName(value = "PERCENT")
        PERCENT(value = "PERCENT"),

        @SerializedName(value = "FIXED")
        FIXED(value = "FIXED");
    }
    /**
     * These are the only schedule kinds Gson will map, and weeklySchedule is a separate field.
     */
    enum class ScheduleType(val value: String) {

        @SerializedName(value = "REWARD")
        REWARD(value = "REWARD"),

        @SerializedName(value = "EXCLUDE")
        EXCLUDE(value = "EXCLUDE"),

        @SerializedName(value = "INCLUDE")
        INCLUDE(value = "INCLUDE");
    }

}
