/*
 * Reads two configuration values, a greeting template and a Valentine's A/B flag, and turns them
 * into the greeting text, with the flag overriding the template when on.
 */
package com.ralvorio.home.view.levelup.cardproviders.greeting

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal object GreetingCardConfigVars {

    /**
     * Default template with {fname} and {dayofweek} placeholders, used unless dynamic content
     * supplies another value under this key.
     */
    private val messageConfig = Configurable(
        "Hi {fname}!\nHappy {dayofweek} ✌️",
        "level_up_greeting_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Defaults to off when the A/B experiment gives no value.
     */
    private val valentinesEnabledConfig: Configurable<Boolean> = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("valentines_promo", true)
    )

    private val message by messageConfig
    private val valentinesAnimation by valentinesEnabledConfig

    /** The home animation is the Valentine's greeting, shown while the same A/B flag is on. */
    val isHomeAnimationEnabled: Boolean
        get() = valentinesAnimation

    /**
     * With the flag off, every placeholder occurrence is replaced, e.g. "Sam" and "Monday" give
     * "Hi Sam!\nHappy Monday ✌️"; with it on, a fixed message is returned and dayOfWeek is
     * ignored.
     */
    fun buildMessage(firstName: String, dayOfWeek: String): String {
        return if (valentinesAnimation) {
            "Hi $firstName!\nWishing you all the feels today \uD83E\uDEF6"
        } else {
            message
                .replace("{fname}", firstName)
                .replace("{dayofweek}", dayOfWeek)
        }
    }
}
