/*
 * Describes a home card layout with an optional left promo image, title, optional description,
 * button and close button. It also holds optional Compose layout settings for the button, the card
 * padding and the illustration. The first six fields carry Gson keys, while the five layout fields
 * have no annotation and default to null when the constructor omits them. Equality compares all
 * eleven fields, and hashing mixes the same fields, taking the Dp padding by its float value and
 * the alignment by its bias.
 */
package com.ralvorio.home.data.base.models

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.Dp
import com.google.gson.annotations.SerializedName

class HomeCardStyleF(
  @SerializedName("backgroundColor") val backgroundColor: String,
  @SerializedName("leftImageUrl") val leftImage: PromoImage?,
  @SerializedName("title") val title: Message,
  @SerializedName("description") val description: Message?,
  @SerializedName("button") val button: Message,
  @SerializedName("closeButton") val closeButton: CloseButton,
  val buttonTopPadding: Dp? = null,
  val buttonHorizontalAlignment: Alignment.Horizontal? = null,
  val paddingValues: PaddingValues? = null,
  val illustrationDimensions: Pair<Dp, Dp>? = null,
  val illustrationPadding: Pair<Dp, Dp>? = null,
) : HomeCardStyle {

    /**
     * Only the left image URL can appear; a card with leftImage null, or with only an imageAsset,
     * gives an empty list.
     */
    override val actions: List<String>
        get() = listOfNotNull(leftImage?.url)

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeCardStyleF) return false

        if (backgroundColor != other.backgroundColor) return false
        if (leftImage != other.leftImage) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (button != other.button) return false
        if (closeButton != other.closeButton) return false
        if (buttonTopPadding != other.buttonTopPadding) return false
        if (buttonHorizontalAlignment != other.buttonHorizontalAlignment) return false
        if (paddingValues != other.paddingValues) return false
        if (illustrationDimensions != other.illustrationDimensions) return false
        if (illustrationPadding != other.illustrationPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + (leftImage?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + button.hashCode()
        result = 31 * result + closeButton.hashCode()
        // Uses the underlying float of the Dp, so two separate 8.dp values hash the same, which
        // matches Dp equality.
        result = 31 * result + (buttonTopPadding?.value?.hashCode() ?: 0)
        // The alignment is expected to be a bias-based horizontal alignment
        result = 31 * result + (buttonHorizontalAlignment?.let { (it as BiasAlignment.Horizontal).bias.hashCode() }
            ?: 0)
        result = 31 * result + (paddingValues?.hashCode() ?: 0)
        result = 31 * result + (illustrationDimensions?.hashCode() ?: 0)
        result = 31 * result + (illustrationPadding?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeCardStyleF(" +
                "backgroundColor=$backgroundColor, " +
                "leftImage=$leftImage, " +
                "title=$title, " +
                "description=$description, " +
                "button=$button, " +
                "closeButton=$closeButton, " +
                "buttonTopPadding=$buttonTopPadding, " +
                "buttonHorizontalAlignment=$buttonHorizontalAlignment, " +
                "paddingValues=$paddingValues, " +
                "illustrationDimensions=$illustrationDimensions, " +
                "illustrationPadding=$illustrationPadding" +
                ")"
    }
}
