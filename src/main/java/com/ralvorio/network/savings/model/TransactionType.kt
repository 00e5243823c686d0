/*
 * Kind of money movement a savings transaction records. Gson converts it to and from its JSON
 * string through the @SerializedName on each constant.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * Gson takes the wire string from the annotation and not from the constructor value. Renaming a
 * constant therefore leaves the JSON unchanged as long as its annotation keeps the old text. With
 * Gson's default enum handling, a string the server sends that matches no annotation deserializes
 * to null.
 */
enum class TransactionType(private val value: String) {

    /**
     * Each constant name matches its wire string exactly; for example, Deposit is sent and
     * received as "Deposit".
     */
    @SerializedName("Deposit")
    Deposit("Deposit"),

    @SerializedName("Withdrawal")
    Withdrawal("Withdrawal"),

    @SerializedName("JarTransferWithdrawal")
    JarTransferWithdrawal("JarTransferWithdrawal"),

    @SerializedName("JarTransferDeposit")
    JarTransferDeposit("JarTransferDeposit"),

    @SerializedName("ChangeBankWithdrawal")
    ChangeBankWithdrawal("ChangeBankWithdrawal"),

    @SerializedName("PaperCheckWithdrawal")
    PaperCheckWithdrawal("PaperCheckWithdrawal"),

    @SerializedName("AutomatedDeposit")
    AutomatedDeposit("AutomatedDeposit"),

    @SerializedName("CashoutDeposit")
    CashoutDeposit("CashoutDeposit"),

    @SerializedName("ReferralDeposit")
    ReferralDeposit("ReferralDeposit"),

    @SerializedName("TipUpDeposit")
    TipUpDeposit("TipUpDeposit"),

    @SerializedName("GameWinningsDeposit")
    GameWinningsDeposit("GameWinningsDeposit"),

    @SerializedName("GameWinningsWithdrawal")
    GameWinningsWithdrawal("GameWinningsWithdrawal"),

    @SerializedName("GamePoolWinningsDeposit")
    GamePoolWinningsDeposit("GamePoolWinningsDeposit"),

    @SerializedName("IncentiveDeposit")
    IncentiveDeposit("IncentiveDeposit"),

    @SerializedName("Escheatment")
    Escheatment("Escheatment"),

    @SerializedName("PrivonorPlaytimeDeposit")
    PrivonorPlaytimeDeposit("PrivonorPlaytimeDeposit"),

    @SerializedName("EarlyPayIncentiveDeposit")
    EarlyPayIncentiveDeposit("EarlyPayIncentiveDeposit"),

    @SerializedName("CashbackRewardsDeposit")
    CashbackRewardsDeposit("CashbackRewardsDeposit"),

    @SerializedName("FullWithdrawal")
    FullWithdrawal("FullWithdrawal"),
}
