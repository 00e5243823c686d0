/*
 * Provides the referral tile's flag and texts. Each property is a Configurable delegate given a
 * literal value of its type, a key and one shared A/B-testing source.
 */
package com.ralvorio.configvars.referral.tile

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class ReferralTileConfigVarsImpl : ReferralTileConfigVars {
    /**
     * Shared by all four properties, so each key below is read within the same experiment.
     */
    private val testing = ConfigurationSourceType.ABTesting("disc-e16_referral_tile_activity_entry_point")

    override val enabled: Boolean by Configurable(
        false, "enabled", testing
    )

    /**
     * These three texts keep a literal {referrer_reward_amount} token, and nothing in this class
     * replaces it, so whoever shows them must substitute the amount.
     */
    override val tileText: String by Configurable(
        "Need a little more? Refer a friend and get {referrer_reward_amount}",
        "tile_text_with_amount_placeholder",
        testing,
    )

    override val tileButtonText: String by Configurable(
        "Get {referrer_reward_amount}",
        "tile_button_text_with_amount_placeholder",
        testing,
    )

    override val tileHighlightText: String by Configurable(
        "get {referrer_reward_amount}",
        "tile_highlight_text_with_amount_placeholder",
        testing,
    )

}
