package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Whether a bank change needs the savings balance withdrawn first; amountCents in whole cents.
 */
data class ChangeBankWithdrawalRequiredResponse (
    @SerializedName("changeBankWithdrawalRequired")
    val changeBankWithdrawalRequired: Boolean,
    @SerializedName("amountCents")
    val amountCents: Int,
    @SerializedName("accountNumberLastFour")
    val accountNumberLastFour: String,
    @SerializedName("institutionName")
    val institutionName: String
)
