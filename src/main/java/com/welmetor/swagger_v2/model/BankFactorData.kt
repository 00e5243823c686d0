/*
 * Single flag, serialized as userBankIsAffiliate, saying whether the user's bank is an affiliate.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BankFactorData(

    @field:SerializedName("userBankIsAffiliate")
    val userBankIsAffiliate: Boolean,
)
