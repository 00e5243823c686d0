/*
 * Gson JSON model holding one flag, read from the key "userBankIsAffiliate".
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class BankFactorData(
    @SerializedName("userBankIsAffiliate") val userBankIsAffiliate: Boolean
)
