/*
 * Condition types for rating triggers. Each one maps to the same camelCase JSON name under both
 * Gson and kotlinx.serialization, so either parser reads the same configuration.
 */
package com.ralvorio.ratings.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AppRatingConditionType {
    /**
     * Keep both annotations identical; a name changed in only one breaks parsing for that library
     * alone.
     */
    @SerializedName("cashOutAmount")
    @SerialName("cashOutAmount")
    CASH_OUT_AMOUNT,

    @SerializedName("isLightningSpeed")
    @SerialName("isLightningSpeed")
    IS_LIGHTNING_SPEED,

    @SerializedName("totalCashOuts")
    @SerialName("totalCashOuts")
    TOTAL_CASH_OUTS,

    @SerializedName("isFirstCashOut")
    @SerialName("isFirstCashOut")
    IS_FIRST_CASH_OUT,

    @SerializedName("tipAmount")
    @SerialName("tipAmount")
    TIP_AMOUNT,

    @SerializedName("npsScore")
    @SerialName("npsScore")
    NPS_SCORE
}
