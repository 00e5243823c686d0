/*
 * Describes a home card layout with a left image that may be given as a URL, as an integer asset
 * or both, plus a placeholder URL, title, description, button text and close button. Gson fills it
 * from the annotated keys, and equals, hashCode and toString cover all eight fields.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

class HomeCardStyleC(
  @SerializedName("backgroundColor") val backgroundColor: String,
  @SerializedName("leftImageUrl") val leftImageUrl: String?,
  @SerializedName("leftImageAsset") val leftImageAsset: Int?,
  @SerializedName("placeholderRightImageUrl") val placeholderLeftImageUrl: String?,
  @SerializedName("title") val title: Message,
  @SerializedName("description") val description: Message,
  @SerializedName("button") val button: Message,
  @SerializedName("closeButton") val closeButton: CloseButton
) : HomeCardStyle {
    /**
     * Lists the left image URL and then the placeholder URL, skipping nulls; a card that only has
     * leftImageAsset yields an empty list.
     */
    override val actions: List<String>
        get() = listOfNotNull(leftImageUrl, placeholderLeftImageUrl)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeCardStyleC) return false

        if (backgroundColor != other.backgroundColor) return false
        if (leftImageUrl != other.leftImageUrl) return false
        if (leftImageAsset != other.leftImageAsset) return false
        if (placeholderLeftImageUrl != other.placeholderLeftImageUrl) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (button != other.button) return false
        if (closeButton != other.closeButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + (leftImageUrl?.hashCode() ?: 0)
        result = 31 * result + (leftImageAsset?.hashCode() ?: 0)
        result = 31 * result + (placeholderLeftImageUrl?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + closeButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeCardStyleC(backgroundColor=$backgroundColor, leftImageUrl=$leftImageUrl, " +
                "leftImageAsset=$leftImageAsset, placeholderLeftImageUrl=$placeholderLeftImageUrl, title=$title, " +
                "description=$description, button=$button, closeButton=$closeButton)"
    }
}
