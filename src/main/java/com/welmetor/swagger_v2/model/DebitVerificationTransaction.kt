/*
 * Carries the state of one debit verification as Gson decodes it from JSON. Every field is
 * nullable, so a reply can hold any subset of them. The three nested enums turn the status, type
 * and reasonCode strings into constants through their SerializedName tags, and each constant also
 * keeps its wire string in value. Amounts are integer cents, and the three dates are plain numbers
 * with no unit fixed here.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * All ten fields default to null, so the constructor can be called with none of them; the cent
 * amounts are whole numbers, so for example 150 stands for 1.50.
 */
data class DebitVerificationTransaction (

    @SerializedName("status")
    val status: DebitVerificationTransaction.Status? = null,

    @SerializedName("type")
    val type: DebitVerificationTransaction.Type? = null,

    @SerializedName("creditAmountInCents")
    val creditAmountInCents: kotlin.Int? = null,

    @SerializedName("debitAmountInCents")
    val debitAmountInCents: kotlin.Int? = null,

    @SerializedName("defaultDebitAndCreditAmountInCents")
    val defaultDebitAndCreditAmountInCents: kotlin.Int? = null,

    @SerializedName("accountLastFour")
    val accountLastFour: kotlin.String? = null,

    @SerializedName("reasonCode")
    val reasonCode: DebitVerificationTransaction.ReasonCode? = null,

    @SerializedName("verificationStartOn")
    val verificationStartOn: java.math.BigDecimal? = null,

    @SerializedName("lastUpdatedOn")
    val lastUpdatedOn: java.math.BigDecimal? = null,

    @SerializedName("expectedFinishDate")
    val expectedFinishDate: java.math.BigDecimal? = null

) {

    /**
    * Values: ToBeVerified,InProgress,Completed,Failed
    */
    @Suppress("EnumEntryName")
    enum class Status(val value: kotlin.String) {
    
        /**
         * Gson matches the JSON text against each constant's SerializedName, and a string that
         * matches none of them decodes to null instead of throwing.
         */
        @SerializedName(value = "ToBeVerified") ToBeVerified("ToBeVerified"),
    
        @SerializedName(value = "InProgress") InProgress("InProgress"),
    
        @SerializedName(value = "Completed") Completed("Completed"),
    
        @SerializedName(value = "Failed") Failed("Failed");
    }
    
    /**
    * Values: None,Credit,CreditAndDebit
    */
    @Suppress("EnumEntryName")
    enum class Type(val value: kotlin.String) {
    
        /**
         * These constants follow the same rule, since value equals the JSON string, so value can
         * be sent back in a request unchanged.
         */
        @SerializedName(value = "None") None("None"),
    
        @SerializedName(value = "Credit") Credit("Credit"),
    
        @SerializedName(value = "CreditAndDebit") CreditAndDebit("CreditAndDebit");
    }
    
    /**
    * Values: None,TestTransactionsNeeded,NegativeBalance,TestTransactionInFlight,AccountMatchAndDebitCompatible,TestTransactionsVerified,TestTransactionsManuallyVerified,ReturnedTransaction,TestTransactionsMissing,IncorrectAccountOrRoutingNumber,NoMatchingOrActiveBankAccounts,PreviouslyVerifiedAccount,PreviouslyVerifiedAccountNumber,PreVerifiedBank,TransactionVerifiedInSecondaryConnection,AccountModifiedInFlight
    */
    @Suppress("EnumEntryName")
    enum class ReasonCode(val value: kotlin.String) {
    
        /**
         * ReasonCode has sixteen constants, and for each one the name, value and JSON string are
         * the same text. ReasonCode.None is a real constant, unlike a null reasonCode, which
         * arises when the key is missing or unrecognized.
         */
        @SerializedName(value = "None") None("None"),
    
        @SerializedName(value = "TestTransactionsNeeded") TestTransactionsNeeded("TestTransactionsNeeded"),
    
        @SerializedName(value = "NegativeBalance") NegativeBalance("NegativeBalance"),
    
        @SerializedName(value = "TestTransactionInFlight") TestTransactionInFlight("TestTransactionInFlight"),
    
        @SerializedName(value = "AccountMatchAndDebitCompatible") AccountMatchAndDebitCompatible("AccountMatchAndDebitCompatible"),
    
        @SerializedName(value = "TestTransactionsVerified") TestTransactionsVerified("TestTransactionsVerified"),
    
        @SerializedName(value = "TestTransactionsManuallyVerified") TestTransactionsManuallyVerified("TestTransactionsManuallyVerified"),
    
        @SerializedName(value = "ReturnedTransaction") ReturnedTransaction("ReturnedTransaction"),
    
        @SerializedName(value = "TestTransactionsMissing") TestTransactionsMissing("TestTransactionsMissing"),
    
        @SerializedName(value = "IncorrectAccountOrRoutingNumber") IncorrectAccountOrRoutingNumber("IncorrectAccountOrRoutingNumber"),
    
        @SerializedName(value = "NoMatchingOrActiveBankAccounts") NoMatchingOrActiveBankAccounts("NoMatchingOrActiveBankAccounts"),
    
        @SerializedName(value = "PreviouslyVerifiedAccount") PreviouslyVerifiedAccount("PreviouslyVerifiedAccount"),
    
        @SerializedName(value = "PreviouslyVerifiedAccountNumber") PreviouslyVerifiedAccountNumber("PreviouslyVerifiedAccountNumber"),
    
        @SerializedName(value = "PreVerifiedBank") PreVerifiedBank("PreVerifiedBank"),
    
        @SerializedName(value = "TransactionVerifiedInSecondaryConnection") TransactionVerifiedInSecondaryConnection("TransactionVerifiedInSecondaryConnection"),
    
        /**
         * Renaming a constant leaves JSON decoding unchanged, because Gson reads the
         * SerializedName, but it changes what name returns while value stays the same.
         */
        @SerializedName(value = "AccountModifiedInFlight") AccountModifiedInFlight("AccountModifiedInFlight");
    }

}
