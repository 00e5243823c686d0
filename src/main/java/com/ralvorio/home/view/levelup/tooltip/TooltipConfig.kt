/*
 * Holds the title and message texts for the hero card tooltip. Each is a property delegated to
 * Configurable, which is given an inline text, a key string and the DynamicContent source type.
 */
package com.ralvorio.home.view.levelup.tooltip

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal object TooltipConfig {
    val heroCardToolTipTitle by Configurable(
        "A NEW SNAPSHOT VIEW \uD83D\uDE0E",
        "level_up_hero_card_tooltip_title",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The inline message joins two paragraphs separated by a blank line.
     */
    val heroCardToolTipMessage by Configurable(
        "\"Earnings since\" is money you made at work since your last paycheck. Access it via RalvoRio. It grows as you work!" +
            "\n\n" +
            "\"Available\" is \"earnings since\" minus \"earnings spent.\"",
        "level_up_hero_card_tooltip_message",
        ConfigurationSourceType.DynamicContent
    )
}
