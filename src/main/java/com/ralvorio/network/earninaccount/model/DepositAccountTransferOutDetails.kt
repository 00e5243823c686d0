/*
 * Describes a transfer out of a deposit account: destination, status, method and amounts in whole
 * cents, plus optional dates kept as unparsed strings, a fee and flags that default to null. The
 * nested enum limits which transfer methods the JSON may name.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class DepositAccountTransferOutDetails(
    @SerializedName("destinationAccountName")
    val destinationAccountName: String,
    @SerializedName("status")
    val status: RalvorioAccountTransferOutStatus,
    @SerializedName("transferMethod")
    val transferMethod: TransferMethod,
    @SerializedName("transferOutAmountCents")
    val transferOutAmountCents: Int,
    @SerializedName("totalAmountCents")
    val totalAmountCents: Int,
    @SerializedName("processedDate")
    val processedDate: String? = null,
    @SerializedName("sentDate")
    val sentDate: String? = null,
    @SerializedName("expectedFulfillmentDate")
    val expectedFulfillmentDate: String? = null,
    @SerializedName("feeAmountCents")
    val feeAmountCents: Int? = null,
    @SerializedName("attemptedInstantTransferFailed")
    val attemptedInstantTransferFailed: Boolean? = null,
    @SerializedName("expiredDueFunnelFlow")
    val expiredDueFunnelFlow: Boolean? = null,
    @SerializedName("isPendingAccountVerification")
    val isPendingAccountVerification: Boolean? = null
) {
    /**
     * Gson maps by the annotated strings, so the last constant is written LIGHTNINGSPEED in Kotlin
     * while the JSON keeps the underscore in LIGHTNING_SPEED.
     */
    enum class TransferMethod(private val value: String) {
        @SerializedName("ACH")
        ACH("ACH"),

        @SerializedName("RTP")
        RTP("RTP"),

        @SerializedName("LIGHTNING_SPEED")
        LIGHTNINGSPEED("LIGHTNING_SPEED")
    }
}
