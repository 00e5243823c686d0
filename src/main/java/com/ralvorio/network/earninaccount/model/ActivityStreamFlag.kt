/*
 * Names the flags that turn features of retrieved activity stream items on or off.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Controls the feature flags of activity stream items retrieved
 *
 */
enum class ActivityStreamFlag(private val value: String) {

    /**
     * Gson maps each constant by its SerializedName string, not its Kotlin name, and an
     * unrecognised string read from JSON becomes null rather than an error.
     */
    @SerializedName("DISABLE_EARNINGS_REIMAGINED")
    DISABLEEARNINGSREIMAGINED("DISABLE_EARNINGS_REIMAGINED"),

    @SerializedName("DISABLE_EMPLOYER_NAME_EARNINGS")
    DISABLEEMPLOYERNAMEEARNINGS("DISABLE_EMPLOYER_NAME_EARNINGS"),

    @SerializedName("INCLUDE_PENDING_EARNINGS")
    INCLUDEPENDINGEARNINGS("INCLUDE_PENDING_EARNINGS"),

    @SerializedName("INCLUDE_OUTSTANDING_REPAYMENT_DETAILS")
    INCLUDEOUTSTANDINGREPAYMENTDETAILS("INCLUDE_OUTSTANDING_REPAYMENT_DETAILS")
}
