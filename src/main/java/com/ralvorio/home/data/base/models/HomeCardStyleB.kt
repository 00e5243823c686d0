/*
 * Describes a home card layout with a right image and its placeholder, a title, a description, a
 * single button given as a Message, and a close button. Gson fills the fields from the annotated
 * keys. Equality and hashing compare all seven fields in the same order, folding a missing
 * nullable field in as 0.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

class HomeCardStyleB(
  @SerializedName("backgroundColor") val backgroundColor: String,
  @SerializedName("rightImageUrl") val rightImageUrl: String?,
  @SerializedName("placeholderRightImageUrl") val placeholderRightImageUrl: String?,
  @SerializedName("title") val title: Message,
  @SerializedName("description") val description: Message,
  @SerializedName("button") val button: Message,
  @SerializedName("closeButton") val closeButton: CloseButton
) : HomeCardStyle {
    /**
     * Only the two right-side image URLs can appear here, right image first; a card with neither
     * yields an empty list.
     */
    override val actions: List<String>
        get() = listOfNotNull(rightImageUrl, placeholderRightImageUrl)

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeCardStyleB) return false

        if (backgroundColor != other.backgroundColor) return false
        if (rightImageUrl != other.rightImageUrl) return false
        if (placeholderRightImageUrl != other.placeholderRightImageUrl) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (button != other.button) return false
        if (closeButton != other.closeButton) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, and it uses the
     * same fields as equals, so equal cards always hash alike.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + (rightImageUrl?.hashCode() ?: 0)
        result = 31 * result + (placeholderRightImageUrl?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + closeButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeCardStyleB(backgroundColor=$backgroundColor, rightImageUrl=$rightImageUrl, " +
                "placeholderRightImageUrl=$placeholderRightImageUrl, title=$title, description=$description, " +
                "button=$button, closeButton=$closeButton)"
    }
}
