/*
 * Gson model for an earnings record with a required type and status, each read from an upper-case
 * JSON string through the annotations on its nested enum's constants. It also holds optional
 * pay-period start and end dates, kept as raw strings and not parsed here.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountEarningsDetails(
    @SerializedName("type")
    val type: Type,

    @SerializedName("status")
    val status: Status,

    @SerializedName("payPeriodStartDate")
    val payPeriodStartDate: String? = null,

    @SerializedName("payPeriodEndDate")
    val payPeriodEndDate: String? = null,
) {
    enum class Type(private val value: String) {
        @SerializedName("GRANT")
        GRANT("GRANT"),

        @SerializedName("RESET")
        RESET("RESET"),

        @SerializedName("ADJUSTMENT")
        ADJUSTMENT("ADJUSTMENT"),

    }

    enum class Status(private val value: String) {
        @SerializedName("STREAMING")
        STREAMING("STREAMING"),

        @SerializedName("POSTED")
        POSTED("POSTED");

    }
}
