/*
 * Holds the settings for the one-click cash-out prompt. Each delegated property pairs a default
 * with a key read through Configurable from an A/B testing source. rollOutEnabled reads its own
 * rollout experiment, and every other property shares sourceType. Text values contain brace
 * placeholders such as {cashoutAmount} that callers must replace before display.
 */
package com.ralvorio.cashout.oneclickcashout

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object OneClickCashOutDataModel {
    /**
     * Mutable and exposed as a plain field so the default can be set from Java; enabled reads it
     * through a lambda instead of a fixed value.
     */
    @JvmField
    var enabledDefault: Boolean = false

    @JvmField
    var rollOutEnabledDefault: Boolean = false

    private val sourceType = ConfigurationSourceType.ABTesting("tip_oneClickCashout_android", true)

    /**
     * Uses the same "enabled" key as enabled below, but under a different experiment name, so the
     * two flags are separate.
     */
    val rollOutEnabled by Configurable({ rollOutEnabledDefault }, "enabled", ConfigurationSourceType.ABTesting("tip_oneClickCashout_android_rollout", true))

    val enabled by Configurable({ enabledDefault }, "enabled", sourceType)
    val title by Configurable(
            "Thank you! Your last tip helped us pay it forward!",
            "caption",
            sourceType
    )

    val header by Configurable(
            "Want to cash out {cashoutAmount} again?",
            "header",
            sourceType
    )

    /**
     * {tipText} is meant to take the tipText string, whose own {tipAmount} placeholder is filled
     * by OneClickCashOutRepository.getTipText.
     */
    val subHeader by Configurable(
            "We'll apply {tipText}, which helps RalvoRio pay it forward to {numToPif}.",
            "subheader",
            sourceType
    )

    val tipText by Configurable(
            "the same {tipAmount} tip",
            "tipText",
            sourceType
    )

    val confirmButtonText by Configurable(
            "Yes, Repeat Cash Out",
            "confirmationButtonText",
            sourceType
    )

    val denyButtonText by Configurable(
            "No, Start New Cash Out",
            "newCashoutButtonText",
            sourceType
    )

    val dismissalThreshold by Configurable(
            3,
            "dismissalThreshold",
            sourceType
    )
}
