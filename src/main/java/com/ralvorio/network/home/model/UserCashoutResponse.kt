/*
 * Holds a user's cashout limits and eligibility as decoded by Gson from a JSON response, with each
 * property bound to its JSON key through @SerializedName. Money amounts arrive as Long counts of
 * cents, so a dailyLimitInCents of 25000 means 250.00 in the currency's major unit. Two nested
 * enums turn fixed JSON strings into constants for the first-cashout state and the preselected
 * transfer speed. The other nested objects are separate model types that are decoded the same way.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * Only hasMaxDecreasedDueToRestoreFailure and tipMaxBoostEligibility have no default. Every other
 * property is nullable with a null default, so callers must treat each one as possibly absent.
 */
data class UserCashoutResponse(
    @SerializedName("hasMaxDecreasedDueToRestoreFailure")
    val hasMaxDecreasedDueToRestoreFailure: Boolean,
    @SerializedName("tipMaxBoostEligibility")
    val tipMaxBoostEligibility: TipMaxBoostEligibilityV2,
    @SerializedName("dailyLimitInCents")
    val dailyLimitInCents: Long? = null,
    @SerializedName("dailyUsedInCents")
    val dailyUsedInCents: Long? = null,
    @SerializedName("maxAvailableInCents")
    val maxAvailableInCents: Long? = null,
    @SerializedName("periodLimitInCents")
    val periodLimitInCents: Long? = null,
    @SerializedName("periodUsedInCents")
    val periodUsedInCents: Long? = null,
    @SerializedName("payrollInactiveCashoutAmountInCents")
    val payrollInactiveCashoutAmountInCents: Long? = null,
    @SerializedName("personaInfo")
    val personaInfo: PersonaInfoV2? = null,
    @SerializedName("oneClickCashoutInfo")
    val oneClickCashoutInfo: OneClickCashoutInfoV2? = null,
    @SerializedName("tenureInDays")
    val tenureInDays: Int? = null,
    @SerializedName("lightningSpeedFeeInfo")
    val lightningSpeedFeeInfo: LightningSpeedFeeInfo? = null,
    @SerializedName("preselectedTransferSpeed")
    val preselectedTransferSpeed: PreselectedTransferSpeed? = null,
    @SerializedName("firstCashoutState")
    val firstCashoutState: FirstCashoutState? = null,
    @SerializedName("hasOutstandingRestoresWithPastDebitDate")
    val hasOutstandingRestoresWithPastDebitDate: Boolean? = null,
    @SerializedName("earliestRestoreDateForOutstandingActivations")
    val earliestRestoreDateForOutstandingActivations: Long? = null,
    @SerializedName("numberOfOverdraftFeeSaved")
    val numberOfOverdraftFeeSaved: Int? = null,
    @SerializedName("manualRestoreEligible")
    val manualRestoreEligible: Boolean? = null,
    @SerializedName("eligibleToUpgradeToLSCashouts")
    val eligibleToUpgradeToLSCashouts: List<EligibleToUpgradeToLSCashout>? = null,
    @SerializedName("blockedByDomicileRegion")
    val blockedByDomicileRegion: Boolean? = null,
    @SerializedName("hasPendingFunnelCashout")
    val hasPendingFunnelCashout: Boolean? = null,
    @SerializedName("isPayrollActiveFromRalvorioExpress")
    val isPayrollActiveFromRalvorioExpress: Boolean? = null,
    @SerializedName("experimentType")
    val experimentType: DailyMaxExperimentType? = null,
    @SerializedName("waivedLSFeeExperiment")
    val waivedLSFeeExperiment: WaivedLSFeeExperimentInfo? = null,
    @SerializedName("isB2B")
    val isB2B: Boolean? = null,
    @SerializedName("cashoutServiceFee")
    val cashoutServiceFee: CashoutServiceFeeInfo? = null,
    @SerializedName("isPullForwardActive")
    val isPullForwardActive: Boolean? = null,
    @SerializedName("isInPullForwardFromHs")
    val isInPullForwardFromHs: Boolean? = null


) {
    // Gson matches the JSON string against each constant's @SerializedName, for example
    // "ResolveIssues" to ResolveIssues. A string that matches none of them decodes to null, which
    // the nullable firstCashoutState property allows.
    enum class FirstCashoutState(private val value: String) {
        @SerializedName("GoodToGo")
        GoodToGo("GoodToGo"),
        @SerializedName("Pending")
        Pending("Pending"),
        @SerializedName("ResolveIssues")
        ResolveIssues("ResolveIssues"),
        @SerializedName("Unsupported")
        Unsupported("Unsupported")
    }

    // This enum is decoded the same way as FirstCashoutState, so a speed string other than
    // Default, Standard or Instant leaves preselectedTransferSpeed null. Gson reads the annotation
    // here, not the constructor string.
    enum class PreselectedTransferSpeed(private val value: String) {
        @SerializedName("Default")
        Default("Default"),
        @SerializedName("Standard")
        Standard("Standard"),
        @SerializedName("Instant")
        Instant("Instant")
    }
}
