/*
 * Carries the display strings for the cash-out linked account screen, each bound by Gson to a
 * camelCase JSON key matching its property name.
 */
package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.SerializedName

/**
 * None of the nine strings has a default, so a key missing from the JSON can leave its field null
 * despite the non-null type.
 */
data class CashoutLinkAccountTexts(
    @SerializedName("title")
    val title: String,
    @SerializedName("balance")
    val balance: String,
    @SerializedName("paymentCta")
    val paymentCta: String,
    @SerializedName("subHeader")
    val subHeader: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("accountDetails")
    val accountDetails: String,
    @SerializedName("routingNumberLabel")
    val routingNumberLabel: String,
    @SerializedName("accountNumberLabel")
    val accountNumberLabel: String,
    @SerializedName("copyButtonLabel")
    val copyButtonLabel: String,
)
