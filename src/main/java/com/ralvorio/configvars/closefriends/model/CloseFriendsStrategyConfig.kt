package com.ralvorio.configvars.closefriends.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Strategy configuration for Close Friends - scoring weights and logic.
 * This controls HOW close friends are selected (which features matter and by how much).
 */
@Keep
data class CloseFriendsStrategyConfig(
    /**
     * Strategy name, "weighted" by default.
     */
    @SerializedName("strategy")
    val strategy: String = "weighted",

    @SerializedName("limit")
    val limit: Int = DEFAULT_LIMIT,

    @SerializedName("weights")
    val weights: Map<String, Double>? = null
) {
    /**
     * default() has 14 weights: the 13 from CloseFriendsConfigVars.defaultWeights with equal
     * values, plus has_nickname.
     */
    companion object {
        /**
         * This is also the constructor default for limit, so both paths give 3.
         */
        const val DEFAULT_LIMIT = 3
        /**
         * This matches the literal constructor default for strategy; keep the two equal.
         */
        const val DEFAULT_STRATEGY = "weighted"

        /**
         * Default config with the built-in weights.
         */
        fun default() = CloseFriendsStrategyConfig(
            strategy = DEFAULT_STRATEGY,
            limit = DEFAULT_LIMIT,
            weights = mapOf(
                "same_last_name" to 4.0,
                "no_last_name" to 1.5,
                "emoji_in_name" to 1.5,
                "has_photo" to 1.0,
                "is_starred" to 3.0,
                "is_relation" to 2.0,
                "is_close_family" to 3.0,
                "has_birthday" to 1.5,
                "has_organization" to 0.5,
                "not_send_to_voicemail" to 0.5,
                "has_postal_address" to 1.0,
                "postal_type_preferred" to 1.0,
                "postal_type_weight" to 2.0,
                "has_nickname" to 1.5
            )
        )
    }
}
