/*
 * Gson model of one bank account inside a connection. Id, selected and completeness are required,
 * and the rest default to null when built from Kotlin. Every property is private, so outside code
 * can't read them, though they still feed the data class's equals, hashCode and toString.
 */
package com.ralvorio.network.bankexternal.model

import com.google.gson.annotations.SerializedName

data class BankAccountModel(
    @SerializedName("id") private val id: String,
    @SerializedName("selected") private val selected: Boolean,
    @SerializedName("completeness") private val completeness: BankAccountCompleteness,
    @SerializedName("bankId") private val bankId: String? = null,
    @SerializedName("type") private val type: String? = null,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("accountNumber") private val accountNumber: String? = null,
    @SerializedName("displayAccountNumberLastFour") private val displayAccountNumberLastFour: String? = null,
    @SerializedName("routingNumber") private val routingNumber: String? = null,
    @SerializedName("balance") private val balance: Int? = null,
    @SerializedName("created") private val created: String? = null,
    @SerializedName("updated") private val updated: String? = null
)
