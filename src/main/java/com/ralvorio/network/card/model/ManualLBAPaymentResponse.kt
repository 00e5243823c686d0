/*
 * Holds the result of a manual payment as Gson reads it: amounts in whole cents, the bank details
 * to pay from, and two dates kept as unparsed strings.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class ManualLBAPaymentResponse(@SerializedName("paymentAmountInCents") val paymentAmountInCents: Int,
                                    @SerializedName("remainingAmountInCents") val remainingAmountInCents: Int,
                                    @SerializedName("lbaBankInformation") val lbaBankInformation: LbaBankInformation,
                                    @SerializedName("arriveByDate") val arriveByDate: String? = null,
                                    @SerializedName("statementDueDate") val statementDueDate: String? = null)
