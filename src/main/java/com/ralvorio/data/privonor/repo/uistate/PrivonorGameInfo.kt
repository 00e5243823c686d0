package com.ralvorio.data.privonor.repo.uistate

import androidx.annotation.DrawableRes
import com.ralvorio.data.R
import com.google.gson.annotations.SerializedName

/**
 * Represents a game with its icon URL and bundled icon resource name
 */
data class PrivonorGameInfo(
    /* Game app name */
    @SerializedName("appName")
    val appName: String,

    /* Name of the bundled icon resource for the game */
    @SerializedName("iconRes")
    private val iconRes: String?,

    /* Game icon URL */
    @SerializedName("iconUrl")
    val iconUrl: String
) {
    /**
     * Maps iconRes to a bundled drawable by exact, case-sensitive match. A null or unlisted name
     * gives null, so each new bundled icon needs its own branch here.
     */
    @get:DrawableRes
    val iconResId: Int?
        get() = when (iconRes) {
            "coin_master" -> R.drawable.privonor_coin_master
            "dice_dreams" -> R.drawable.privonor_dice_dreams
            "domino_dreams" -> R.drawable.privonor_domino_dreams
            "empire_and_puzzles" -> R.drawable.privonor_empire_and_puzzles
            "travel_town" -> R.drawable.privonor_travel_town
            else -> null
        }
}
