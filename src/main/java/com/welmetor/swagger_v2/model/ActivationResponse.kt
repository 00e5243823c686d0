/*
 * Describes an activation as returned in JSON, read and written by Gson through the SerializedName
 * key on each property. Three values are required in the constructor: the cashout amount and tip
 * in integer cents, and the public activation GUID. Every other property is optional and defaults
 * to null. Dates and times stay as raw strings, while hours and hourly rate use BigDecimal. Three
 * nested enums give fixed string sets for tip level, arrival time and how the activation began.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Key names must match the JSON exactly, including case: the tipLevel and arrivalTime keys start
 * lower-case while all other keys start upper-case. Gson fills properties by reflection rather
 * than through this constructor, so the null defaults apply only when the object is built in
 * Kotlin code.
 */
data class ActivationResponse(
    @SerializedName("CashoutAmountCents")
    val cashoutAmountCents: Int,
    @SerializedName("PublicActivationGuid")
    val publicActivationGuid: String,
    @SerializedName("TipCents")
    val tipCents: Int,
    @SerializedName("LightningPayProvider")
    val lightningPayProvider: String? = null,
    @SerializedName("LastUpdatedOn")
    val lastUpdatedOn: String? = null,
    @SerializedName("NumberOfHours")
    val numberOfHours: BigDecimal? = null,
    @SerializedName("Comments")
    val comments: String? = null,
    @SerializedName("HourStatus")
    val hourStatus: String? = null,
    @SerializedName("RestoreDate")
    val restoreDate: String? = null,
    @SerializedName("ActivationTypeId")
    val activationTypeId: Int? = null,
    @SerializedName("RatePerHour")
    val ratePerHour: BigDecimal? = null,
    @SerializedName("IsCancelled")
    val isCancelled: Boolean? = null,
    @SerializedName("IsCancellable")
    val isCancellable: Boolean? = null,
    @SerializedName("ErrorMessage")
    val errorMessage: String? = null,
    @SerializedName("ActivationType")
    val activationType: String? = null,
    @SerializedName("HourStatusId")
    val hourStatusId: Int? = null,
    @SerializedName("CreatedOn")
    val createdOn: String? = null,
    @SerializedName("LightningPayTransactionId")
    val lightningPayTransactionId: String? = null,
    @SerializedName("ActivationDate")
    val activationDate: String? = null,
    @SerializedName("CashoutProgress")
    val cashoutProgress: ActivationCashoutProgress? = null,
    @SerializedName("Metadata")
    val metadata: ActivationMetadata? = null,
    @SerializedName("FundsTransferMethod")
    val fundsTransferMethod: FundsTransferMethod? = null,
    /**
     * Tip level.
     *
     * Values: Level1,Level2,Level3
     */
    @SerializedName("tipLevel")
    val tipLevel: TipLevel? = null,
    /**
     * Arrival time.
     *
     * Values: Immediate,NextDayMorning,NextDayEvening,Pending,SameDayEvening,ActivationDate,ActivationDateMorning,ActivationDateEvening
     */
    @SerializedName("arrivalTime")
    val arrivalTime: ArrivalTime? = null,
    /**
     * The ways an activation can be initiated.
     *
     * Values: UserInitiated,BalanceShieldInitiated,RepeatActivationInitiated
     */
    @SerializedName("ActivationOriginType")
    val activationOriginType: ActivationOriginType? = null
) {

    /**
        * Tip level.
        *
        * Values: Level1,Level2,Level3
        */
    enum class TipLevel(val value: String) {
        /**
         * Gson maps each constant to and from the string in its SerializedName annotation, and the
         * value property holds the same string for use in code, so the two must stay identical
         * when a level is added.
         */
        @SerializedName("Level1") Level1("Level1"),
        @SerializedName("Level2") Level2("Level2"),
        @SerializedName("Level3") Level3("Level3")
    }

    /**
        * Arrival time.
        *
        * Values: Immediate,NextDayMorning,NextDayEvening,Pending,SameDayEvening,ActivationDate,ActivationDateMorning,ActivationDateEvening
        */
    enum class ArrivalTime(val value: String) {
        /**
         * A JSON string that matches none of these names is read by Gson as null rather than
         * failing, so arrivalTime can be null even when the key is present.
         */
        @SerializedName("Immediate") Immediate("Immediate"),
        @SerializedName("NextDayMorning") NextDayMorning("NextDayMorning"),
        @SerializedName("NextDayEvening") NextDayEvening("NextDayEvening"),
        @SerializedName("Pending") Pending("Pending"),
        @SerializedName("SameDayEvening") SameDayEvening("SameDayEvening"),
        @SerializedName("ActivationDate") ActivationDate("ActivationDate"),
        @SerializedName("ActivationDateMorning") ActivationDateMorning("ActivationDateMorning"),
        @SerializedName("ActivationDateEvening") ActivationDateEvening("ActivationDateEvening")
    }

    /**
        * The ways an activation can be initiated.
        *
        * Values: UserInitiated,BalanceShieldInitiated,RepeatActivationInitiated
        */
    enum class ActivationOriginType(val value: String) {
        /**
         * Annotation and value must match here as in the other enums; for example,
         * BalanceShieldInitiated serializes to "BalanceShieldInitiated".
         */
        @SerializedName("UserInitiated") UserInitiated("UserInitiated"),
        @SerializedName("BalanceShieldInitiated") BalanceShieldInitiated("BalanceShieldInitiated"),
        @SerializedName("RepeatActivationInitiated") RepeatActivationInitiated("RepeatActivationInitiated")
    }
}
