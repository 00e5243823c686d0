/*
 * Models a bank account that Gson reads from JSON with capitalised keys, and bankId links it to
 * its bank. Only id, bankId and name are required; every other property is nullable and defaults
 * to null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class BankAccount(
    @SerializedName("Id")
    val id: String,
    @SerializedName("BankId")
    val bankId: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Type")
    val type: Type? = null,
    @SerializedName("IncomeTypesDetected")
    val incomeTypesDetected: List<IncomeType>? = null,
    @SerializedName("AccountNumber")
    val accountNumber: String? = null,
    @SerializedName("DisplayAccountNumberLastFour")
    val displayAccountNumberLastFour: String? = null,
    @SerializedName("RoutingNumber")
    val routingNumber: String? = null,
    @SerializedName("Balance")
    val balance: Int? = null,

    @SerializedName("Selected")
    val selected: Boolean? = null,

    @SerializedName("Completeness")
    val completeness: Completeness? = null,

    @SerializedName("Wallet")
    val wallet: Wallet? = null,
) {
    /**
     * Gson maps the lowercase JSON strings to these constants, and value keeps the same string for
     * code that needs it; an unknown type deserializes to null.
     */
    enum class Type(val value: String) {
        @SerializedName("checking")
        Checking("checking"),
        @SerializedName("savings")
        Savings("savings"),
        @SerializedName("credit")
        Credit("credit"),
        @SerializedName("other")
        Other("other"),
        @SerializedName("unspecified")
        Unspecified("unspecified"),
    }

    enum class Completeness(private val value: String) {
        @SerializedName("complete")
        Complete("complete"),
        @SerializedName("anRequired")
        AnRequired("anRequired"),
        @SerializedName("rnRequired")
        RnRequired("rnRequired"),
        @SerializedName("anRnRequired")
        AnRnRequired("anRnRequired"),
    }
}
