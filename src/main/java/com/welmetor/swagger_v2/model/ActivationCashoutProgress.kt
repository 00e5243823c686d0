package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Activation cashout progress record
 */

data class ActivationCashoutProgress(

    @SerializedName("cashoutProgress")
    val cashoutProgress: CashoutProgress? = null,

    @SerializedName("updatedDate")
    val updatedDate: BigDecimal? = null
) {

    /**
    * Enum CashedOut: `CashedOut` Enum Processing: `Processing` Enum MoneySent: `MoneySent` Enum PostedToBank: `PostedToBank`
     */
    enum class CashoutProgress(val value: String) {

        /**
         * Gson maps a progress string outside these four to null, the same result as an absent
         * cashoutProgress field.
         */
        @SerializedName("CashedOut")
        CashedOut("CashedOut"),

        @SerializedName("Processing")
        Processing("Processing"),

        @SerializedName("MoneySent")
        MoneySent("MoneySent"),

        @SerializedName("PostedToBank")
        PostedToBank("PostedToBank")
    }
}
