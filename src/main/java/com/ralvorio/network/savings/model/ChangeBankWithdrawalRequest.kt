/*
 * Request body for changing a bank withdrawal: a paper-check flag plus an optional mailing address
 * for the check, null by default.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class ChangeBankWithdrawalRequest(
        @SerializedName("usePaperCheck")
        private val usePaperCheck: Boolean,

        @SerializedName("addressToSendCheck")
        private val addressToSendCheck: SavingsUserAddress? = null
)
