/*
 * Turns the top-level activity type string in JSON into one of 21 constants, each bound to its
 * wire string by a Gson SerializedName annotation. Constant names are the wire strings with
 * underscores removed, so EARNINGS_REPAYMENT_FROM_DEPOSIT_ACCOUNT becomes
 * EARNINGSREPAYMENTFROMDEPOSITACCOUNT, and only the annotation decides what Gson reads and writes.
 * A string not listed here deserializes to null.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Several wire strings also appear in RalvorioAccountActivitySubType. The two enums are separate
 * types, and neither can stand in for the other.
 */
enum class RalvorioAccountActivityType(private val value: String) {
    /**
     * Declaration order fixes ordinal() and the order of values(), so inserting a constant shifts
     * the ordinals of every constant after it.
     */
    @SerializedName(value = "TRANSFER_OUT")
    TRANSFEROUT("TRANSFER_OUT"),
    @SerializedName(value = "EARNINGS")
    EARNINGS("EARNINGS"),
    @SerializedName(value = "TRANSFER_IN")
    TRANSFERIN("TRANSFER_IN"),
    @SerializedName(value = "CARD_TRANSACTION")
    CARDTRANSACTION("CARD_TRANSACTION"),
    @SerializedName(value = "REPAYMENT")
    REPAYMENT("REPAYMENT"),
    @SerializedName(value = "PAYCHECK_ROUTER")
    PAYCHECKROUTER("PAYCHECK_ROUTER"),
    @SerializedName(value = "CREDIT_ISSUED")
    CREDITISSUED("CREDIT_ISSUED"),
    @SerializedName(value = "TIPS_AND_FEES")
    TIPSANDFEES("TIPS_AND_FEES"),
    @SerializedName(value = "CARD_TRANSACTION_DISPUTE")
    CARDTRANSACTIONDISPUTE("CARD_TRANSACTION_DISPUTE"),
    @SerializedName(value = "PENDING_EARNINGS")
    PENDINGEARNINGS("PENDING_EARNINGS"),
    @SerializedName(value = "EARNINGS_DDA")
    EARNINGSDDA("EARNINGS_DDA"),
    @SerializedName(value = "TRANSFER_IN_DDA")
    TRANSFERINDDA("TRANSFER_IN_DDA"),
    @SerializedName(value = "LBA_PAYMENT")
    LBAPAYMENT("LBA_PAYMENT"),
    @SerializedName(value = "EARNINGS_TRANSFER_IN")
    EARNINGSTRANSFERIN("EARNINGS_TRANSFER_IN"),
    @SerializedName(value = "DEPOSIT_ACCOUNT_TRANSFER_IN")
    DEPOSITACCOUNTTRANSFERIN("DEPOSIT_ACCOUNT_TRANSFER_IN"),
    @SerializedName(value = "DEPOSIT_ACCOUNT_TRANSFER_OUT")
    DEPOSITACCOUNTTRANSFEROUT("DEPOSIT_ACCOUNT_TRANSFER_OUT"),
    /**
     * DEPOSIT_ACCOUNT_TRANSFER_OUT_LS_FEE is its own string and not a suffixed form of
     * DEPOSIT_ACCOUNT_TRANSFER_OUT; Gson needs the full exact text to pick it.
     */
    @SerializedName(value = "DEPOSIT_ACCOUNT_TRANSFER_OUT_LS_FEE")
    DEPOSITACCOUNTTRANSFEROUTLSFEE("DEPOSIT_ACCOUNT_TRANSFER_OUT_LS_FEE"),
    @SerializedName(value = "EARNINGS_REPAYMENT_FROM_DEPOSIT_ACCOUNT")
    EARNINGSREPAYMENTFROMDEPOSITACCOUNT("EARNINGS_REPAYMENT_FROM_DEPOSIT_ACCOUNT"),
    @SerializedName(value = "DEPOSIT_ACCOUNT_REPAYMENT")
    DEPOSITACCOUNTREPAYMENT("DEPOSIT_ACCOUNT_REPAYMENT"),
    @SerializedName(value = "CARD_FEES")
    CARDFEES("CARD_FEES"),
    @SerializedName(value = "ATM_TRANSACTION")
    ATMTRANSACTION("ATM_TRANSACTION")
}
