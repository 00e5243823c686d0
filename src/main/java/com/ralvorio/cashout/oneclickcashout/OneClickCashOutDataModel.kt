package com.ralvorio.cashout.oneclickcashout

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object OneClickCashOutDataModel {
    /**
     * Mutable fallback, read through a lambda rather than captured, so a value set later can still
     * apply.
     */
    @JvmField
    var enabledDefault: Boolean = false

    @JvmField
    var rollOutEnabledDefault: Boolean = false

    /**
     * Shared by every text field below, so they all come from one A/B configuration.
     */
    private val sourceType = ConfigurationSourceType.ABTesting("tip_oneClickCashout_android", true)

    /**
     * Same "enabled" key as below, but from a separate A/B source, so the rollout flag and the
     * feature flag vary independently.
     */
    val rollOutEnabled by Configurable({ rollOutEnabledDefault }, "enabled", ConfigurationSourceType.ABTesting("tip_oneClickCashout_android_rollout", true))

    val enabled by Configurable({ enabledDefault }, "enabled", sourceType)
    val title by Configurable(
            default = "Thank you! Your last tip helped us pay it forward!",
            getKey = "caption",
            type = sourceType
    )

    val header by Configurable(
            default = "Want to cash out {cashoutAmount} again?",
            getKey = "header",
            type = sourceType
    )

    val subHeader by Configurable(
            default = "We'll apply {tipText}, which helps RalvoRio pay it forward to {numToPif}.",
            getKey = "subheader",
            type = sourceType
    )

    val tipText by Configurable(
            default = "the same {tipAmount} tip",
            getKey = "tipText",
            type = sourceType
    )

    val confirmButtonText by Configurable(
            default = "Yes, Repeat Cash Out",
            getKey = "confirmationButtonText",
            type = sourceType
    )

    val denyButtonText by Configurable(
            default = "No, Start New Cash Out",
            getKey = "newCashoutButtonText",
            type = sourceType
    )

    val dismissalThreshold by Configurable(
            default = 3,
            getKey = "dismissalThreshold",
            type = sourceType
    )
}
