/*
 * Holds the verification state of a bank account and routing number as Gson reads it from JSON: a
 * status code plus an optional debit verification transaction. Both fields are nullable and
 * default to null, so a payload missing either key still deserializes, and callers must check for
 * null before use.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class AccountAndRoutingStatusInfo(

    @SerializedName("copyCode")
    val copyCode: CopyCode? = null,

    @SerializedName("debitVerificationTransaction")
    val debitVerificationTransaction: DebitVerificationTransaction? = null
) {

    /**
    * Enum Confirmed: `Confirmed` Enum VerifyingBank: `VerifyingBank` Enum ToBeVerified: `ToBeVerified` Enum InFlight: `InFlight` Enum NegativeBalance: `NegativeBalance` Enum TransactionReturnedInvalidBankInfo: `TransactionReturnedInvalidBankInfo` Enum InsufficientFunds: `InsufficientFunds` Enum CustomerBankRejected: `CustomerBankRejected` Enum AccountFrozenOrClosed: `AccountFrozenOrClosed` Enum CustomerBankBlocked: `CustomerBankBlocked` Enum InvalidBankInfo: `InvalidBankInfo` Enum AccountNotSupported: `AccountNotSupported`
    */
    enum class CopyCode(val value: String) {

        /**
         * Gson matches JSON text against the serialized name, not the Kotlin identifier, so
         * renaming a constant leaves the wire format intact as long as this string and the value
         * text stay unchanged.
         */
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

        /**
         * A status string that is not listed among these constants is read by Gson as a null
         * copyCode rather than raising an error.
         */
        @SerializedName("AccountNotSupported")
        AccountNotSupported("AccountNotSupported")
    }
}
