package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the configuration for a Cash Out Link alert tile.
 *
 * This data class encapsulates all the text content displayed in the alert tile,
 * including the title, description, and button label.
 *
 * @property title The main heading text displayed in the alert tile
 * @property description The detailed message text explaining the action
 * @property buttonTitle The text label for the tile's action button
 */
data class CashOutLinkAlertTileCopy(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("buttonTitle")
    val buttonTitle: String
)
