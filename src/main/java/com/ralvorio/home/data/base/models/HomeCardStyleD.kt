/*
 * Describes a simpler home card whose title, description and button are plain strings, whose close
 * button is just a flag, and which has an optional promo image. Gson reads the image object from
 * the rightImageUrl key. Equality and hashing compare all six fields in declaration order.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

class HomeCardStyleD(
  @SerializedName("backgroundColor") val backgroundColor: String,
  @SerializedName("rightImageUrl") val image: PromoImage?,
  @SerializedName("title") val title: String,
  @SerializedName("description") val description: String,
  @SerializedName("button") val button: String,
  @SerializedName("closeButton") val closeButton: Boolean
) : HomeCardStyle {

    /**
     * Holds at most one URL. It is empty when image is null or image.url is null, even if the
     * image carries an imageAsset.
     */
    override val actions: List<String>
        get() = listOfNotNull(image?.url)

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeCardStyleD) return false

        if (backgroundColor != other.backgroundColor) return false
        if (image != other.image) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (button != other.button) return false
        if (closeButton != other.closeButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + button.hashCode()
        // Boolean.hashCode gives different values for true and false, so the close flag still
        // changes the combined hash.
        result = 31 * result + closeButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeCardStyleD(" +
                "backgroundColor=$backgroundColor, " +
                "image=$image, " +
                "title=$title, " +
                "description=$description, " +
                "button=$button, " +
                "closeButton=$closeButton" +
                ")"
    }
}
