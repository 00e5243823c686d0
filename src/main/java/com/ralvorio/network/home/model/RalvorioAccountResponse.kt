/*
 * Holds one account snapshot decoded by Gson from JSON, with each property tied to its JSON key
 * through @SerializedName, so a Kotlin name can change without changing the wire format. Money
 * amounts arrive as integer cents in Long fields, beside status enums and nested response objects,
 * and the three nested enums cover statuses whose JSON values are fixed strings. Nothing here
 * computes or checks values; callers read the fields directly.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * The first six properties have no default, and every later one defaults to null. Since not all
 * parameters have defaults, Kotlin generates no no-argument constructor, so Gson creates the
 * object without running this constructor and sets fields by reflection. A key missing from the
 * JSON therefore leaves its field at the JVM default (null, 0 or false), not at the Kotlin default
 * shown here.
 */
data class RalvorioAccountResponse(
    @SerializedName("transferOutEnabled") val transferOutEnabled: Boolean,
    @SerializedName("cashBalanceInCents") val cashBalanceInCents: Long,
    @SerializedName("accruedEarningsInCents") val accruedEarningsInCents: Long,
    @SerializedName("spentEarningsInCents") val spentEarningsInCents: Long,
    @SerializedName("moneyAvailableInCents") val moneyAvailableInCents: Long,
    @SerializedName("earningsAvailableInCents") val earningsAvailableInCents: Long,
    @SerializedName("featureStatus") val featureStatus: RalvorioAccountUpgradeFlowStatus? = null,
    @SerializedName("depositAccountFunnelStatus") val depositAccountFunnelStatus: DepositAccountFunnelStatus? = null,
    @SerializedName("cardFunnelStatus") val cardFunnelStatus: CardFunnelStatus? = null,
    @SerializedName("bankedEWAFunnelStatus") val bankedEWAFunnelStatus: BankedEwaFunnelStatus? = null,
    @SerializedName("securedAccountReservedBalanceInCents") val securedAccountReservedBalanceInCents: Long? = null,
    @SerializedName("maxCashoutEarningsAmountInCents") val maxCashoutEarningsAmountInCents: Long? = null,
    @SerializedName("unpaidDaysStartDate") val unpaidDaysStartDate: Long? = null,
    @SerializedName("unpaidDaysEndDate") val unpaidDaysEndDate: Long? = null,
    @SerializedName("autoPayStatus") val autoPayStatus: AutoPayStatus? = null,
    @SerializedName("paymentDueDate") val paymentDueDate: Long? = null,
    @SerializedName("cardPaymentDueStatus") val cardPaymentDueStatus: CardPaymentDueStatus? = null,
    @SerializedName("amountDueCents") val amountDueCents: Long? = null,
    @SerializedName("hasEnoughBalanceForSecurityInterest") val hasEnoughBalanceForSecurityInterest: Boolean? = null,
    @SerializedName("scheduledSecurityInterestExerciseDate") val scheduledSecurityInterestExerciseDate: String? = null,
    @SerializedName("cardExpectedArrivalDate") val cardExpectedArrivalDate: String? = null,
    @SerializedName("legalAgreementVersionId") val legalAgreementVersionId: Long? = null,
    @SerializedName("routingAmountCents") val routingAmountCents: Long? = null,
    @SerializedName("streamingEarnings") val streamingEarnings: RalvorioAccountResponseStreamingEarnings? = null,
    @SerializedName("paycheckRouterSpendAlertStateResponse") val paycheckRouterSpendAlertStateResponse: RalvorioAccountResponsePaycheckRouterSpendAlertStateResponse? = null,
    @SerializedName("ralvorioAccountUpSellResponse") val ralvorioAccountUpSellResponse: RalvorioAccountResponseRalvorioAccountUpSellResponse? = null,
    @SerializedName("interactedWithUnifiedAutoPayTerms") val interactedWithUnifiedAutoPayTerms: Boolean? = null,
    @SerializedName("autoPaymentFromLbaDetails") val autoPaymentFromLbaDetails: RalvorioAccountResponseAutoPaymentFromLbaDetails? = null,
    @SerializedName("depositAccountBalanceInCents") val depositAccountBalanceInCents: Long? = null,
    @SerializedName("earlyPayEnrollmentStatus") val earlyPayEnrollmentStatus: EarlyPayEnrollmentStatus? = null,
    @SerializedName("earlyPayFeeAmountCents") val earlyPayFeeAmountCents: Int? = null,
    @SerializedName("depositAccountEnrollmentDate") val depositAccountEnrollmentDate: Long? = null,
    @SerializedName("payrollProviderSwitchStatus") val payrollProviderSwitchStatus: PayrollProviderSwitchStatus? = null,
    @SerializedName("manualPayrollSwitchConfirmedDateUtc") val manualPayrollSwitchConfirmedDateUtc: String? = null,
    @SerializedName("experimentType") val experimentType: DailyMaxExperimentType? = null,
    @SerializedName("externalAccountId") val externalAccountId: String? = null,
) {
    // Gson matches the JSON string against each constant's @SerializedName value; a string that
    // matches none decodes to null, which the nullable autoPayStatus field can hold.
    enum class AutoPayStatus(private val value: String) {
        @SerializedName("Disabled")
        Disabled("Disabled"),
        @SerializedName("Enabled")
        Enabled("Enabled")
    }

    // Gson reads and writes the annotation strings, not the constant names, so the annotation must
    // follow the wire value while the Kotlin name may change freely.
    enum class CardPaymentDueStatus(private val value: String) {
        @SerializedName("NotDue")
        NotDue("NotDue"),
        @SerializedName("Due")
        Due("Due"),
        @SerializedName("PastDue")
        PastDue("PastDue"),
        @SerializedName("Delinquent")
        Delinquent("Delinquent")
    }

    // NeverEnrolled and NotEnrolled are separate wire values, so a check against one constant does
    // not match the other.
    enum class EarlyPayEnrollmentStatus(private val value: String) {
        @SerializedName("NeverEnrolled")
        NeverEnrolled("NeverEnrolled"),
        @SerializedName("NotEnrolled")
        NotEnrolled("NotEnrolled"),
        @SerializedName("Enrolled")
        Enrolled("Enrolled")
    }
}
