/*
 * Describes one transfer out as Gson reads it from JSON: the restore bank info and amount, fee and
 * tip amounts, and the expected restore and creation dates are declared non-null, while the
 * outgoing bank info, transfer amount, service fee, earliest collection time, status and origin
 * default to null. Dates and times stay as raw strings, so callers must parse them. Each nested
 * enum constant carries its wire name twice: in @SerializedName, which Gson reads, and in value,
 * which code can read back as text.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every field after createdAtDate has a default, so Kotlin callers can build an instance from the
 * seven required values alone.
 */
data class TransferOut(
    @SerializedName("guid")
    val guid: String,
    @SerializedName("restoreBankInfo")
    val restoreBankInfo: BankInfo,
    @SerializedName("restoreAmount")
    val restoreAmount: Money,
    @SerializedName("feeAmount")
    val feeAmount: Money,
    @SerializedName("tipAmount")
    val tipAmount: Money,
    @SerializedName("expectedRestoreDate")
    val expectedRestoreDate: String,
    @SerializedName("createdAtDate")
    val createdAtDate: String,
    @SerializedName("transferredOutBankInfo")
    val transferredOutBankInfo: BankInfo? = null,
    @SerializedName("transferOutAmount")
    val transferOutAmount: Money? = null,
    @SerializedName("serviceFeeAmount")
    val serviceFeeAmount: Money? = null,
    @SerializedName("earliestCollectionTimeUtc")
    val earliestCollectionTimeUtc: String? = null,
    @SerializedName("transferOutStatus")
    val transferOutStatus: TransferOutStatus? = null,
    @SerializedName("transferOutOrigin")
    val transferOutOrigin: TransferOutOrigin? = null
) {
    /**
     * Gson matches origin strings against these annotations, and under its default enum handling a
     * string that matches none gives a null transferOutOrigin rather than an error.
     */
    enum class TransferOutOrigin(val value: String) {
        @SerializedName("CashoutOriginUnknown") CashoutOriginUnknown("CashoutOriginUnknown"),
        @SerializedName("RegularFlow") RegularFlow("RegularFlow"),
        @SerializedName("BalanceShield") BalanceShield("BalanceShield"),
        @SerializedName("Repeat") Repeat("Repeat"),
        @SerializedName("FunnelFlow") FunnelFlow("FunnelFlow"),
        @SerializedName("TransferOut") TransferOut("TransferOut"),
        @SerializedName("TransferInToDda") TransferInToDda("TransferInToDda"),
        @SerializedName("TransferOutFromDda") TransferOutFromDda("TransferOutFromDda")
    }

    /**
     * Apart from Created and the unknown fallback, the statuses form a fulfilment group and a
     * collection group, each with in-progress, done, failed and cancelled states.
     */
    enum class TransferOutStatus(val value: String) {
        @SerializedName("CashoutStatusUnknown") CashoutStatusUnknown("CashoutStatusUnknown"),
        @SerializedName("Created") Created("Created"),
        @SerializedName("Fulfilling") Fulfilling("Fulfilling"),
        @SerializedName("Fulfilled") Fulfilled("Fulfilled"),
        @SerializedName("FulfillmentFailed") FulfillmentFailed("FulfillmentFailed"),
        @SerializedName("FulfillmentCancelled") FulfillmentCancelled("FulfillmentCancelled"),
        @SerializedName("Collecting") Collecting("Collecting"),
        @SerializedName("Collected") Collected("Collected"),
        @SerializedName("CollectionFailed") CollectionFailed("CollectionFailed"),
        @SerializedName("CollectionCancelled") CollectionCancelled("CollectionCancelled")
    }
}
