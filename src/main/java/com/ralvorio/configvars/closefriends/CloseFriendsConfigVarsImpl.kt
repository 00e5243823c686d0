package com.ralvorio.configvars.closefriends

import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * All three values read from the same ABTesting source key, so changing that key moves them
 * together.
 */
class CloseFriendsConfigVarsImpl : CloseFriendsConfigVars {

    // Kill-switch for the feature. Values come from the ABTesting source keyed by
    // "disc-e11-referral-page-close-friends".
    private val enabledConfig by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("disc-e11-referral-page-close-friends")
    )

    // Strategy scoring config - fetched from the same A/B test source
    private val optimizelyStrategyConfig by Configurable(
        { CloseFriendsStrategyConfig.default() },
        "strategy_config",
        ConfigurationSourceType.ABTesting("disc-e11-referral-page-close-friends"),
        CloseFriendsStrategyConfig::class.java
    )

    // Invite button label - static fallback with `${ }` placeholder.
    private val inviteButtonLabelConfig by Configurable(
        "Get \${referrer_reward_amount}",
        "close_friends_invite_button_label",
        ConfigurationSourceType.ABTesting("disc-e11-referral-page-close-friends")
    )

    /**
     * The label is returned with its ${referrer_reward_amount} placeholder unresolved. The
     * fallback escapes $ so Kotlin does not interpolate it.
     */
    override val inviteButtonLabel: String
        get() = inviteButtonLabelConfig

    /**
     * A non-null CloseFriendsConfigVars.enabledCache wins over the A/B value. Only null reads
     * enabledConfig.
     */
    override val isEnabled: Boolean
        get() = CloseFriendsConfigVars.enabledCache ?: enabledConfig

    /**
     * weights is nullable, so callers must handle fetched JSON that has no weights.
     */
    override val strategyConfig: CloseFriendsStrategyConfig
        get() = optimizelyStrategyConfig
}
