package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Gson builds this without calling the constructor, so a field missing from the JSON is left null
 * despite the non-null type.
 */
data class AboutMaxesControllerData(

    @SerializedName("dailyUsedInCents")
    val dailyUsedInCents: BigDecimal, // Amount you cashed out today

    @SerializedName("dailyMaxInCents")
    val dailyMaxInCents: BigDecimal, // Total you can cash out per day

    @SerializedName("periodUsedInCents")
    val periodUsedInCents: BigDecimal, // Amount you cashed out during your current max period

    @SerializedName("periodMaxInCents")
    val periodMaxInCents: BigDecimal, // Total you can cash out per current max period

    @SerializedName("currentPeriodMaxEndDate")
    val currentPeriodMaxEndDate: BigDecimal // When your current max period ends
)
