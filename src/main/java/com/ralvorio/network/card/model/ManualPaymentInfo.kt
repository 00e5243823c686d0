/*
 * Carries the balances behind a manual payment, all in integer cents, with each field bound to its
 * JSON key by Gson; the nullable fields may be missing from the payload.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * Three balances are required Ints, and an Int tops out at 2,147,483,647 cents, about 21.47
 * million whole units.
 */
data class ManualPaymentInfo(@SerializedName("securedAccountBalanceCents") val securedAccountBalanceCents: Int,
                             @SerializedName("cardBalanceCents") val cardBalanceCents: Int,
                             @SerializedName("updatedCardBalanceCents") val updatedCardBalanceCents: Int,
                             @SerializedName("statementDueDate") val statementDueDate: String? = null,
                             @SerializedName("nextAutoPaymentDate") val nextAutoPaymentDate: String? = null,
                             @SerializedName("statementBalanceCents") val statementBalanceCents: Int? = null,
                             @SerializedName("updatedStatementBalanceCents") val updatedStatementBalanceCents: Int? = null,
                             @SerializedName("securedAccountPendingCardPaymentsCents") val securedAccountPendingCardPaymentsCents: Int? = null,
                             @SerializedName("securedAccountTotalCents") val securedAccountTotalCents: Int? = null)
