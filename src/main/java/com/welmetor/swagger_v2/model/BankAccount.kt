/*
 * Describes one account at a bank as Gson maps it to and from JSON, with each property bound to a
 * capitalized key by @SerializedName and tied to its bank through bankId. The two nested enums fix
 * the string sets allowed for the account's type and completeness.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BankAccount (
    @SerializedName("Id")
    val id: String,
    @SerializedName("BankId")
    val bankId: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Type")
    val type: BankAccount.Type? = null,
    @SerializedName("AccountNumber")
    val accountNumber: String? = null,
    @SerializedName("RoutingNumber")
    val routingNumber: String? = null,
    @SerializedName("Balance")
    val balance: Int? = null,
    @SerializedName("Selected")
    val selected: Boolean? = null,
    @SerializedName("Completeness")
    val completeness: BankAccount.Completeness? = null,
    @SerializedName("IncomeTypesDetected")
    val incomeTypesDetected: List<IncomeType>? = null
) {
    
    /**
    * Account type
    *
    * Values: checking,savings,credit,other,unspecified
    */
    @Suppress("unused")
    enum class Type(val value: String) {
        /**
         * Gson reads and writes each constant by its annotated string, not by the value property,
         * so the two must stay equal; a JSON string that matches no constant becomes null.
         */
        @SerializedName("checking")
        Checking("checking"),
        @SerializedName("savings")
        Savings("savings"),
        @SerializedName("credit")
        Credit("credit"),
        @SerializedName("other")
        Other("other"),
        @SerializedName("unspecified")
        Unspecified("unspecified")
    }
    
    /**
    * Completeness of the account information
    *
    * Values: complete,anRequired,rnRequired,anRnRequired
    */
    @Suppress("unused")
    enum class Completeness(val value: String) {
        /**
         * As with Type, an unrecognized string here deserializes to null, which the nullable
         * property allows.
         */
        @SerializedName("complete")
        Complete("complete"),
        @SerializedName("anRequired")
        AnRequired("anRequired"),
        @SerializedName("rnRequired")
        RnRequired("rnRequired"),
        @SerializedName("anRnRequired")
        AnRnRequired("anRnRequired")
    }
}
