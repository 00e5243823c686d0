/*
 * Gson model of one debit verification transaction. It holds the status, the kind, the credit and
 * debit amounts in cents, the account's last four, a reason code and three timestamps. Every field
 * is nullable with a null default, so a payload that lacks any key still maps. The three nested
 * enums turn the wire strings into constants through the SerializedName on each constant.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DebitVerificationTransaction(
    @SerializedName("status") val status: Status? = null,
    @SerializedName("type") val type: Type? = null,
    @SerializedName("creditAmountInCents") val creditAmountInCents: Int? = null,
    @SerializedName("debitAmountInCents") val debitAmountInCents: Int? = null,
    @SerializedName("defaultDebitAndCreditAmountInCents") val defaultDebitAndCreditAmountInCents: Int? = null,
    @SerializedName("accountLastFour") val accountLastFour: String? = null,
    @SerializedName("reasonCode") val reasonCode: ReasonCode? = null,
    @SerializedName("verificationStartOn") val verificationStartOn: BigDecimal? = null,
    @SerializedName("lastUpdatedOn") val lastUpdatedOn: BigDecimal? = null,
    @SerializedName("expectedFinishDate") val expectedFinishDate: BigDecimal? = null
) {
    /**
     * Gson matches the JSON string against the SerializedName on each constant, not against the
     * private value field. With Gson's default enum adapter, a string that matches no constant
     * becomes null rather than an error.
     */
    enum class Status(private val value: String) {
        @SerializedName("ToBeVerified") ToBeVerified("ToBeVerified"),
        @SerializedName("InProgress") InProgress("InProgress"),
        @SerializedName("Completed") Completed("Completed"),
        @SerializedName("Failed") Failed("Failed"),
    }

    /**
     * None is a real constant that a payload sends on purpose. A null type instead means the key
     * was absent or its string was unknown.
     */
    enum class Type(private val value: String) {
        @SerializedName("None") None("None"),
        @SerializedName("Credit") Credit("Credit"),
        @SerializedName("CreditAndDebit") CreditAndDebit("CreditAndDebit"),
    }

    /**
     * Sixteen reason constants. As with the other enums, an unknown string leaves reasonCode null.
     */
    enum class ReasonCode(private val value: String) {
        @SerializedName("None") None("None"),
        @SerializedName("TestTransactionsNeeded") TestTransactionsNeeded("TestTransactionsNeeded"),
        @SerializedName("NegativeBalance") NegativeBalance("NegativeBalance"),
        @SerializedName("TestTransactionInFlight") TestTransactionInFlight("TestTransactionInFlight"),
        @SerializedName("AccountMatchAndDebitCompatible") AccountMatchAndDebitCompatible("AccountMatchAndDebitCompatible"),
        @SerializedName("TestTransactionsVerified") TestTransactionsVerified("TestTransactionsVerified"),
        @SerializedName("TestTransactionsManuallyVerified") TestTransactionsManuallyVerified("TestTransactionsManuallyVerified"),
        @SerializedName("ReturnedTransaction") ReturnedTransaction("ReturnedTransaction"),
        @SerializedName("TestTransactionsMissing") TestTransactionsMissing("TestTransactionsMissing"),
        @SerializedName("IncorrectAccountOrRoutingNumber") IncorrectAccountOrRoutingNumber("IncorrectAccountOrRoutingNumber"),
        @SerializedName("NoMatchingOrActiveBankAccounts") NoMatchingOrActiveBankAccounts("NoMatchingOrActiveBankAccounts"),
        @SerializedName("PreviouslyVerifiedAccount") PreviouslyVerifiedAccount("PreviouslyVerifiedAccount"),
        @SerializedName("PreviouslyVerifiedAccountNumber") PreviouslyVerifiedAccountNumber("PreviouslyVerifiedAccountNumber"),
        @SerializedName("PreVerifiedBank") PreVerifiedBank("PreVerifiedBank"),
        @SerializedName("TransactionVerifiedInSecondaryConnection") TransactionVerifiedInSecondaryConnection("TransactionVerifiedInSecondaryConnection"),
        @SerializedName("AccountModifiedInFlight") AccountModifiedInFlight("AccountModifiedInFlight"),
    }
}
