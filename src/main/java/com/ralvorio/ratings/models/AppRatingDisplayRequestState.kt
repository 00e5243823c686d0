/*
 * Holds one rating-prompt request as a Gson-serializable record of its prompt and cooldown
 * settings, trigger, status and update timestamp. @Keep and the explicit JSON names keep the
 * stored keys fixed even if code shrinking renames the fields.
 */
package com.ralvorio.ratings.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Records a [TriggerId] and its current [RequestStatus].
 */
@Keep
data class AppRatingDisplayRequestState(
    @SerializedName("promptConfiguration") val promptConfiguration: AppRatingPromptConfiguration,
    @SerializedName("cooldownConfiguration") val cooldownConfiguration: AppRatingCooldownConfiguration,
    @SerializedName("triggerType") val triggerType: TriggerId,
    @SerializedName("requestStatus") val requestStatus: RequestStatus,
    @SerializedName("updateTimestamp") val updateTimestamp: Long,
    @SerializedName("deferUntilNextStartUp") val deferUntilNextStartUp: Boolean = false,
) {
    /**
     * Each constant is written to and read from JSON under its own name.
     */
    enum class RequestStatus {
        @SerializedName("PENDING")
        PENDING,

        @SerializedName("DISPLAYED")
        DISPLAYED,

        @SerializedName("RATED_POSITIVE")
        RATED_POSITIVE,

        @SerializedName("RATED_NEGATIVE")
        RATED_NEGATIVE,

        @SerializedName("DISMISSED")
        DISMISSED,

        @SerializedName("BANNER_DISMISSED")
        BANNER_DISMISSED,
    }
}
