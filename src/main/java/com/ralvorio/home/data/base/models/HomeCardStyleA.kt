/*
 * Holds the deserialized content of one home card layout with a header image, a right image and
 * its placeholder, a message, one primary button and an optional badge. Gson fills the fields from
 * the JSON keys in the annotations. equals, hashCode and toString cover every constructor field,
 * so two cards with the same content compare and hash the same.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

class HomeCardStyleA(
  @SerializedName("backgroundColor") val backgroundColor: String,
  @SerializedName("headerImageUrl") val headerUrl: String?,
  @SerializedName("rightImageUrl") val rightImageUrl: String?,
  @SerializedName("placeholderRightImageUrl") val placeholderRightImageUrl: String?,
  @SerializedName("message") val message: Message,
  @SerializedName("primaryButton") val primaryButton: HomeCardButton,
  @SerializedName("badge") val badge: HomeCardBadge?
) : HomeCardStyle {
    /**
     * Collects the image URLs that are present, in the order right, placeholder, header, badge.
     * For example, with only headerUrl and a badge image set, the list is [headerUrl, badge image
     * URL], and with none set it is empty.
     */
    override val actions: List<String>
        get() = listOfNotNull(rightImageUrl, placeholderRightImageUrl, headerUrl, badge?.imageUrl)

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeCardStyleA) return false

        if (backgroundColor != other.backgroundColor) return false
        if (headerUrl != other.headerUrl) return false
        if (rightImageUrl != other.rightImageUrl) return false
        if (placeholderRightImageUrl != other.placeholderRightImageUrl) return false
        if (message != other.message) return false
        if (primaryButton != other.primaryButton) return false
        if (badge != other.badge) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + (headerUrl?.hashCode() ?: 0)
        result = 31 * result + (rightImageUrl?.hashCode() ?: 0)
        result = 31 * result + (placeholderRightImageUrl?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        result = 31 * result + primaryButton.hashCode()
        result = 31 * result + (badge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeCardStyleA(backgroundColor=$backgroundColor, headerUrl=$headerUrl, rightImageUrl=$rightImageUrl, " +
                "placeholderRightImageUrl=$placeholderRightImageUrl, message=$message, primaryButton=$primaryButton, " +
                "badge=$badge)"
    }
}
