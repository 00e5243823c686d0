/*
 * Reply saying whether a bank withdrawal change is required, together with the amount as an Int
 * count of cents, the account number's last four characters and the institution name. No field has
 * a default.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class ChangeBankWithdrawalRequiredResponse(
        @SerializedName("changeBankWithdrawalRequired")
        private val changeBankWithdrawalRequired: Boolean,

        @SerializedName("amountCents")
        private val amountCents: Int,

        @SerializedName("accountNumberLastFour")
        private val accountNumberLastFour: String,

        @SerializedName("institutionName")
        private val institutionName: String
)
