/*
 * Earnings snapshot holding earnings in cents, an unpaid-day range, the next pay date, the work
 * location, enrollment state and work-email state. Every field defaults to null, so a JSON object
 * missing a key leaves that field null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Amounts are whole cents, so 1250 stands for 12.50. Dates stay as raw strings and are not parsed
 * here.
 */
data class SupplementalEarningsResponse(

    @SerializedName("EarningsInCents")
    val earningsInCents: kotlin.Int? = null,

    @SerializedName("UnpaidDaysStartDate")
    val unpaidDaysStartDate: kotlin.String? = null,

    @SerializedName("UnpaidDaysEndDate")
    val unpaidDaysEndDate: kotlin.String? = null,

    @SerializedName("NextCalendarPayDate")
    val nextCalendarPayDate: kotlin.String? = null,

    @SerializedName("WorkLocation")
    val workLocation: LocationData? = null,

    @SerializedName("IsEnrolledInInstantEarnings")
    val isEnrolledInInstantEarnings: kotlin.Boolean? = null,

    @SerializedName("WorkEmail")
    val workEmail: kotlin.String? = null,

    @SerializedName("WorkEmailStatus")
    val workEmailStatus: WorkEmailStatus? = null,

    @SerializedName("LocationVerificationEnabled")
    val locationVerificationEnabled: kotlin.Boolean? = null
) {

    /**
     * Gson maps each JSON string to the constant whose SerializedName matches it. A string that
     * matches none leaves workEmailStatus null.
     */
    @Suppress("EnumEntryName")
    enum class WorkEmailStatus(private val value: kotlin.String) {

        @SerializedName("OptOut")
        OptOut("OptOut"),

        @SerializedName("Error")
        Error("Error"),

        @SerializedName("Verified")
        Verified("Verified"),

        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("ToBeVerified")
        ToBeVerified("ToBeVerified"),

        @SerializedName("Blocked")
        Blocked("Blocked");
    }

}
