package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Request information for creating a change bank withdrawal.
 */
data class CreateChangeBankWithdrawalRequest (
    @SerializedName("usePaperCheck")
    val usePaperCheck: Boolean,
    @SerializedName("addressToSendCheck")
    val addressToSendCheck: Address? = null,
)
