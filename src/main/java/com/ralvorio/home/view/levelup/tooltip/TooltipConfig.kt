package com.ralvorio.home.view.levelup.tooltip

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Text comes from dynamic content, with these defaults when no value is supplied.
 */
internal object TooltipConfig {
    val heroCardToolTipTitle by Configurable(
        key = "level_up_hero_card_tooltip_title",
        sourceType = ConfigurationSourceType.DynamicContent,
        defaultValue = "A NEW SNAPSHOT VIEW \uD83D\uDE0E"
    )
    val heroCardToolTipMessage by Configurable(
        key = "level_up_hero_card_tooltip_message",
        sourceType = ConfigurationSourceType.DynamicContent,
        defaultValue = "\"Earnings since\" is money you made at work since your last paycheck. Access it via RalvoRio. It grows as you work!" +
            "\n\n" +
            "\"Available\" is \"earnings since\" minus \"earnings spent.\""
    )
}
