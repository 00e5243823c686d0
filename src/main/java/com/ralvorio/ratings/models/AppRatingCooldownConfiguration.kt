/*
 * Holds cooldown periods for rating prompts: one after a positive review, one after negative
 * feedback, and count-and-period pairs for dismissals. Gson and kotlinx.serialization can both
 * read it, with JSON keys matching property names.
 */
package com.ralvorio.ratings.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AppRatingCooldownConfiguration(
    @SerializedName("onPositiveReview")
    val onPositiveReview: Long,
    @SerializedName("onNegativeFeedback")
    val onNegativeFeedback: Long,
    @SerializedName("dismissals")
    val dismissals: List<DismissalConfiguration>
) {
    @Serializable
    data class DismissalConfiguration(
        @SerializedName("count")
        val count: Int,
        @SerializedName("period")
        val period: Long
    )

    data class DebugCooldownConfig(
        val onPositiveReview: Long = 0L,
        val onNegativeReview: Long = 0L,
        val dismissals: List<DismissalConfiguration> = emptyList()
    )
}
