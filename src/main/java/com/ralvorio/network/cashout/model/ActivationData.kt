/*
 * Gson-mapped record of one activation: amounts in cents, dates as raw strings, numeric and string
 * identifiers, a transfer flag and a fulfillment strategy.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are optional, so callers must check for null before doing arithmetic on the cent
 * amounts.
 */
data class ActivationData(
        @SerializedName("cashoutAmountCents")
        val cashoutAmountCents: Int? = null,

        @SerializedName("tipCents")
        val tipCents: Int? = null,

        @SerializedName("feeCents")
        val feeCents: Int? = null,

        @SerializedName("activationDate")
        val activationDate: String? = null,

        @SerializedName("activationTypeId")
        val activationTypeId: Int? = null,

        @SerializedName("publicActivationGuid")
        val publicActivationGuid: String? = null,

        @SerializedName("activationId")
        val activationId: Int? = null,

        @SerializedName("restoreDate")
        val restoreDate: String? = null,

        @SerializedName("wasMoneySentFromRalvorioToTabapay")
        val wasMoneySentFromRalvorioToTabapay: Boolean? = null,

        @SerializedName("cashoutFulfillmentStrategy")
        val cashoutFulfillmentStrategy: CashoutFulfillmentStrategy? = null
)
