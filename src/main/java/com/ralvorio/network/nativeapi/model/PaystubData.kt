package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Metadata sent with an uploaded paystub image: the pay frequency, the next pay dates as epoch
 * milliseconds, and the user's own wording when the frequency is Other.
 */
data class PaystubData(
    @SerializedName("payFrequency") val payFrequency: String? = null,
    @SerializedName("payDates") val payDates: List<BigDecimal>? = null,
    @SerializedName("customPayFrequency") val customPayFrequency: String? = null,
) {
    /** The payFrequency values the server takes. */
    object PayFrequency {
        const val Weekly = "Weekly"
        const val BiWeekly = "BiWeekly"
        const val SemiMonthly = "SemiMonthly"
        const val Monthly = "Monthly"
        const val Other = "Other"
    }
}
