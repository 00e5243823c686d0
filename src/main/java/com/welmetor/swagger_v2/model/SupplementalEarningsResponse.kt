/*
 * Holds a supplemental-earnings payload that Gson fills from JSON, each property bound to the
 * PascalCase key in its @SerializedName. Every property is nullable with a null default, so
 * missing keys stay null; dates arrive as unparsed strings.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SupplementalEarningsResponse (

    @SerializedName("EarningsInCents") val earningsInCents: kotlin.Int? = null,

    @SerializedName("UnpaidDaysStartDate") val unpaidDaysStartDate: kotlin.String? = null,

    @SerializedName("UnpaidDaysEndDate") val unpaidDaysEndDate: kotlin.String? = null,

    @SerializedName("NextCalendarPayDate") val nextCalendarPayDate: kotlin.String? = null,

    @SerializedName("WorkLocation") val workLocation: LocationData? = null,

    @SerializedName("IsEnrolledInInstantEarnings") val isEnrolledInInstantEarnings: kotlin.Boolean? = null,

    @SerializedName("WorkEmail") val workEmail: kotlin.String? = null,

    @SerializedName("WorkEmailStatus") val workEmailStatus: SupplementalEarningsResponse.WorkEmailStatus? = null

) {


    /**
     * Values: OptOut,Error,Verified,Pending,ToBeVerified,Blocked
     */
    enum class WorkEmailStatus (val value: kotlin.String) {
        @SerializedName(value = "OptOut") OptOut("OptOut"),
        @SerializedName(value = "Error") Error("Error"),
        @SerializedName(value = "Verified") Verified("Verified"),
        @SerializedName(value = "Pending") Pending("Pending"),
        @SerializedName(value = "ToBeVerified") ToBeVerified("ToBeVerified"),
        @SerializedName(value = "Blocked") Blocked("Blocked")
    }

}
