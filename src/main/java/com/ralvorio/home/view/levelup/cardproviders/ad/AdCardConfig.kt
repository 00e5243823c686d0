/*
 * Holds the ad card's messages and emojis. Each one is read from dynamic content configuration
 * under its key, with a built-in default. It also holds an in-memory shown flag, plus the
 * preferences store and key that record dismissal.
 */
package com.ralvorio.home.view.levelup.cardproviders.ad

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class AdCardConfig internal constructor(
    val sharedPreferences: SharedPrefsRepository,
) {
    /**
     * Lives only in memory and starts false for each instance. AdCardProvider sets it when the
     * thank-you card is built or dismissed.
     */
    var shown: Boolean = false

    val adText: String by Configurable(
        "Tips keep us running for millions of members like you",
        "level_up_tip_ad_card_a_message",
        ConfigurationSourceType.DynamicContent,
    )

    val adEmoji: String by Configurable(
        "\u2764\ufe0f",
        "level_up_tip_ad_card_a_emoji",
        ConfigurationSourceType.DynamicContent,
    )

    val adTextThanks: String by Configurable(
        "Thanks for your tip! Your generosity keeps us running for members like you.",
        "level_up_tip_ad_card_a_message_thanks",
        ConfigurationSourceType.DynamicContent,
    )

    val adEmojiThanks: String by Configurable(
        "\uD83D\uDE4C",
        "level_up_tip_ad_card_a_emoji_thanks",
        ConfigurationSourceType.DynamicContent,
    )

    companion object {
        // Once stored as true, this key keeps the regular tip ad hidden.
        internal const val CARD_DISMISSED = "ad_card_dismissed"
    }
}
