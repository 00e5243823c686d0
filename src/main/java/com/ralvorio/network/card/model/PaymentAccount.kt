/*
 * Bank account details, all three required; the account and routing numbers are strings, so
 * leading zeros are kept.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class PaymentAccount(@SerializedName("accountNumber") val accountNumber: String,
                          @SerializedName("routingNumber") val routingNumber: String,
                          @SerializedName("bankName") val bankName: String)
