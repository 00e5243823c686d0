/*
 * Models one subfactor entry parsed with Gson: a type, a status and an action, each an enum whose
 * constants map to JSON strings through SerializedName. All three fields are nullable with null
 * defaults, so a missing string, or one matching no constant, leaves that field null rather than
 * failing the parse.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class MaxSubfactor(
    @SerializedName("subfactorType")
    val subfactorType: SubfactorType? = null,

    @SerializedName("subfactorStatus")
    val subfactorStatus: SubfactorStatus? = null,

    @SerializedName("subfactorAction")
    val subfactorAction: SubfactorAction? = null
) {

    /**
     * Nine kinds of subfactor; Gson picks the constant whose SerializedName equals the JSON string
     * exactly, case included.
     */
    @Suppress("EnumEntryName")
    enum class SubfactorType(private val value: String) {
        @SerializedName("PositiveBankBalance")
        PositiveBankBalance("PositiveBankBalance"),
        @SerializedName("PositiveEarnings")
        PositiveEarnings("PositiveEarnings"),
        @SerializedName("Tips")
        Tips("Tips"),
        @SerializedName("Restores")
        Restores("Restores"),
        @SerializedName("UsageConsistency")
        UsageConsistency("UsageConsistency"),
        @SerializedName("PrimaryCheckingAccount")
        PrimaryCheckingAccount("PrimaryCheckingAccount"),
        @SerializedName("Bank")
        Bank("Bank"),
        @SerializedName("PeerEmployers")
        PeerEmployers("PeerEmployers"),
        @SerializedName("EmployerPartnership")
        EmployerPartnership("EmployerPartnership")
    }

    /**
     * Three possible ratings for a subfactor.
     */
    @Suppress("EnumEntryName")
    enum class SubfactorStatus(private val value: String) {
        @SerializedName("Excellent")
        Excellent("Excellent"),
        @SerializedName("Average")
        Average("Average"),
        @SerializedName("Fail")
        Fail("Fail")
    }

    /**
     * Three actions a subfactor can carry; the JSON label must match exactly to be read.
     */
    @Suppress("EnumEntryName")
    enum class SubfactorAction(private val value: String) {
        @SerializedName("ShowBalanceShield")
        ShowBalanceShield("ShowBalanceShield"),
        @SerializedName("ShowBankAffiliates")
        ShowBankAffiliates("ShowBankAffiliates"),
        @SerializedName("ShowEmployerVouch")
        ShowEmployerVouch("ShowEmployerVouch")
    }
}
