/*
 * Holds a Gson-mapped progressive maximum bonus payload: amounts are integer cents, and every
 * field is nullable with a null default, so a missing JSON key leaves null.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

data class ProgressiveMaxBonus(
    @SerializedName("firstDdBonusCents") val firstDdBonusCents: Int? = null,
    @SerializedName("limitCents") val limitCents: Int? = null,
    @SerializedName("progressiveMaxBonusEarnedCount") val progressiveMaxBonusEarnedCount: Int? = null,
    @SerializedName("progressiveMaxBonusLimitCount") val progressiveMaxBonusLimitCount: Int? = null,
    @SerializedName("bonusStepAmountCents") val bonusStepAmountCents: Int? = null,
    @SerializedName("earnedBonusCents") val earnedBonusCents: List<Int>? = null,
    @SerializedName("reasonForChange") val reasonForChange: ReasonForChange? = null,
    @SerializedName("disqualifyingEventOccurred") val disqualifyingEventOccurred: Boolean? = null,
    @SerializedName("remainingBonusCents") val remainingBonusCents: Int? = null,
    @SerializedName("totalMaxCents") val totalMaxCents: Int? = null,
    @SerializedName("progressiveMaxIncremented") val progressiveMaxIncremented: Boolean? = null
) {
    enum class ReasonForChange(private val value: String) {
        @SerializedName("ABOVE_THRESHOLD_DD_PAYCHECK")
        ABOVETHRESHOLDDDPAYCHECK("ABOVE_THRESHOLD_DD_PAYCHECK"),

        @SerializedName("BELOW_THRESHOLD_DD_PAYCHECK")
        BELOWTHRESHOLDDDPAYCHECK("BELOW_THRESHOLD_DD_PAYCHECK"),

        @SerializedName("MISSED_DD_PAYCHECK")
        MISSEDDDPAYCHECK("MISSED_DD_PAYCHECK"),

        @SerializedName("RESTORE_FAILURE")
        RESTOREFAILURE("RESTORE_FAILURE")
    }
}
