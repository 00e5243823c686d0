/*
 * Holds account-wide flags and details that Gson fills from JSON, binding each property to the
 * exact key in its SerializedName. Two nested enums turn the persona and work-email status strings
 * into constants. Only the pending-transactions flag lacks a default; every other property is
 * nullable, so an absent key leaves it null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import com.ralvorio.cashout.data.PersonaInfo
import java.math.BigDecimal

/**
 * Key case varies: userEligibleForBalanceShield and allowAppShare are camelCase while the rest are
 * PascalCase, so a recased key stops matching and leaves that property null or false.
 * PayPeriodStartDate is read as a JSON number into BigDecimal, not as a date string.
 */
data class CoreGlobals(
    @SerializedName("HasPendingTransactions")
    val hasPendingTransactions: Boolean,
    @SerializedName("OneTimeGrantedEarningsEligible")
    val oneTimeGrantedEarningsEligible: Boolean? = null,
    @SerializedName("userEligibleForBalanceShield")
    val userEligibleForBalanceShield: Boolean? = null,
    @SerializedName("TrialCashoutStatus")
    val trialCashoutStatus: TrialCashoutEligibility? = null,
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
    @SerializedName("IsAutomagicEarningsActive")
    val isAutomagicEarningsActive: Boolean? = null,
    @SerializedName("WaitlistItems")
    val waitlistItems: List<WaitlistInfo>? = null,
    @SerializedName("Persona")
    val persona: Persona? = null,
    @SerializedName("PersonaInfo")
    val personaInfo: PersonaInfo? = null,
    @SerializedName("LightningSpeedFeeDetails")
    val lightningSpeedFeeDetails: LightningSpeedFeeDetails? = null,
    @SerializedName("ShowWorkEmailTooltip")
    val showWorkEmailTooltip: Boolean? = null,
    @SerializedName("WorkEmailStatus")
    val workEmailStatus: WorkEmailStatus? = null,
    @SerializedName("HasMaxDecreaseDueToRestoreFailure")
    val hasMaxDecreaseDueToRestoreFailure: Boolean? = null,
    @SerializedName("TipMaxBoostEligibility")
    val tipMaxBoostEligibility: TipMaxBoostEligibility? = null,
    @SerializedName("ChimeDebitCardDisabledInfo")
    val chimeDebitCardDisabledInfo: ChimeDebitCardDisabledInfo? = null
) {
    // Gson picks the constant from each entry's annotation, not from value, which repeats the same
    // wire string for code that needs it. A string matching no entry deserializes to a null
    // persona.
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

    // As with Persona, the annotations drive parsing, and an unrecognized status arrives as null,
    // so callers must handle null besides the six states.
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
