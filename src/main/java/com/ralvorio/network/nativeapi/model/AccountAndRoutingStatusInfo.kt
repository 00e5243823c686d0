/*
 * Gson model for bank account and routing status: an optional CopyCode state and an optional
 * DebitVerificationTransaction. Both default to null, so a JSON object missing either key leaves
 * that property null. Because every parameter has a default, Kotlin also emits a no-argument
 * constructor.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class AccountAndRoutingStatusInfo(
    @SerializedName("copyCode") val copyCode: CopyCode? = null,
    @SerializedName("debitVerificationTransaction")
    val debitVerificationTransaction: DebitVerificationTransaction? = null
) {
    enum class CopyCode(val value: String) {
        @SerializedName("Confirmed")
        Confirmed("Confirmed"),
        @SerializedName("VerifyingBank")
        VerifyingBank("VerifyingBank"),
        @SerializedName("ToBeVerified")
        ToBeVerified("ToBeVerified"),
        @SerializedName("InFlight")
        InFlight("InFlight"),
        @SerializedName("NegativeBalance")
        NegativeBalance("NegativeBalance"),
        @SerializedName("TransactionReturnedInvalidBankInfo")
        TransactionReturnedInvalidBankInfo("TransactionReturnedInvalidBankInfo"),
        @SerializedName("InsufficientFunds")
        InsufficientFunds("InsufficientFunds"),
        @SerializedName("CustomerBankRejected")
        CustomerBankRejected("CustomerBankRejected"),
        @SerializedName("AccountFrozenOrClosed")
        AccountFrozenOrClosed("AccountFrozenOrClosed"),
        @SerializedName("CustomerBankBlocked")
        CustomerBankBlocked("CustomerBankBlocked"),
        @SerializedName("InvalidBankInfo")
        InvalidBankInfo("InvalidBankInfo"),
        @SerializedName("AccountNotSupported")
        AccountNotSupported("AccountNotSupported");

        /** The wire string, as the setup-progress copy maps key on it. */
        val valueAsString: String get() = value
    }
}
