/*
 * Lists the kinds of savings transaction, covering deposits, withdrawals and jar transfers; Gson
 * maps a JSON string to the constant whose @SerializedName matches it exactly, and value holds
 * that same string.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

enum class SavingsTransactionType(val value: String) {

    @SerializedName(value = "Deposit")
    Deposit("Deposit"),

    @SerializedName(value = "Withdrawal")
    Withdrawal("Withdrawal"),

    /**
     * Jar transfers have separate withdrawal and deposit constants, so the direction is carried by
     * the type itself.
     */
    @SerializedName(value = "JarTransferWithdrawal")
    JarTransferWithdrawal("JarTransferWithdrawal"),

    @SerializedName(value = "JarTransferDeposit")
    JarTransferDeposit("JarTransferDeposit"),

    @SerializedName(value = "ChangeBankWithdrawal")
    ChangeBankWithdrawal("ChangeBankWithdrawal"),

    @SerializedName(value = "PaperCheckWithdrawal")
    PaperCheckWithdrawal("PaperCheckWithdrawal"),

    @SerializedName(value = "AutomatedDeposit")
    AutomatedDeposit("AutomatedDeposit"),

    @SerializedName(value = "CashoutDeposit")
    CashoutDeposit("CashoutDeposit"),

    @SerializedName(value = "ReferralDeposit")
    ReferralDeposit("ReferralDeposit")
}
