/*
 * Names the screen or flow a lightning-speed event came from, as a fixed set of strings sent with
 * tracking data. Each constant holds its string twice: in @SerializedName, which Gson writes and
 * reads, and in the value property, which code can read; the two must stay equal.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

enum class LightningSpeedSource(val value: String) {
    @SerializedName("balanceShield")
    BalanceShield("balanceShield"),

    @SerializedName("postActivation")
    PostActivation("postActivation"),

    @SerializedName("settings")
    Settings("settings"),

    @SerializedName("signup")
    Signup("signup"),

    @SerializedName("homeScreen")
    HomeScreen("homeScreen"),

    @SerializedName("preActivation")
    PreActivation("preActivation"),

    /**
     * From here on the strings start with a capital letter, unlike the camelCase ones above, and
     * Gson matches them exactly as written.
     */
    @SerializedName("BankUpdate")
    BankUpdate("BankUpdate"),

    @SerializedName("DDUpgradeFlow")
    DDUpgradeFlow("DDUpgradeFlow"),

    @SerializedName("DDAccountNoLinkedDebitCard")
    DDAccountNoLinkedDebitCard("DDAccountNoLinkedDebitCard"),

    @SerializedName("TransactionDetails")
    TransactionDetails("TransactionDetails"),

    @SerializedName("LinkedAccount")
    LinkedAccount("LinkedAccount"),

    @SerializedName("RestoreAndRecoveries")
    RestoreAndRecoveries("RestoreAndRecoveries"),

    @SerializedName("PaycheckRouter")
    PaycheckRouter("PaycheckRouter"),

    @SerializedName("EarlyPayInterstitial")
    EarlyPayInterstitial("EarlyPayInterstitial"),

    @SerializedName("PayrollOnboarding")
    PayrollOnboarding("PayrollOnboarding"),
}
