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
            defaultValue = "Thank you! Your last tip helped us pay it forward!",
            getKey = "caption",
            sourceType = sourceType
    )

    val header by Configurable(
            defaultValue = "Want to cash out {cashoutAmount} again?",
            getKey = "header",
            sourceType = sourceType
    )

    val subHeader by Configurable(
            defaultValue = "We'll apply {tipText}, which helps RalvoRio pay it forward to {numToPif}.",
            getKey = "subheader",
            sourceType = sourceType
    )

    val tipText by Configurable(
            defaultValue = "the same {tipAmount} tip",
            getKey = "tipText",
            sourceType = sourceType
    )

    val confirmButtonText by Configurable(
            defaultValue = "Yes, Repeat Cash Out",
            getKey = "confirmationButtonText",
            sourceType = sourceType
    )

    val denyButtonText by Configurable(
            defaultValue = "No, Start New Cash Out",
            getKey = "newCashoutButtonText",
            sourceType = sourceType
    )

    val dismissalThreshold by Configurable(
            defaultValue = 3,
            getKey = "dismissalThreshold",
            sourceType = sourceType
    )
}
