/*
 * Card home screen response as decoded by Gson, each property bound to its annotated JSON key.
 * Amounts are whole cents in Int, so 12345 is 123.45; the last three properties are nullable and
 * stay null when omitted.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * Gson does not call this constructor, so a missing key leaves even a non-null property null or
 * zero.
 */
data class CardHomescreenDetails(
    @SerializedName("cards")
    val cards: List<CardSummary>,
    @SerializedName("currentBalanceCents")
    val currentBalanceCents: Int,
    @SerializedName("securedAccountCents")
    val securedAccountCents: Int,
    @SerializedName("streamedEarningsCents")
    val streamedEarningsCents: Int,
    @SerializedName("featureStatus")
    val featureStatus: FeatureStatus,
    @SerializedName("monthlyFeeCents")
    val monthlyFeeCents: Int,
    @SerializedName("openToBuyCents")
    val openToBuyCents: Int,
    @SerializedName("spendFromEarnings")
    val spendFromEarnings: Boolean,
    @SerializedName("paymentDueStatus")
    val paymentDueStatus: PaymentDueStatus,
    @SerializedName("pastDueBalanceCents")
    val pastDueBalanceCents: Int,
    @SerializedName("autoPay")
    val autoPay: Boolean? = null,
    @SerializedName("cardSignupEligibility")
    val cardSignupEligibility: CardSignupEligibility? = null,
    @SerializedName("requiredEvolveECommConsent")
    val requiredEvolveECommConsent: Boolean? = null
)
