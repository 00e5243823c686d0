/*
 * Holds the setup for a rating prompt, readable from JSON by both Gson and kotlinx.serialization
 * and passable between Android components as a Parcelable. It pairs one prompt type with three
 * rating bands, each a Content listing the rating values it covers plus its texts.
 * DebugPromptConfig offers fixed defaults in the same shape.
 */
package com.ralvorio.ratings.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AppRatingPromptConfiguration(
    @SerializedName("type")
    @SerialName("type")
    val promptType: PromptType,
    @SerializedName("highRating")
    val highRating: Content,
    @SerializedName("mediumRating")
    val mediumRating: Content,
    @SerializedName("lowRating")
    val lowRating: Content,
) : Parcelable {
    @Serializable
    @Parcelize
    enum class PromptType(val value: String) : Parcelable {
        /**
         * Each library maps the string "bottomSheet" to this constant through its own annotation.
         */
        @SerialName("bottomSheet")
        @SerializedName("bottomSheet")
        BOTTOMSHEET("bottomSheet");
    }

    @Serializable
    @Parcelize
    data class Content(
        @SerializedName("values")
        val values: List<Int>,
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("ctaText")
        val ctaText: String,
    ) : Parcelable

    /**
     * Not serializable or parcelable; its defaults cover 5 as high, 4 as medium and 1 to 3 as low.
     */
    data class DebugPromptConfig(
        val promptType: PromptType = PromptType.BOTTOMSHEET,
        val highRating: Content = Content(
            values = listOf(5),
            title = DEBUG_TITLE,
            subtitle = DEBUG_SUBTITLE,
            ctaText = "OK"
        ),
        val mediumRating: Content = Content(
            values = listOf(4),
            title = DEBUG_TITLE,
            subtitle = DEBUG_SUBTITLE,
            ctaText = "OK"
        ),
        val lowRating: Content = Content(
            values = listOf(1, 2, 3),
            title = DEBUG_TITLE,
            subtitle = DEBUG_SUBTITLE,
            ctaText = "Cancel"
        ),
    )

    companion object {
        const val DEBUG_TITLE = "Debug Request"
        const val DEBUG_SUBTITLE = "This is a debug request"
    }
}
