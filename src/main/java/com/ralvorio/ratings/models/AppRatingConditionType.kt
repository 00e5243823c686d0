package com.ralvorio.ratings.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
enum class AppRatingConditionType {
    /**
     * Gson reads these wire names, so renaming a constant leaves the JSON key unchanged.
     */
    @SerializedName("cashOutAmount")
    CASH_OUT_AMOUNT,

    @SerializedName("isLightningSpeed")
    IS_LIGHTNING_SPEED,

    @SerializedName("totalCashOuts")
    TOTAL_CASH_OUTS,

    @SerializedName("isFirstCashOut")
    IS_FIRST_CASH_OUT,

    @SerializedName("tipAmount")
    TIP_AMOUNT,

    @SerializedName("npsScore")
    NPS_SCORE
}
