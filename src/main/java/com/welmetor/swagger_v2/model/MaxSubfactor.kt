/*
 * Holds one scored subfactor read from JSON with Gson: its type, a three-level status and an
 * optional follow-up action. Every field is nullable and defaults to null, so a missing key leaves
 * that field empty.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class MaxSubfactor(

    @SerializedName("subfactorType") val subfactorType: SubfactorType? = null,

    @SerializedName("subfactorStatus") val subfactorStatus: SubfactorStatus? = null,

    @SerializedName("subfactorAction") val subfactorAction: SubfactorAction? = null
) {


    /**
     * Each constant's value repeats its serialized name, so code can get the wire string without
     * reading the annotation; Gson maps a string that matches no constant to null.
     */
    enum class SubfactorType(val value: String){
        @SerializedName("PositiveBankBalance") PositiveBankBalance("PositiveBankBalance"),
        @SerializedName("PositiveEarnings") PositiveEarnings("PositiveEarnings"),
        @SerializedName("Tips") Tips("Tips"),
        @SerializedName("Restores") Restores("Restores"),
        @SerializedName("UsageConsistency") UsageConsistency("UsageConsistency"),
        @SerializedName("PrimaryCheckingAccount") PrimaryCheckingAccount("PrimaryCheckingAccount"),
        @SerializedName("Bank") Bank("Bank"),
        @SerializedName("PeerEmployers") PeerEmployers("PeerEmployers"),
        @SerializedName("EmployerPartnership") EmployerPartnership("EmployerPartnership")
    }
    enum class SubfactorStatus(val value: String){
        @SerializedName("Excellent") Excellent("Excellent"),
        @SerializedName("Average") Average("Average"),
        @SerializedName("Fail") Fail("Fail")
    }
    /**
     * Actions are a separate enum from types, so the model can hold any pairing of type and
     * action.
     */
    enum class SubfactorAction(val value: String){
        @SerializedName("ShowBalanceShield") ShowBalanceShield("ShowBalanceShield"),
        @SerializedName("ShowBankAffiliates") ShowBankAffiliates("ShowBankAffiliates"),
        @SerializedName("ShowEmployerVouch") ShowEmployerVouch("ShowEmployerVouch")
    }

}
