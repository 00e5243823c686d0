package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * JSON keys mix casing ("HasPendingTransactions", "allowAppShare") and must match the payload
 * exactly. Gson skips Kotlin defaults, so absent keys give null, or false for
 * hasPendingTransactions.
 */
data class CoreGlobals (
    @SerializedName("HasPendingTransactions")
    val hasPendingTransactions: Boolean,
    @SerializedName("userEligibleForBalanceShield")
    val userEligibleForBalanceShield: Boolean? = null,
    @SerializedName("allowAppShare")
    val allowAppShare: Boolean? = null,
    @SerializedName("UserHoursInfo")
    val userHoursInfo: GlobalUserHoursInfo? = null,
    @SerializedName("UserAccountSetupComplete")
    val userAccountSetupComplete: Boolean? = null,
    @SerializedName("CommittedActivationCount")
    val committedActivationCount: Int? = null,
    @SerializedName("AttemptedActivationCount")
    val attemptedActivationCount: Int? = null,
    @SerializedName("PayPeriodStartDate")
    val payPeriodStartDate: BigDecimal? = null,
    @SerializedName("UpcomingRestoreInfo")
    val upcomingRestoreInfo: RestoreInfo2? = null,
    @SerializedName("WorkEmailStatus")
    val workEmailStatus: WorkEmailStatus? = null,
    @SerializedName("Persona")
    val persona: Persona? = null
) {
    enum class Persona(val value: String) {
        @SerializedName("Default")
        Default("Default"),
        @SerializedName("NeverCashedOut")
        NeverCashedOut("NeverCashedOut"),
        @SerializedName("ZeroTipper")
        ZeroTipper("ZeroTipper"),
        @SerializedName("LowTipper")
        LowTipper("LowTipper"),
        @SerializedName("RegularTipper")
        RegularTipper("RegularTipper"),
        @SerializedName("HighTipper")
        HighTipper("HighTipper"),
        @SerializedName("VeryHighTipper")
        VeryHighTipper("VeryHighTipper");
    }


    enum class WorkEmailStatus(val value: String) {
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
        Blocked("Blocked"),
    }
}
