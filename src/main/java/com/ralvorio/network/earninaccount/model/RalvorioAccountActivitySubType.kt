/*
 * Maps each activity sub-type string in JSON to a constant through Gson's SerializedName, which
 * alone sets the wire string. Constant names drop the underscores, so renaming a constant leaves
 * parsing unchanged, while editing an annotation changes it. The private value field repeats the
 * wire string, but Gson does not consult it.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

enum class RalvorioAccountActivitySubType(private val value: String) {
    /**
     * UNRECOGNIZED is chosen only when the JSON holds that exact string; any other unknown string
     * comes back from Gson as null, not as this constant.
     */
    @SerializedName(value = "UNRECOGNIZED")
    UNRECOGNIZED("UNRECOGNIZED"),
    @SerializedName(value = "LIGHTNING_SPEED")
    LIGHTNINGSPEED("LIGHTNING_SPEED"),
    @SerializedName(value = "DIRECT_DEPOSIT")
    DIRECTDEPOSIT("DIRECT_DEPOSIT"),
    @SerializedName(value = "EARNINGS")
    EARNINGS("EARNINGS"),
    @SerializedName(value = "PAYCHECK_ROUTER")
    PAYCHECKROUTER("PAYCHECK_ROUTER"),
    /**
     * Gson matches whole strings, so TRANSFER_OUT_LS, TRANSFER_OUT and TRANSFER_OUT_BASH are three
     * separate cases with no prefix matching.
     */
    @SerializedName(value = "TRANSFER_OUT_LS")
    TRANSFEROUTLS("TRANSFER_OUT_LS"),
    @SerializedName(value = "TRANSFER_OUT")
    TRANSFEROUT("TRANSFER_OUT"),
    @SerializedName(value = "TRANSFER_OUT_BASH")
    TRANSFEROUTBASH("TRANSFER_OUT_BASH"),
    @SerializedName(value = "TRANSFER_IN_LS")
    TRANSFERINLS("TRANSFER_IN_LS"),
    @SerializedName(value = "TRANSFER_IN")
    TRANSFERIN("TRANSFER_IN"),
    @SerializedName(value = "EXTERNAL_CARD_PAYMENT")
    EXTERNALCARDPAYMENT("EXTERNAL_CARD_PAYMENT"),
    @SerializedName(value = "CARD_GENERIC")
    CARDGENERIC("CARD_GENERIC"),
    @SerializedName(value = "CARD_REPAYMENT")
    CARDREPAYMENT("CARD_REPAYMENT"),
    @SerializedName(value = "CARD_RETURN")
    CARDRETURN("CARD_RETURN"),
    @SerializedName(value = "ATM")
    ATM("ATM"),
    @SerializedName(value = "GAS")
    GAS("GAS"),
    @SerializedName(value = "SHOPPING")
    SHOPPING("SHOPPING"),
    @SerializedName(value = "GROCERY")
    GROCERY("GROCERY"),
    @SerializedName(value = "DINING")
    DINING("DINING"),
    @SerializedName(value = "HOTEL")
    HOTEL("HOTEL"),
    @SerializedName(value = "CARD_FEES")
    CARDFEES("CARD_FEES"),
    @SerializedName(value = "FEES_CREDIT")
    FEESCREDIT("FEES_CREDIT")
}
