/*
 * Declares what the Close Friends feature reads from configuration: an on/off flag, an invite
 * button label and a scoring strategy. The companion object holds mutable nullable caches that
 * every implementation in the process shares. CloseFriendsConfigVarsImpl.isEnabled returns
 * enabledCache whenever it is non-null, so setting it overrides the A/B value until it is reset to
 * null.
 */
package com.ralvorio.configvars.closefriends

import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig

/**
 * Config vars for Close Friends feature.
 */
interface CloseFriendsConfigVars {
    // A/B test flag - enables Close Friends feature
    val isEnabled: Boolean

    // A/B test - invite button label
    val inviteButtonLabel: String

    // Strategy configuration - weights and scoring logic (JSON object)
    val strategyConfig: CloseFriendsStrategyConfig

    companion object {
        var enabledCache: Boolean? = null
        var labelCache: String? = null
        var limitCache: Int? = null
        var weightsCache: LinkedHashMap<String, Double>? = null 

        /**
         * Thirteen feature keys, listed in the same order as the keys of defaultWeights.
         */
        val featureNames = listOf(
            "same_last_name",
            "no_last_name",
            "emoji_in_name",
            "has_photo",
            "is_starred",
            "is_relation",
            "is_close_family",
            "has_birthday",
            "has_organization",
            "not_send_to_voicemail",
            "has_postal_address",
            "postal_type_preferred",
            "postal_type_weight"
        )

        /**
         * Per-feature weights. mapOf keeps insertion order, so iterating this map follows the same
         * order as featureNames.
         */
        val defaultWeights = mapOf(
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
            "postal_type_weight" to 2.0
        )
    }
}
