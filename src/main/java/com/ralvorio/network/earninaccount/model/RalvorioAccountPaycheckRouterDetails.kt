/*
 * Gson model of a paycheck transfer to a bank account. It holds the account name, its last four
 * characters and a free-form transfer status string. Optional parts are a lifecycle stage, a
 * transfer method, processed, sent, expected and actual fulfillment dates as raw strings, an
 * early-pay fee and a no-fee reason code. The fee is a whole count of cents, so 199 stands for
 * 1.99. Each nested enum takes its JSON spelling from its @SerializedName annotations, so constant
 * names can drop the underscores that the wire strings keep.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountPaycheckRouterDetails(
    @SerializedName("bankAccountName")
    val bankAccountName: String,

    @SerializedName("bankAccountLast4")
    val bankAccountLast4: String,

    @SerializedName("transferStatus")
    val transferStatus: String,

    @SerializedName("transferLifeCycleStatus")
    val transferLifeCycleStatus: TransferLifeCycleStatus? = null,

    @SerializedName("transferMethod")
    val transferMethod: TransferMethod? = null,

    @SerializedName("processedDate")
    val processedDate: String? = null,

    @SerializedName("sentDate")
    val sentDate: String? = null,

    @SerializedName("expectedFulfillmentDate")
    val expectedFulfillmentDate: String? = null,

    @SerializedName("fulfillmentDate")
    val fulfillmentDate: String? = null,

    @SerializedName("earlyPayFeeAmountCents")
    val earlyPayFeeAmountCents: Int? = null,

    @SerializedName("earlyPayNoFeeReason")
    val earlyPayNoFeeReason: EarlyPayNoFeeReason? = null,
) {
    /**
     * With Gson's built-in enum adapter, a string not listed in these annotations deserializes to
     * null, which the nullable property accepts.
     */
    enum class TransferLifeCycleStatus(private val value: String) {
        @SerializedName("INITIATED")
        INITIATED("INITIATED"),

        @SerializedName("PROCESSED")
        PROCESSED("PROCESSED"),

        @SerializedName("SENT")
        SENT("SENT"),

        /**
         * The annotation, not the constant name, binds the JSON string "POSTED_TO_BANK" to
         * POSTEDTOBANK, so renaming the constant alone leaves deserialization unchanged.
         */
        @SerializedName("POSTED_TO_BANK")
        POSTEDTOBANK("POSTED_TO_BANK"),

    }
    enum class TransferMethod(private val value: String) {
        @SerializedName("ACH")
        ACH("ACH"),

        @SerializedName("LIGHTNING_SPEED")
        LIGHTNINGSPEED("LIGHTNING_SPEED"),

        @SerializedName("RTP")
        RTP("RTP")
    }

    enum class EarlyPayNoFeeReason(private val value: String) {
        @SerializedName("NOT_ENROLLED")
        NOTENROLLED("NOT_ENROLLED"),

        @SerializedName("ALREADY_CHARGED_TODAY")
        ALREADYCHARGEDTODAY("ALREADY_CHARGED_TODAY"),

        @SerializedName("LS_AMOUNT_TOO_LOW")
        LSAMOUNTTOOLOW("LS_AMOUNT_TOO_LOW"),

        @SerializedName("DOES_NOT_QUALIFY_FOR_FEE")
        DOESNOTQUALIFYFORFEE("DOES_NOT_QUALIFY_FOR_FEE"),

        @SerializedName("UNABLE_TO_EXPEDITE")
        UNABLETOEXPEDITE("UNABLE_TO_EXPEDITE"),

        @SerializedName("FEE_CHARGED")
        FEECHARGED("FEE_CHARGED"),

        @SerializedName("LBA_PAYS_EARLY")
        LBAPAYSEARLY("LBA_PAYS_EARLY")
    }
}
