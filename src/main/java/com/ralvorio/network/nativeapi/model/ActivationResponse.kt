/*
 * Holds one activation record as Gson reads it from JSON. Each property is bound to its key by
 * @SerializedName, so Kotlin names can change freely while the quoted keys must match the payload
 * exactly. Most keys are PascalCase, but tipLevel and arrivalTime are camelCase. The three nested
 * enums decode string values the same way, through annotations on their constants, and nested
 * types such as CashoutFulfillmentStrategy and ActivationMetadata are decoded by Gson as part of
 * this object.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Only cashoutAmountCents, publicActivationGuid and tipCents lack defaults; every other field is
 * nullable and defaults to null, so code reading them must handle absence. Amounts ending in Cents
 * are whole cents as Int, e.g. 1250 for 12.50, while NumberOfHours and RatePerHour use BigDecimal
 * to keep fractional hours and rates exact. Timestamps such as CreatedOn and RestoreDate stay raw
 * strings; no parsing happens here.
 */
data class ActivationResponse(
        @SerializedName("CashoutAmountCents") val cashoutAmountCents: Int,
        @SerializedName("PublicActivationGuid") val publicActivationGuid: String,
        @SerializedName("TipCents") val tipCents: Int,
        @SerializedName("LightningPayProvider") val lightningPayProvider: String? = null,
        @SerializedName("LastUpdatedOn") val lastUpdatedOn: String? = null,
        @SerializedName("NumberOfHours") val numberOfHours: BigDecimal? = null,
        @SerializedName("Comments") val comments: String? = null,
        @SerializedName("HourStatus") val hourStatus: String? = null,
        @SerializedName("RestoreDate") val restoreDate: String? = null,
        @SerializedName("ActivationTypeId") val activationTypeId: Int? = null,
        @SerializedName("RatePerHour") val ratePerHour: BigDecimal? = null,
        @SerializedName("IsCancelled") val isCancelled: Boolean? = null,
        @SerializedName("IsCancellable") val isCancellable: Boolean? = null,
        @SerializedName("ErrorMessage") val errorMessage: String? = null,
        @SerializedName("ActivationType") val activationType: String? = null,
        @SerializedName("HourStatusId") val hourStatusId: Int? = null,
        @SerializedName("CreatedOn") val createdOn: String? = null,
        @SerializedName("LightningSpeedFeeCents") val lightningSpeedFeeCents: Int? = null,
        @SerializedName("LightningPayTransactionId") val lightningPayTransactionId: String? = null,
        @SerializedName("ActivationDate") val activationDate: String? = null,
        @SerializedName("WasMoneySentFromRalvorioToTabapay") val wasMoneySentFromRalvorioToTabapay: Boolean? = null,
        @SerializedName("CashoutFulfillmentStrategy") val cashoutFulfillmentStrategy: CashoutFulfillmentStrategy? = null,
        @SerializedName("CashoutProgress") val cashoutProgress: ActivationCashoutProgress? = null,
        @SerializedName("Metadata") val metadata: ActivationMetadata? = null,
        @SerializedName("FundsTransferMethod") val fundsTransferMethod: FundsTransferMethod? = null,
        @SerializedName("tipLevel") val tipLevel: TipLevel? = null,
        @SerializedName("arrivalTime") val arrivalTime: ArrivalTime? = null,
        /**
         * Describes the origin of the transfer.
         */
        @SerializedName("ActivationOriginType") val activationOriginType: ActivationOriginType? = null,
) {
    // Gson matches the JSON string against each constant's @SerializedName rather than the value
    // argument, so the annotation text is what must agree with the payload; a string matching no
    // constant reads as null.
    enum class TipLevel(private val value: String) {
        @SerializedName("Level1")
        Level1("Level1"),

        @SerializedName("Level2")
        Level2("Level2"),

        @SerializedName("Level3")
        Level3("Level3")
    }

    // Any new arrival option sent in the payload needs its own constant and annotation here;
    // otherwise arrivalTime decodes as null, the same result as when the key is absent.
    enum class ArrivalTime(private val value: String) {
        @SerializedName("Immediate")
        Immediate("Immediate"),

        @SerializedName("NextDayMorning")
        NextDayMorning("NextDayMorning"),

        @SerializedName("NextDayEvening")
        NextDayEvening("NextDayEvening"),

        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("SameDayEvening")
        SameDayEvening("SameDayEvening"),

        @SerializedName("ActivationDate")
        ActivationDate("ActivationDate"),

        @SerializedName("ActivationDateMorning")
        ActivationDateMorning("ActivationDateMorning"),

        @SerializedName("ActivationDateEvening")
        ActivationDateEvening("ActivationDateEvening")
    }

    // Decoded like the other enums, so callers cannot tell an unknown origin string from a missing
    // one, since both give null.
    enum class ActivationOriginType(private val value: String) {
        @SerializedName("UserInitiated")
        UserInitiated("UserInitiated"),

        @SerializedName("BalanceShieldInitiated")
        BalanceShieldInitiated("BalanceShieldInitiated"),

        @SerializedName("RepeatActivationInitiated")
        RepeatActivationInitiated("RepeatActivationInitiated")

    }


}
